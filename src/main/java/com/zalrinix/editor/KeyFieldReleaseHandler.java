package com.zalrinix.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyFieldReleaseHandler extends KeyAdapter {
    private final MainFrame owner;  // Reference to the parent MainFrame

    KeyFieldReleaseHandler(MainFrame owner) {
        this.owner = owner;
    }

    // Delegates the event handling to MainFrame's keyFieldKeyReleased(KeyEvent) method.
    public void keyReleased(KeyEvent evt) {
        owner.keyFieldKeyReleased(evt);
    }
}
