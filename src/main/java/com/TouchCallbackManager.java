package com;

/** Holds the collage view's touch listener for the activity; the listener has no callbacks. */
public class TouchCallbackManager {
    public Listener listener;

    public TouchCallbackManager(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
    }
}
