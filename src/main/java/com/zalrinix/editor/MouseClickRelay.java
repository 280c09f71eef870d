/*
 * Forwards only mouse clicks to MainFrame.handleMouseClick. Press, release, enter and exit keep
 * MouseAdapter's empty handlers.
 */
package com.zalrinix.editor;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseClickRelay extends MouseAdapter
{
   private final MainFrame target;

   MouseClickRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void mouseClicked(MouseEvent e)
   {
      target.handleMouseClick(e);
   }
}
