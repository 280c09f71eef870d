/*
 * Passes the Previous entry menu action to MainFrame, which selects the preceding row's value
 * cell, if there is one.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PreviousActionListener implements ActionListener {
  private final MainFrame parent;

  PreviousActionListener(MainFrame comp) {
    parent= comp; 
  }

  public void actionPerformed(ActionEvent e) {
	    parent.previousActionPerformed(e);
  }
}
