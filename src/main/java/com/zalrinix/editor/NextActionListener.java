/*
 * Passes the Next entry menu action to MainFrame, which selects the following row's value cell.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NextActionListener implements ActionListener {
  private final MainFrame parent;

  NextActionListener(MainFrame comp) {
    parent = comp;
  }

  public void actionPerformed(ActionEvent e) {
    parent.nextActionPerformed(e);
  }
}
