package com;

/** App-wide flags shared between screens. */
public class AppState {
    /** Set when the crop screen's confirm or cancel was pressed; reset when the screen resumes. */
    public static boolean cropHandled;
}
