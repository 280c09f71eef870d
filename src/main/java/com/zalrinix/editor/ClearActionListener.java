/*
 * Action listener that calls MainFrame.clear on every action, such as a button press, and ignores
 * the event itself.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener implements ActionListener
{
   private final MainFrame target;

   ClearActionListener(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.clear();
   }
}
