package com.zalrinix.editor;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * The main window's top-bar controls that act on the whole table:
 * sorting the entries and locking their values.
 */
class PanelController {
   JPanel panel = new JPanel();
   EntryTableModel model = new EntryTableModel();
   JButton sortButton = new JButton();
   JToggleButton toggleButton = new JToggleButton();

   PanelController() {
      this.initComponents();
   }

   private void initComponents() {
      this.sortButton.setText("Sort");
      this.sortButton.addActionListener(new PanelActionRelay(this));
      this.toggleButton.setText("Lock");
      this.toggleButton.addMouseListener(new TooltipToggleListener(this));
      this.panel.add(this.sortButton, null);
      this.panel.add(this.toggleButton, null);
   }

   void sortButtonActionPerformed(ActionEvent e) {
      this.model.sortByKey();
   }
}
