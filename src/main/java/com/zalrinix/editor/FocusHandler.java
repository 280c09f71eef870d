/*
 * Forwards focus changes on the component it is registered with to the owning MainFrame's
 * onFocusLost or onFocusGained, passing the event unchanged.
 */
package com.zalrinix.editor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusHandler extends FocusAdapter {

    private final MainFrame owner;   // reference to owner MainFrame for callbacks

    FocusHandler(MainFrame owner) {
        this.owner = owner;
    }

    public void focusLost(FocusEvent evt) {
        owner.onFocusLost(evt);
    }

    public void focusGained(FocusEvent evt) {
        owner.onFocusGained(evt);
    }
}
