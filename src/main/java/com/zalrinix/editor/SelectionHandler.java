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
   
	if (state == 0 && e.getValueIsAdjusting()) {
	        return;
	}
    ListSelectionModel m = (ListSelectionModel) (state == 0 ? e.getSource() : e);
    boolean b = m.isSelectionEmpty();

    if (state == 0) {
      if (b) return;

      SettingsDialog.setSelectedRow(parent, m.getMinSelectionIndex());

      // The first row disables the combo, any other row enables it
      if (SettingsDialog.getSelectedRow(parent) == 0) {
        parent.writeEncodingCombo.setEnabled(false);
        return;
      }
    } else if (!b) {
      parent.writeEncodingCombo.setEnabled(false);
    }
    parent.writeEncodingCombo.setEnabled(true);
   
  }
}
