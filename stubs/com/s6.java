package com;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' AppOpenAd (obfuscated name s6) and its load callback s6.a. Nothing ever loads. */
public abstract class s6 {
    public abstract static class a {
        /** onAdFailedToLoad. */
        public void a(fa0 error) {
        }

        /** onAdLoaded (never called). */
        public void b(Object ad) {
        }
    }

    /** load: reports "not loaded" once on the main looper. */
    public static void c(Context context, String adUnitId, n2 request, a callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(AdLoadFailure.NO_FILL));
    }

    /** setFullScreenContentCallback. */
    public abstract void d(my callback);

    /** show. */
    public abstract void e(Activity activity);
}
