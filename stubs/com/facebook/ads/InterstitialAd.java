package com.facebook.ads;

/** Stand-in for Facebook Audience Network's InterstitialAd (the code only releases it). */
public class InterstitialAd {
    public void destroy() {
    }
}
