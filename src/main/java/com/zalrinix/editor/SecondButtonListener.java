package com.zalrinix.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondButtonListener implements ActionListener {

    private final MainFrame owner;   // reference to the parent MainFrame

    SecondButtonListener(MainFrame owner) {
        this.owner = owner;
    }

    // Passes the event to the MainFrame's secondButtonActionPerformed(ActionEvent) method.
    public void actionPerformed(ActionEvent evt) {
        owner.secondButtonActionPerformed(evt);
    }
}
