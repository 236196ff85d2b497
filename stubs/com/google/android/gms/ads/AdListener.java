package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener; every callback is a no-op. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Never called: the stand-ins load nothing. */
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
