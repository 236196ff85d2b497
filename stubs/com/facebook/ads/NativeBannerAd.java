/*
 * Context and placement are ignored, a destroy() before the posted run drops the error, and
 * isAdInvalidated always answers true.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Facebook Audience Network's NativeBannerAd: it loads nothing and reports an error once on the main looper. */
public class NativeBannerAd implements Ad {
    private boolean destroyed;

    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null && !destroyed) config.listener.onError(this, AdError.NO_FILL);
        });
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public boolean isAdInvalidated() {
        return true;
    }

    public static class LoadConfig {
        final NativeAdListener listener;

        LoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
