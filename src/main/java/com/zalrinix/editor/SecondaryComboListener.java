package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryComboListener implements ActionListener
{
   private final SettingsDialog target;

   SecondaryComboListener(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void actionPerformed(ActionEvent e)
   {
      target.onSecondaryChanged(e);
   }
}
