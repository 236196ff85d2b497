package com;

import android.app.Activity;

/** Stand-in for the app's interstitial preloader: there is nothing to preload. */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
    }
}
