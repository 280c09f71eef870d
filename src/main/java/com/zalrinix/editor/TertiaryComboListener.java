package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TertiaryComboListener implements ActionListener
{
   private final SettingsDialog target;

   TertiaryComboListener(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onTertiaryChanged(e);
   }
}
