package com.zalrinix.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyReleaseHandler2 extends KeyAdapter {

    private final MainFrame owner;  // Reference to the parent MainFrame instance.

    // Constructor to receive the parent MainFrame instance when this handler is created.
    KeyReleaseHandler2(MainFrame owner) {
        this.owner = owner;
    }

    // Delegates the event handling to the secondKeyReleased method of the parent MainFrame.
    public void keyReleased(KeyEvent e) {
        owner.secondKeyReleased(e);
    }
}
