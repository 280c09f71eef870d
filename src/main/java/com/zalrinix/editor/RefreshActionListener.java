/*
 * Calls MainFrame.refresh for each action event it receives. The event object is neither inspected
 * nor passed on.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener
{
   private final MainFrame target;

   RefreshActionListener(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.refresh();
   }
}
