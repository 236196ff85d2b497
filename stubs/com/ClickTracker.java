package com;

/**
 * Stands in for the click counter the collage editor reports each tool click to (ad pacing in the
 * original service). Nothing here reads a count and no ad is shown from it.
 */
public class ClickTracker {

    public static void onViewClicked() {
    }
}
