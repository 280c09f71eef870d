/*
 * Calls SettingsDialog.onOpened each time the window it listens to becomes the active window
 * again, not only when it is first shown.
 */
package com.zalrinix.editor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SettingsWindowActivatedRelay extends WindowAdapter
{
   private final SettingsDialog target;

   SettingsWindowActivatedRelay(SettingsDialog target)
   {
      this.target = target;
   }

   
   public void windowActivated(WindowEvent we)
   {
      target.onOpened(we);
   }
}
