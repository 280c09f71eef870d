package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryComboListener implements ActionListener
{
   private final SettingsDialog target;

   PrimaryComboListener(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onPrimaryChanged(e);
   }
}
