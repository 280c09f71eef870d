/*
 * Delegates each action event to SaveDialog.onCancel of the dialog given at construction, so the
 * dialog itself handles cancelling.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveDialogCancelRelay implements ActionListener
{
   private final SaveDialog target;

   SaveDialogCancelRelay(SaveDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onCancel(e);
   }
}
