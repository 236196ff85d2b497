package com;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' BaseAdView, the base of the banner AdView; it shows nothing. */
public class BaseBannerView extends FrameLayout {
    protected boolean destroyed;

    public BaseBannerView(Context context) {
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
