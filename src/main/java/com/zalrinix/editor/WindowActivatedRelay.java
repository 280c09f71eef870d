/*
 * Calls SaveDialog.onOpened each time the watched window becomes active, mirroring
 * SettingsWindowActivatedRelay for the save dialog.
 */
package com.zalrinix.editor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowActivatedRelay extends WindowAdapter
{
   private final SaveDialog target;

   WindowActivatedRelay(SaveDialog target)
   {
      this.target = target;
   }

   
   public void windowActivated(WindowEvent we)
   {
      target.onOpened(we);
   }
}
