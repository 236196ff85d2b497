/*
 * Checks how StartRealAppActivity gets its other-apps list: fetched from an AppListHandler behind
 * a loopback StandInServer, shown in the AdContainer view, saved in default shared preferences
 * under "applistmain" and read back from there when offline. The handler serves whatever JSON the
 * temp file data holds, so tests rewrite or delete that file between fetches to change the reply,
 * and a wrapper counts each request. startServer resets the static AppState.appListUrl and
 * StartRealAppActivity.reviewEnabled because both outlive a single test.
 */
package com.mivevia.photocollage.startcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AppState;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.server.AppListHandler;
import com.mivevia.photocollage.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** The other-apps list: fetched from the app-list server, cached for offline starts, hidden on errors. */
@RunWith(RobolectricTestRunner.class)
public class StartupAppListTest {
    /**
     * Three entries, the middle one linking to this app's own package; the expected shown list
     * "First;Second;" means that entry is left out, and reviewenable true is what sets
     * reviewEnabled.
     */
    private static final String TWO_APPS = "{\"applist\":true,\"reviewenable\":true,\"details\":["
            + "{\"apps_name\":\"First\",\"app_links\":\"market://details?id=org.example.first\",\"app_icon\":\"\"},"
            + "{\"apps_name\":\"Self\",\"app_links\":\"market://details?id=com.mivevia.photocollage\",\"app_icon\":\"\"},"
            + "{\"apps_name\":\"Second\",\"app_links\":\"market://details?id=org.example.second\",\"app_icon\":\"\"}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Incremented on the server's thread and read on the test thread, hence atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private Path data;
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        data = Files.createTempFile("applist", ".json");
        AppListHandler handler = new AppListHandler(data);
        // Wraps the handler so every request is counted before it is answered.
        server = new StandInServer(0).handle(AppListHandler.PATH, exchange -> {
            requests.incrementAndGet();
            handler.handle(exchange);
        }).start();
        AppState.appListUrl = server.url(AppListHandler.PATH);
        StartRealAppActivity.reviewEnabled = false;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(data);
    }

    private StartRealAppActivity openHome() {
        return Robolectric.buildActivity(StartRealAppActivity.class).setup().get();
    }

    /**
     * Up to 200 rounds of a 25 ms sleep then a main-looper idle, about 5 seconds, so replies
     * posted to the main thread get handled.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String names(StartRealAppActivity home) {
        RecyclerView list = home.findViewById(R.id.rv_AppList);
        StringBuilder names = new StringBuilder();
        // Reads only the child views currently attached, which holds every entry when the list is
        // this short; each name is followed by ';'.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.app_list_name)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void listComesFromTheServerAndIsCached() throws Exception {
        Files.writeString(data, TWO_APPS);
        StartRealAppActivity home = openHome();
        View container = home.findViewById(R.id.AdContainer);
        waitFor(() -> container.getVisibility() == View.VISIBLE);

        assertEquals("First;Second;", names(home));
        assertTrue(StartRealAppActivity.reviewEnabled);
        // The saved copy must include the second app's link.
        assertTrue(prefs.getString("applistmain", "").contains("org.example.second"));
    }

    @Test
    public void offlineStartShowsTheCachedListOrNone() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // With no network and nothing cached the list stays hidden.
        assertEquals(View.GONE, openHome().findViewById(R.id.AdContainer).getVisibility());

        // The cache uses appName, appLinks and appIcon keys rather than the server's field names,
        // since this is the stored form the activity reads back.
        prefs.edit().putString("applistmain", "[{\"appName\":\"Cached\",\"appLinks\":\"market://details?id=org.example.cached\",\"appIcon\":\"\"}]").commit();
        StartRealAppActivity home = openHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.AdContainer).getVisibility());
        assertEquals("Cached;", names(home));
        // Zero across both offline starts: with no network the activity never contacts the server.
        assertEquals(0, requests.get());
    }

    @Test
    public void serverErrorsHideTheListAndBadRepliesKeepTheCache() throws Exception {
        Files.writeString(data, TWO_APPS);
        StartRealAppActivity home = openHome();
        View container = home.findViewById(R.id.AdContainer);
        waitFor(() -> container.getVisibility() == View.VISIBLE);
        // Kept to compare after the bad reply.
        String cached = prefs.getString("applistmain", null);

        // A reply with no details array must neither replace the cache nor hide the shown list.
        Files.writeString(data, "{\"applist\":true}");
        home.fetchAppList();
        waitFor(() -> requests.get() == 2);
        // Once the request has arrived there is no visible change to wait for, so a fixed pause
        // and an idle let the reply be processed before checking.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cached, prefs.getString("applistmain", null));
        assertEquals(View.VISIBLE, container.getVisibility());

        // With the data file gone the fetch must end with the list hidden.
        Files.delete(data);
        home.fetchAppList();
        waitFor(() -> container.getVisibility() == View.GONE);

        Files.writeString(data, TWO_APPS);
        home.fetchAppList();
        waitFor(() -> container.getVisibility() == View.VISIBLE);
        // Once the server is stopped the connection itself fails, which also hides the list.
        server.stop();
        home.fetchAppList();
        waitFor(() -> container.getVisibility() == View.GONE);
    }
}
