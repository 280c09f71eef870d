package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsApplyRelay implements ActionListener
{
   private final SettingsDialog target;

   SettingsApplyRelay(SettingsDialog target)
   {
      this.target = target;
   }
   
   
   public void actionPerformed(ActionEvent e)
   {
      target.applyActionPerformed(e);
   }
}
