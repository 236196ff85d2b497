package com;

/** Stand-in for Google Mobile Ads' AdListener in the form with onLoadFailed/onLoaded callbacks. */
public abstract class AdListener2 extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onLoadFailed((AdLoadFailure) error);
    }

    public void onLoadFailed(AdLoadFailure error) {
    }

    public void onLoaded() {
    }

    @Override
    public void o() {
        onLoaded();
    }
}
