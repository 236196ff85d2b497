/*
 * Shows a splash screen while it requests ad consent and, when ads are allowed, initializes the
 * mobile ads SDK. It moves on only after both the 5-second timeout message and the first consent
 * update have arrived, whichever comes last. That step goes through MyApp.showAdIfAvailable, which
 * is given openStartActivity to run. Ads initialization is guarded by an atomic flag, so onCreate
 * and later consent updates start it at most once. The timeout is paused in onPause and resumed in
 * onResume only if it was running.
 */
package com.mivevia.photocollage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.FormError;
import com.google.android.gms.ads.MobileAds;
import com.ConsentManager;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.mivevia.photocollage.startcall.StartRealAppActivity;
import com.TimeoutTimer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreenActivity extends AppCompatActivity {

    //Ads
    private final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    private final AtomicBoolean consentChecked = new AtomicBoolean(false);
    private final AtomicBoolean timeoutReached = new AtomicBoolean(false);
    private Handler.Callback timeoutCallback;
    private TimeoutTimer timeoutTimer;
    private ConsentManager consentManager;
    private boolean resumeTimer;

    /**
     * The callback and timer are created with the object, so the timer exists before onCreate
     * sends it a message.
     */
    public SplashScreenActivity() {
        timeoutCallback = this::handleTimeoutMessage;
        timeoutTimer = new TimeoutTimer(timeoutCallback);
        resumeTimer = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        getSupportActionBar()
                .hide();

        consentManager = ConsentManager.getInstance(getApplicationContext());

        // The consent callback may come before or after the timeout, and onConsentUpdated handles
        // both orders.
        consentManager.requestConsent(this, this::onConsentUpdated);

        if (consentManager.canRequestAds()) initializeAds();

        TextView textView = findViewById(R.id.version_text);
        textView.setText("Version 1.0.0.1.4");

        // Message -1 after 5000 ms, together with the first consent update, triggers leaving the
        // splash screen.
        timeoutTimer.sendDelayed(-1, 5000L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // resumeTimer is false until the first onPause, so the first onResume does not touch
            // the timer.
            if (resumeTimer) timeoutTimer.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            resumeTimer = !timeoutTimer.isPaused();
            timeoutTimer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeAds() {
        // getAndSet makes only the first caller proceed; any later call from onConsentUpdated
        // returns here.
        if (adsInitStarted.getAndSet(true)) return;

        RequestConfiguration requestConfiguration = new RequestConfiguration
                .Builder()
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        new Thread(this::initAdsInBackground).start();
    }

    private void initAdsInBackground() {
        // The UI-thread post follows right after the initialize call returns, not after the
        // initialization callback fires.
        MobileAds.initialize(this, SplashScreenActivity::onAdsInitialized);

        runOnUiThread(this::proceedToMain);
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

    private void proceedToMain() {
        MyApp application = (MyApp) getApplication();
        // Starts loading an app-open ad through MyApp, which handleTimeoutMessage and
        // onConsentUpdated later ask to show.
        application.loadAppOpenAd(this);
    }

    private boolean handleTimeoutMessage(Message message) {
        switch (message.what) {
            case -1:
                timeoutReached.set(true);
                // When consent has not arrived yet, the flag set above lets onConsentUpdated do
                // the handoff instead.
                if (!consentChecked.get()) break;
                MyApp application = (MyApp) getApplication();
                application.showAdIfAvailable(this, this::openStartActivity);
                break;
        }
        return false;
    }

    private void onConsentUpdated(FormError consentError) {
        if (consentError != null) {
            String.format(
                    "%s: %s",
                    consentError.getErrorCode(), consentError.getMessage());
        }
        // Only the first consent update can trigger the handoff, and only if the timeout has
        // already fired.
        if (!consentChecked.getAndSet(true) && timeoutReached.get()) {
            ((MyApp) getApplication()).showAdIfAvailable(this, this::openStartActivity);
        }
        if (consentManager.canRequestAds()) initializeAds();
    }

    public void openStartActivity() {
        Intent intent = new Intent(this, StartRealAppActivity.class);
        this.startActivity(intent);
        finish();
    }
}
