/*
 * Passes the Add button's action event to its MainFrame, which appends the typed key as a new
 * entry.
 */
package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddButtonListener implements ActionListener {
   private final MainFrame owner;

   AddButtonListener(MainFrame owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.addButtonActionPerformed(e);
   }
}
