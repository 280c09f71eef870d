/*
 * Invokes MainFrame.reset once per action event. No event details reach the frame, so every source
 * triggers the same reset.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener implements ActionListener
{
   private final MainFrame target;

   ResetActionListener(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.reset();
   }
}
