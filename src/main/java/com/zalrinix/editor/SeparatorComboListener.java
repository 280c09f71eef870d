/*
 * Forwards each action event to the onSeparatorChanged handler of the SettingsDialog given at
 * construction, doing nothing else with the event itself.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SeparatorComboListener implements ActionListener
{
   private final SettingsDialog target;

   SeparatorComboListener(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onSeparatorChanged(e);
   }
}
