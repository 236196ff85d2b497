/*
 * Runs the app's start path end to end against a local StandInServer and checks which screens open
 * and what they show. Before each test the server starts on a free port and AppState.appListUrl is
 * pointed at it, so the screens fetch the app list from it. The test resolves the launcher
 * activity from the manifest and builds each screen with Robolectric. It waits for the app list on
 * that screen and saves a PNG of it, then advances the main looper clock so delayed starts fire.
 * It then follows whichever activity that screen started, until none is started.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.AppState;
import com.mivevia.photocollage.server.StandInServer;
import com.mivevia.photocollage.startcall.StartRealAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's start (README "Start"): starts the app as Android's launcher does, with the stand-in
 * server (stubs/) serving its sample data, follows each screen the app opens by itself and writes
 * a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and server.url builds addresses on it.
        server = new StandInServer(0);
        StandInServer.registerEndpoints(server, new HashMap<>());
        server.start();
        // Must be set before any activity is built, because the screens read it when they load the
        // list.
        AppState.appListUrl = server.url("/applist");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherShowsSplashThenHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        assertTrue(app instanceof MyApplication);
        // At least one observer on the process lifecycle shows the app registered one during its
        // start.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The manifest must declare exactly one launcher entry for this package.
        assertEquals(1, launchers.size());
        // Adds the new-task flag, as a launcher does.
        launch.setClassName(app, launchers.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        List<Activity> screens = new ArrayList<>();
        // getNextStartedActivity returns the intent a screen started while it ran, or null, which
        // ends the walk. The cap of 5 stops screens that keep opening each other.
        for (Intent next = launch; next != null && screens.size() < 5; next = shadowOf(app).getNextStartedActivity()) {
            // setup() takes the screen through create, start and resume, with the same intent the
            // app used.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            screens.add(screen);
            if (screen instanceof SplashScreenActivity) {
                assertEquals("Version 1.0.0.1.4", ((TextView) screen.findViewById(R.id.version_text)).getText().toString());
            }
            settle(screen);
            shot(screen, screens.size() + "-" + screen.getClass().getSimpleName());
            // Moves the clock forward 5 s so delayed posts run, such as a splash timer opening the
            // next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }

        // Exactly two screens are expected: the splash, which finishes itself, and then the home
        // screen with its ad container visible.
        assertEquals(2, screens.size());
        assertTrue(screens.get(0) instanceof SplashScreenActivity);
        assertTrue(screens.get(0).isFinishing());
        assertTrue(screens.get(1) instanceof StartRealAppActivity);
        assertEquals(View.VISIBLE, screens.get(1).findViewById(R.id.AdContainer).getVisibility());
    }

    /** Lets the screen's own work (ad stand-ins, the app list, its icons) finish, for up to 10 s. */
    private static void settle(Activity screen) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View list = screen.findViewById(R.id.rv_AppList);
            // A screen without the app list needs no waiting and returns at once.
            if (list == null || loaded(list)) return;
            Thread.sleep(50);
        }
    }

    private static boolean loaded(View list) {
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
        // No rows yet means the list has not arrived.
        if (recycler.getChildCount() == 0) return false;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            android.widget.ImageView icon = recycler.getChildAt(i).findViewById(com.mivevia.photocollage.R.id.app_list_icon);
            // Any row still without an icon drawable means the icons are still loading.
            if (icon.getDrawable() == null) return false;
        }
        return true;
    }

    private static void shot(Activity screen, String name) throws Exception {
        View view = screen.getWindow().getDecorView();
        // Measures and lays out at the window's current size so the drawing reflects the settled
        // views.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getWidth(), view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, which is fine here.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
