package com.zalrinix.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ValueAreaReleaseHandler extends KeyAdapter {
    private final MainFrame owner;  // Reference to the parent MainFrame instance

    // Constructor to set the owner MainFrame instance
    ValueAreaReleaseHandler(MainFrame owner) {
        this.owner = owner;
    }

    // Passes the KeyEvent to the parent's valueAreaKeyReleased method for handling.
    public void keyReleased(KeyEvent e) {
        owner.valueAreaKeyReleased(e);
    }
}
