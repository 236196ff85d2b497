package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd; the stand-ins never make one. */
public abstract class NativeAd {
    /** destroy. */
    public abstract void a();

    /** OnNativeAdLoadedListener (obfuscated form). */
    public interface c {
        void a(NativeAd nativeAd);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
