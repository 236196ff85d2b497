package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.AdLoadFailure;
import com.BaseBannerView;
import com.j2;
import com.n2;
import com.q2;

/**
 * Stand-in for Google Mobile Ads' banner AdView: it loads nothing and reports "not loaded" once on
 * the main looper to the listener set by then (the callers set it after calling load).
 */
public final class AdView extends BaseBannerView {
    private j2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(q2 adSize) {
    }

    public void setAdListener(j2 listener) {
        this.listener = listener;
    }

    public void loadAd(n2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !destroyed) listener.f(AdLoadFailure.NO_FILL);
        });
    }

    /** loadAd. */
    public void b(n2 request) {
        loadAd(request);
    }

    /** destroy. */
    public void a() {
        destroy();
    }

    /** pause. */
    public void c() {
        pause();
    }

    /** resume. */
    public void d() {
        resume();
    }
}
