package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsCancelRelay implements ActionListener
{
   private final SettingsDialog target;

   SettingsCancelRelay(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.cancelActionPerformed(e);
   }
}
