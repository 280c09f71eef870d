/*
 * Forwards each action event to the onWriteEncodingChanged handler of the SettingsDialog given at
 * construction, doing nothing else with the event.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WriteEncodingComboListener implements ActionListener
{
   private final SettingsDialog target;

   WriteEncodingComboListener(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onWriteEncodingChanged(e);
   }
}
