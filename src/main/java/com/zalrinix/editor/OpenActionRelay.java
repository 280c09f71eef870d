/*
 * Hands the Open menu action to its MainFrame, which centres the file dialog and shows it for
 * opening.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenActionRelay implements ActionListener
{
   private final MainFrame target;

   OpenActionRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.openActionPerformed(e);
   }
}
