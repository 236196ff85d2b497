/*
 * Shows a full-screen app-open ad each time the process as a whole comes to the foreground, on the
 * activity that was started most recently. The activity lifecycle callbacks record that activity
 * in currentActivity, but not while an ad is on screen. The process observer's onStart then asks
 * AppOpenAdManager to show its cached ad. The manager keeps one loaded ad with its load time and
 * flags for loading and showing. It treats the ad as stale after four hours, and after a show, a
 * failure or a missing ad it starts a new load when AdSettings allows ads.
 */
package com.mivevia.photocollage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.AdSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Application that remembers the last started activity and shows an app-open ad from onStart(LifecycleOwner).
 */
public class MyApp extends MyApplication implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Not static, so it can use the application's context, its string resources and
     * currentActivity. One instance is built in onCreate.
     */
    public class AppOpenAdManager {

        private final AdSettings adSettings;
        private AppOpenAd appOpenAd = null;
        private boolean isLoading = false;
        private boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds of the last successful load. It stays 0 until then, while
         * appOpenAd is still null.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {
            adSettings = AdSettings.getInstance(getApplicationContext());
        }

        private boolean isAdAvailable() {
            // Example: an ad loaded three hours ago is 10,800,000 ms old, which is under the
            // 14,400,000 ms limit for four hours, so it counts as available. At five hours it does
            // not, and loadAd fetches a replacement.
            return appOpenAd != null && isLoadedWithin(4);
        }

        private void loadAd(Context context) {
            // Blocks a second request while one is pending, and skips loading when a fresh ad is
            // already cached.
            if (!isLoading && !isAdAvailable()) {
                isLoading = true;
                AdRequest request = new AdRequest.Builder().build();

                AppOpenAd.load(
                        context,
                        getString(R.string.app_open_ad_unit_id),
                        request,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load only clears the flag and does not retry. The next
                                // show attempt with no ad available starts a new load.
                                isLoading = false;
                                Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
                            }

                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoading = false;
                                loadTime = (new Date()).getTime();
                            }
                        });
            }
        }

        private boolean isLoadedWithin(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000L;
            return dateDifference < numMilliSecondsPerHour * numHours;
        }

        private void showAdForActivity(@NonNull Activity activity) {
            showAdIfReady(activity, () -> {
            });
        }

        private void showAdIfReady(final Activity activity, final OnShowAdCompleteListener listener) {
            // While an ad is on screen, the call returns without invoking the listener.
            if (isShowingAd) return;
            if (!isAdAvailable()) {
                // With nothing to show, the listener fires at once, so the caller never waits for
                // an ad.
                listener.onShowAdComplete();
                if (adSettings.shouldShowAds()) {
                    // Loads using currentActivity, the last started activity, not the activity
                    // passed in.
                    loadAd(currentActivity);
                }
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Each loaded ad is shown once. Clearing it makes isAdAvailable false,
                            // so a fresh ad is fetched.
                            appOpenAd = null;
                            isShowingAd = false;
                            listener.onShowAdComplete();
                            if (adSettings.shouldShowAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d("TAG", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            listener.onShowAdComplete();
                            if (adSettings.shouldShowAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });

            // Set before show, so onActivityStarted leaves currentActivity unchanged when the ad's
            // own activity starts.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    public static MyApp instance;
    public static Context appContext;
            

    public static MyApp getInstance() {
        return instance;
    }

    private Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The ad's full-screen activity starts while isShowingAd is true, so it is not recorded as
        // the current activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed( @NonNull Activity activity) {

    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The callbacks are registered before the manager exists. Activities start only after
        // Application.onCreate returns, so the callbacks always find the manager built.
        this.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

     public void loadAppOpenAd(Activity activity) {
        appOpenAdManager.loadAd(activity);
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity, @NonNull OnShowAdCompleteListener listener) {
        appOpenAdManager.showAdIfReady(activity, listener);
    }

     @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Fires when the whole app moves to the foreground, not on switches between its own
        // screens.
        appOpenAdManager.showAdForActivity(currentActivity);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    /**
     * Called once an ad is dismissed or fails to show, or at once when none is available.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
