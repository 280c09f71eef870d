package com.zalrinix.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyReleaseHandler3 extends KeyAdapter {
    private final MainFrame owner;  // Reference to the parent MainFrame instance

    // Constructor to set the owner MainFrame instance
    KeyReleaseHandler3(MainFrame owner) {
        this.owner = owner;
    }

    // Passes the KeyEvent to the parent's thirdKeyReleased method for handling.
    public void keyReleased(KeyEvent e) {
        owner.thirdKeyReleased(e);
    }
}
