/*
 * Hands each action event, unchanged, to MainFrame.saveAsActionPerformed. It is separate from the
 * plain save relay so each can be registered on its own component.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveAsActionRelay implements ActionListener
{
   private final MainFrame target;

   SaveAsActionRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.saveAsActionPerformed(e);
   }
}
