package com.zalrinix.editor;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * The Settings dialog's table: the keys of the main window's entries,
 * read live from the owner's table model.
 */
class SummaryTableModel extends AbstractTableModel implements TableModelListener
{
   private final TableModel entries;

   SummaryTableModel(SettingsDialog dialog)
   {
      entries = SettingsDialog.getOwner(dialog).table.getModel();
      entries.addTableModelListener(this);
   }

   public int getRowCount()
   {
      return entries.getRowCount();
   }

   public int getColumnCount()
   {
      return 1;
   }

   public String getColumnName(int column)
   {
      return "Key";
   }

   public Object getValueAt(int row, int column)
   {
      return entries.getValueAt(row, 0);
   }

   // passes the owner's changes on, so that the dialog's table follows them
   public void tableChanged(TableModelEvent e)
   {
      fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(),
            TableModelEvent.ALL_COLUMNS, e.getType()));
   }
}
