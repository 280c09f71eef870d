package com.zalrinix.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyReleaseHandler extends KeyAdapter {
    private final MainFrame owner;  // Reference to the parent MainFrame

    KeyReleaseHandler(MainFrame owner) {
        this.owner = owner;
    }

    // Delegates the event handling to MainFrame's firstKeyReleased(KeyEvent) method.
    public void keyReleased(KeyEvent evt) {
        owner.firstKeyReleased(evt);
    }
}
