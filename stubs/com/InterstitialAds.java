package com;

import android.app.Activity;

/** Stand-in for the collage editor's interstitial helper: no ad is loaded, so what follows the ad runs at once. */
public class InterstitialAds {
    private static final InterstitialAds instance = new InterstitialAds();

    public interface OnAdDismissedListener {
        void onDismissed();
    }

    public static InterstitialAds getInstance() {
        return instance;
    }

    public void showAd(Activity activity, OnAdDismissedListener listener) {
        listener.onDismissed();
    }
}
