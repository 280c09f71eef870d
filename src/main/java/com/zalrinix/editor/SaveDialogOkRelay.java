/*
 * Delegates each action event to SaveDialog.onOk of the dialog given at construction, so one
 * instance serves exactly one dialog.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveDialogOkRelay implements ActionListener
{
   private final SaveDialog target;

   SaveDialogOkRelay(SaveDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onOk(e);
   }
}
