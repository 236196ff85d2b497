package com;

/** Stand-in for Google Mobile Ads' AdListener (obfuscated name j2); every callback is a no-op. */
public abstract class j2 {
    /** onAdClicked. */
    public void J0() {
    }

    /** onAdClosed. */
    public void e() {
    }

    /** onAdFailedToLoad. */
    public void f(fa0 error) {
    }

    /** onAdLoaded (never called: the stand-ins load nothing). */
    public void o() {
    }

    /** onAdOpened. */
    public void p() {
    }
}
