/*
 * Hands each action event, unchanged, to MainFrame.saveActionPerformed. The listener keeps no
 * state beyond its target frame.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveActionRelay implements ActionListener
{
   private final MainFrame target;

   SaveActionRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.saveActionPerformed(e);
   }
}
