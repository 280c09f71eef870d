package com.zalrinix.editor;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * The main window's entries: one row a key and its value. Values are
 * edited in the value area, not in the table; while deactivated they
 * stay as they are.
 */
class EntryTableModel extends DefaultTableModel {
   private boolean active = true;

   EntryTableModel() {
      super(new Object[]{"Key", "Value"}, 0);
   }

   void activate() {
      this.active = true;
   }

   void deactivate() {
      this.active = false;
   }

   public boolean isCellEditable(int row, int column) {
      return false;
   }

   public void setValueAt(Object value, int row, int column) {
      if (this.active) {
         super.setValueAt(value, row, column);
      }
   }

   @SuppressWarnings("unchecked")
   void sortByKey() {
      Collections.sort(this.getDataVector(), new Comparator<Vector>() {
         public int compare(Vector first, Vector second) {
            return String.valueOf(first.get(0)).compareTo(String.valueOf(second.get(0)));
         }
      });
      this.fireTableDataChanged();
   }
}
