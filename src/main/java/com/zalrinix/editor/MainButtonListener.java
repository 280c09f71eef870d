package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainButtonListener implements ActionListener {
   private final MainFrame owner;

   MainButtonListener(MainFrame owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.mainButtonActionPerformed(e);
   }
}
