package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondaryActionListener implements ActionListener {
  private final MainFrame parent;

  SecondaryActionListener(MainFrame comp) {
    parent = comp;
  }

  public void actionPerformed(ActionEvent e) {
    parent.handleSecondaryAction(e);
  }
}
