package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryActionListener implements ActionListener {
  private final MainFrame parent;

  PrimaryActionListener(MainFrame comp) {
    parent= comp; 
  }

  public void actionPerformed(ActionEvent e) {
	    parent.handlePrimaryAction(e);
  }
}
