package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' BaseAdView, the base of the banner AdView; it shows nothing. */
public class BaseAdView extends FrameLayout {
    protected boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
    }

    public void resume() {
    }
}
