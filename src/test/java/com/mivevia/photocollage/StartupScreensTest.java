/*
 * Drives the splash screen and the exit screen on Robolectric's main looper, advancing its clock
 * by hand so that timers fire only when the test says. The splash test checks that time spent
 * paused does not count toward the splash delay. The exit test checks the double-back rule and the
 * exit button. Started activities are read from the application shadow, and each read consumes one
 * intent.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.AppState;
import com.mivevia.photocollage.startcall.StartRealAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The splash's 5-second timer across a pause, and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every main-looper task that falls due within the given span of fake time.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashWaitsFiveSecondsOfShownTimeAcrossAPause() {
        AppState.appListUrl = "http://127.0.0.1:1/applist";
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        wait(2000);
        splash.pause();
        wait(10000);
        assertNull(shadowOf(app).getNextStartedActivity());

        splash.resume();
        // Trace: 2000 ms shown, then 10000 ms paused that must not count, then 2900 ms shown gives
        // 4900 ms, still short of 5000, so nothing starts; the next 100 ms reaches 5000 and starts
        // StartRealAppActivity.
        wait(2900);
        assertNull(shadowOf(app).getNextStartedActivity());
        wait(100);
        assertEquals(StartRealAppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void exitScreenClosesOnExitOrOnBackTwiceWithinTwoSeconds() {
        ThankYouActivity screen = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // The first back press only shows the toast. After 2100 ms the two-second window has
        // passed, so the second press counts as a new first press; the third, 1500 ms after that,
        // closes the screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        wait(2100);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());
        wait(1500);
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());

        ThankYouActivity other = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        other.findViewById(R.id.exitButton).performClick();
        assertTrue(other.isFinishing());
    }
}
