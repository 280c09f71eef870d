/*
 * Sends each action event to SettingsDialog.onOk of the dialog it was built with, and keeps no
 * other state.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsOkRelay implements ActionListener
{
   private final SettingsDialog target;

   SettingsOkRelay(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onOk(e);
   }
}
