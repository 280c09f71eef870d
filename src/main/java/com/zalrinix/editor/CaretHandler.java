package com.zalrinix.editor;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretHandler implements CaretListener {
   private final MainFrame owner;      // Reference to the MainFrame instance owning this listener

   CaretHandler(MainFrame owner) {
      this.owner = owner;
   }

   // Called whenever the caret position changes; delegates to caretMoved in MainFrame.
   public void caretUpdate(CaretEvent e) {
      MainFrame.caretMoved(this.owner);
   }
}
