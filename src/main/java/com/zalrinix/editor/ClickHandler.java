/*
 * Turns mouse clicks on the settings dialog into entry selections, and each selecting path passes
 * the dialog's selected row to its owner's selectEntry.
 */
package com.zalrinix.editor;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Encapsulates a user click handler
 * 
 */
class ClickHandler implements MouseListener {
  private final SettingsDialog parent;

  ClickHandler(SettingsDialog owner) {
    parent = owner;
  }

  public void mouseExited(MouseEvent e) { }
  
  public void mouseEntered(MouseEvent e) { }

  public void mouseReleased(MouseEvent e) {
    if (e.getClickCount() == 1) {
      SettingsDialog.getOwner(parent).selectEntry(
    		SettingsDialog.getSelectedRow(parent));
    }
  }

  public void mousePressed(MouseEvent e) {}

  public void mouseClicked(MouseEvent e) {
    int state = SettingsDialog.mode;
    // In mode 0 a double click selects the row and also hides the dialog.
    if (state == 0 && e.getClickCount() == 2) {
      SettingsDialog.getOwner(parent).selectEntry(SettingsDialog.getSelectedRow(parent));
      parent.setVisible(false);
      return;
    }
       
    // Otherwise mode 0 selects on one click, any other mode on two.
    if (e.getClickCount() == (state == 0 ? 1 : 2)) {
        SettingsDialog.getOwner(parent).selectEntry(SettingsDialog.getSelectedRow(parent));
      }
  }
}
