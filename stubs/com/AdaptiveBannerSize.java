package com;

import android.content.Context;

/** Stand-in for Google Mobile Ads' adaptive AdSize in the form the collage editor uses. */
public class AdaptiveBannerSize extends q2 {
    public static AdaptiveBannerSize forWidth(Context context, int widthDp) {
        return new AdaptiveBannerSize();
    }
}
