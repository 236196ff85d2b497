package com;

import android.app.Activity;

/** Stand-in for the app's interstitial helper: no ad is loaded, so what follows the ad runs at once. */
public class InterstitialManager {
    private static final InterstitialManager instance = new InterstitialManager();

    public interface AdCallback {
        void onAdDismissed();
    }

    public static InterstitialManager getInstance() {
        return instance;
    }

    public void showAd(Activity activity, AdCallback callback) {
        callback.onAdDismissed();
    }
}
