package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveButtonListener implements ActionListener {

    private final MainFrame owner;   // reference to the parent MainFrame

    RemoveButtonListener(MainFrame owner) {
        this.owner = owner;
    }

    // Passes the event to the MainFrame's removeButtonActionPerformed(ActionEvent) method.
    public void actionPerformed(ActionEvent evt) {
        owner.removeButtonActionPerformed(evt);
    }
}
