package com;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated name my). */
public abstract class my {
    /** onAdDismissedFullScreenContent. */
    public void b() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void c(h2 error) {
    }

    /** onAdShowedFullScreenContent. */
    public void e() {
    }
}
