package com;

import android.content.Context;

/** Stand-in for Google Mobile Ads' AdSize under the name the code imports. */
public class AdSize extends q2 {
    public static AdSize a(Context context, int widthDp) {
        return getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
