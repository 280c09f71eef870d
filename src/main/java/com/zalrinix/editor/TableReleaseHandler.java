package com.zalrinix.editor;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TableReleaseHandler extends KeyAdapter {

    private final MainFrame owner;  // Reference to the parent MainFrame instance.

    // Constructor to receive the parent MainFrame instance when this handler is created.
    TableReleaseHandler(MainFrame owner) {
        this.owner = owner;
    }

    // Delegates the event handling to the tableKeyReleased method of the parent MainFrame.
    public void keyReleased(KeyEvent e) {
        owner.tableKeyReleased(e);
    }
}
