package com;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.FormError;

/**
 * Stand-in for the app's ad settings and UMP consent wrapper: consent is not required, ads may be
 * requested (every load then reports "not loaded"), and no privacy options form is needed.
 */
public class AdSettings {
    private static AdSettings instance;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private AdSettings() {
    }

    public static synchronized AdSettings getInstance(Context context) {
        if (instance == null) instance = new AdSettings();
        return instance;
    }

    /** Reports once, on the main looper, that gathering finished without error. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.consentGatheringComplete(null));
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean isPrivacyOptionsRequired() {
        return false;
    }

    public boolean shouldShowAds() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isBannerEnabled() {
        return true;
    }

    public boolean canShowAds() {
        return true;
    }
}
