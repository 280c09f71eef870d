/*
 * Forwards each action event to the onReadEncodingChanged handler of the SettingsDialog given at
 * construction, doing nothing else with the event.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReadEncodingComboListener implements ActionListener
{
   private final SettingsDialog target;

   ReadEncodingComboListener(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onReadEncodingChanged(e);
   }
}
