/*
 * Watches a table's column selection model and asks MainFrame to handle a selection change once
 * the column selection settles and is not empty. The margin, add, remove and move callbacks do
 * nothing.
 */
package com.zalrinix.editor;

import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

class ColumnSelectionRelay implements TableColumnModelListener
{
   private final MainFrame target;

   ColumnSelectionRelay(MainFrame target)
   {
      this.target = target;
   }

   
   public void columnSelectionChanged(ListSelectionEvent e)
   {
      Object obj = e;
      if(SettingsDialog.mode==0)
      {
         // During a drag getValueIsAdjusting is true, so only the final event of the drag reaches
         // MainFrame.
         if(((ListSelectionEvent)obj).getValueIsAdjusting()) return;
         obj = e.getSource();
      }
      if (!((ListSelectionModel) obj).isSelectionEmpty())
      {
         target.selectionChanged();
      }
   }

   
   public void columnMarginChanged(ChangeEvent e)
   {
   }

   
   public void columnRemoved(TableColumnModelEvent e)
   {
   }

   
   public void columnAdded(TableColumnModelEvent e)
   {
   }

   
   public void columnMoved(TableColumnModelEvent e)
   {
   }
}
