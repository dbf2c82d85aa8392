package com.fenrolor.sfml.views;

/**
 * A view that reports gestures on the storefront.
 */
public interface GestureHost {

    /** Listener of the gestures (none are sent yet). */
    interface GestureListener {
    }
}
