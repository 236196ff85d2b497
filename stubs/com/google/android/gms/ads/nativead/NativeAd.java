package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd; the stand-ins never make one. */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
