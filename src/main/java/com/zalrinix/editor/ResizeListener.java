/*
 * Relays each resize of the watched component to the static MainFrame.frameResized, with the owner
 * and event.
 */
package com.zalrinix.editor;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter {
   private final MainFrame owner;

   ResizeListener(MainFrame owner) {
      this.owner = owner;
   }

   public void componentResized(ComponentEvent e) {
      MainFrame.frameResized(this.owner, e);
   }
}
