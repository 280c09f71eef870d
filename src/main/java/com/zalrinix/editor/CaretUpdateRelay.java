/*
 * Forwards every caret event of the component it is attached to on to MainFrame.caretUpdated,
 * dropping the event object.
 */
package com.zalrinix.editor;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretUpdateRelay implements CaretListener
{
   private final MainFrame target;

   CaretUpdateRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void caretUpdate(CaretEvent e)
   {
      target.caretUpdated();
   }
}
