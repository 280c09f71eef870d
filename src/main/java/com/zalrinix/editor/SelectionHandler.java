/*
 * Tracks the list selection in the settings dialog, stores the lowest selected row in the dialog
 * and enables the write encoding combo unless that row is 0.
 */
package com.zalrinix.editor;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Represents a handler for selection of item(s) in list view
 * 
 */
class SelectionHandler implements ListSelectionListener {
  private final SettingsDialog parent;

  SelectionHandler(SettingsDialog comp) {
    parent = comp;
  }

  public void valueChanged(ListSelectionEvent e) {
    int state = SettingsDialog.mode;
   
	// In mode 0, events raised while the selection is still changing are skipped, so the row is
	// stored once per finished change.
	if (state == 0 && e.getValueIsAdjusting()) {
	        return;
	}
    ListSelectionModel selection = (ListSelectionModel) (state == 0 ? e.getSource() : e);
    boolean empty = selection.isSelectionEmpty();

    if (state == 0) {
      // An empty selection leaves the stored row and combo state unchanged.
      if (empty) return;

      SettingsDialog.setSelectedRow(parent, selection.getMinSelectionIndex());

      // The first row disables the combo, any other row enables it
      if (SettingsDialog.getSelectedRow(parent) == 0) {
        parent.writeEncodingCombo.setEnabled(false);
        return;
      }
    } else if (!empty) {
      parent.writeEncodingCombo.setEnabled(false);
    }
    parent.writeEncodingCombo.setEnabled(true);
   
  }
}
