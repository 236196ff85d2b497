package com;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize (obfuscated name q2); the banner stand-ins show nothing, so it holds no size. */
public class q2 {
    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize. */
    public static q2 a(Context context, int widthDp) {
        return new q2();
    }
}
