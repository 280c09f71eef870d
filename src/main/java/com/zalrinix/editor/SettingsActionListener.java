package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SettingsActionListener implements ActionListener {

    private final MainFrame owner;  // Reference to the parent MainFrame

    SettingsActionListener(MainFrame owner) {
        this.owner = owner;
    }

    // Handles the event by calling the settingsActionPerformed method of the MainFrame.
    public void actionPerformed(ActionEvent e) {
        owner.settingsActionPerformed(e);
    }
}
