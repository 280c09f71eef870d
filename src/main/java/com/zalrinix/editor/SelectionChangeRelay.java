/*
 * List-selection counterpart of ColumnSelectionRelay. It tells MainFrame that the selection
 * changed once a change settles and leaves at least one entry selected.
 */
package com.zalrinix.editor;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeRelay implements ListSelectionListener
{
   private final MainFrame target;

   SelectionChangeRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void valueChanged(ListSelectionEvent e)
   {
      Object obj = e;
      if(SettingsDialog.mode==0)
      {
         // Intermediate events during a drag are dropped, so selectionChanged runs once when the
         // drag ends instead of for every step.
         if(((ListSelectionEvent)obj).getValueIsAdjusting()) return;
         obj = e.getSource();
      }
      if (!((ListSelectionModel) obj).isSelectionEmpty())
      {
         target.selectionChanged();
      }
   }
}
