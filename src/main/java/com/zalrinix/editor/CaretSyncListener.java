/*
 * Copies the value editor's text into the selected table cell on every caret move, then refreshes
 * the owner's line-number gutter when its line count no longer matches the count computed here.
 */
package com.zalrinix.editor;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretSyncListener implements CaretListener
{
   private final MainFrame owner;

   CaretSyncListener(MainFrame owner)
   {
      this.owner = owner;
   }

   
   public void caretUpdate(CaretEvent e)
   {
      int mode = SettingsDialog.mode;
      int row = owner.table.getSelectedRow();
      int column = owner.table.getSelectedColumn();
      if(row == -1) return;
      int count = column;
      if(mode==0)
      {
         // Column 0 and an empty column selection are skipped, so only cells after the first
         // column are written.
         if(column == -1 || column == 0) return;
         owner.table.getModel().setValueAt(owner.valueArea.getText(), row, column);
         count = owner.valueArea.getLineCount();
      }
      // keep the line numbers in step with the edited text
      if(count == owner.lineNumberArea.getLineCount()) return;
      owner.updateLineNumbers();
   }
}
