/*
 * Passes each action event unchanged to MainFrame.exitActionPerformed, so that method still has
 * the event's source and command.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitActionRelay implements ActionListener
{
   private final MainFrame target;

   ExitActionRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.exitActionPerformed(e);
   }
}
