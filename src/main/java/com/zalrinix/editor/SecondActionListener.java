package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondActionListener implements ActionListener {

    private final MainFrame owner;  // Reference to the parent MainFrame

    SecondActionListener(MainFrame owner) {
        this.owner = owner;
    }

    // Handles the event by calling the secondActionPerformed method of the MainFrame.
    public void actionPerformed(ActionEvent e) {
        owner.secondActionPerformed(e);
    }
}
