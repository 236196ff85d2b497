/*
 * Runs the sticker store and the pattern store against a StandInServer that serves pack folders
 * over loopback HTTP, so listing, thumbnails and downloads use real requests. startServer builds
 * three packs in a temporary folder (Butterfly with 1 image, Flowers with 2, Hearts with 3), binds
 * the server to a free port and points the static NetworkUtils.apiUrl at it before any screen is
 * created; stopServer shuts it down after each test. The helpers poll the main looper until
 * background work posts its results, lay the grid out so rows get view holders, and tap a row to
 * get the dialog it opens. A finished store's result is handed back to the editor by hand with
 * receiveResult.
 */
package com.mivevia.photocollage.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.NetworkUtils;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.StickerStoreActivity;
import com.StickerAdapter2;
import com.mivevia.photocollage.server.PackHandler;
import com.mivevia.photocollage.server.StandInServer;
import com.mivevia.photocollage.sticker.StickerFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sticker store and pattern download against the pack server replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
public class StorePackDownloadTest {
    /**
     * Base64 text decoded once at class load; these bytes are written as every thumbnail and image
     * in every pack.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAK0lEQVR42mP4dUKDpohh1IJRC0YtGLVg1IJRC0YtGLVg1IJRC0YtGCoWAACMsKhqwmNkzQAAAABJRU5ErkJggg==");

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so packs changed by one test
     * do not carry into the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File packs;
    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        packs = tmp.newFolder("packs");
        pack(packs, "Butterfly", 1);
        pack(packs, "Flowers", 2);
        pack(packs, "Hearts", 3);
        // Port 0 lets the system pick a free port; server.url then builds addresses on whatever
        // port was bound.
        server = new StandInServer(0).handle(PackHandler.PATH, new PackHandler(packs.toPath())).start();
        // apiUrl is static and read by the store screens, so it must be set here, before any
        // screen is built.
        NetworkUtils.apiUrl = server.url(PackHandler.PATH);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes thumb.png plus name1.png up to name<images>.png, so a pack holds images + 1 files;
     * Flowers with 2 images has 3, the count the download tests expect after unpacking.
     */
    private static void pack(File parent, String name, int images) throws IOException {
        File dir = new File(parent, name);
        // mkdirs also creates missing parents, which is how the Sticker folder under the editor's
        // files appears.
        dir.mkdirs();
        for (int i = 0; i <= images; i++) {
            Files.write(new File(dir, i == 0 ? "thumb.png" : name + i + ".png").toPath(), PNG);
        }
    }

    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling the main looper then sleeping 10 ms, about 5 seconds; idling
        // runs what the network threads posted to the main thread.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop so a timeout fails with the given message.
        assertTrue(what, done.getAsBoolean());
    }

    private static RecyclerView listed(Activity activity, int id, int count) throws InterruptedException {
        RecyclerView grid = activity.findViewById(id);
        // Polls until the screen has given the grid an adapter, then checks how many packs it
        // lists.
        waitFor("pack list", () -> grid.getAdapter() != null);
        assertEquals(count, grid.getAdapter().getItemCount());
        // A RecyclerView creates view holders only when laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Taps a pack, then has the grid bind its rows again while the download runs. */
    private static Dialog tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        grid.getAdapter().notifyDataSetChanged();
        grid.layout(0, 0, 1080, 1920);
        // The dialog the tap opened is the latest one shown; the tests watch it to know when the
        // download has ended.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void stickerStoreDownloadsTheTappedPackAndThePanelOpensOnIt() throws Exception {
        FragmentActivity editor = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Butterfly is installed beforehand, so the store lists only the 2 packs not yet present
        // and Flowers comes first.
        pack(new File(editor.getFilesDir(), "Sticker"), "Butterfly", 1);
        StickerFragment panel = new StickerFragment();
        // A no-op listener; this test only reads the panel's own state.
        panel.setListener(path -> { });
        editor.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        panel.storeButton.performClick();
        // The intent is kept to build the store from it and to match the store's result back to
        // the request.
        Intent open = shadowOf(editor).getNextStartedActivity();

        StickerStoreActivity store = Robolectric.buildActivity(StickerStoreActivity.class, open).setup().get();
        RecyclerView grid = listed(store, R.id.stickerRecycler, 2);
        View row = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Flowers", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Thumbnails load in the background, so the row is polled until its image view has a
        // drawable.
        waitFor("thumbnail", () -> ((ImageView) row.findViewById(R.id.thumbnail)).getDrawable() != null);
        Dialog dialog = tap(grid, 0);
        assertEquals("Flowers", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        // isFinishing is the signal the test waits on for a completed download.
        waitFor("download", store::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals(3, new File(editor.getFilesDir(), "Sticker/Flowers").list().length);
        // The download directory must be empty again once the pack is unpacked.
        assertEquals(0, new File(StickerAdapter2.getDownloadDir(store)).list().length);

        shadowOf(editor).receiveResult(open, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        // The panel now has two folders, the preinstalled Butterfly and the new Flowers, and the
        // selected folder is the new one.
        assertEquals(2, panel.imageAdapter.getCount());
        assertTrue(((String) panel.thumbPaths.get(panel.selectedFolderIndex)).endsWith("/Sticker/Flowers/thumb.png"));
    }

    @Test
    public void patternDownloadAddsThePackToTheEditorsPatternList() throws Exception {
        // Starts the collage editor with two photos; its pattern list length is recorded before
        // the download.
        PhotoCollageActivity editor = CollageTestSupport.start(2).get();
        int listed = editor.patternRecycler.getAdapter().getItemCount();
        ConnectivityManager network = editor.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the button must show the toast and start nothing.
        shadowOf(network).setActiveNetworkInfo(null);
        editor.findViewById(R.id.morePatternButton).performClick();
        assertEquals("Please check your internet connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        shadowOf(network).setActiveNetworkInfo(online);
        editor.findViewById(R.id.morePatternButton).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();

        MorePatternActivity store = Robolectric.buildActivity(MorePatternActivity.class, open).setup().get();
        // No pattern is preinstalled, so all three packs are listed and position 1 is Flowers.
        RecyclerView grid = listed(store, R.id.rv_patterns, 3);
        Dialog dialog = tap(grid, 1);
        waitFor("download", store::isFinishing);
        assertFalse(dialog.isShowing());
        File unpacked = new File(editor.getFilesDir(), "Background/Flowers");
        assertEquals(3, unpacked.list().length);

        shadowOf(editor).receiveResult(open, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        // thumbPaths is static on the editor, so the new thumbnail is visible there once the
        // result is delivered.
        assertTrue(PhotoCollageActivity.thumbPaths.contains(unpacked.getPath() + "/thumb.png"));
        assertEquals(listed + 1, editor.patternRecycler.getAdapter().getItemCount());
    }

    @Test
    public void errorPaths() throws Exception {
        // Index 0 of each array belongs to the sticker store and index 1 to the pattern store, for
        // both the grid ids and the empty-state views.
        List<Class<? extends Activity>> screens = List.of(StickerStoreActivity.class, MorePatternActivity.class);
        int[] grids = {R.id.stickerRecycler, R.id.rv_patterns};
        int[] empty = {R.id.emptyLayout, R.id.ll_empty};
        for (int s = 0; s < 2; s++) {
            // A reply that is not the JSON the screen reads.
            NetworkUtils.apiUrl = server.url(PackHandler.PATH + "/thumb/Flowers");
            Activity broken = Robolectric.buildActivity(screens.get(s)).setup().get();
            // The failure is reported as a toast, polled for because the fetch runs in the
            // background.
            waitFor("toast", () -> "Something Went wrong".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, broken.findViewById(empty[s]).getVisibility());
            // Clearing toasts keeps the next round's wait from matching this round's message.
            ShadowToast.reset();
            NetworkUtils.apiUrl = server.url(PackHandler.PATH);

            // A download whose size does not match the list (the pack changed), and one that fails
            // (the pack is gone): the dialog closes, nothing is unpacked and the screen stays.
            Activity store = Robolectric.buildActivity(screens.get(s)).setup().get();
            RecyclerView grid = listed(store, grids[s], 3);
            // The extra file is added after the list was fetched, so the download's size no longer
            // matches what was listed.
            Files.write(new File(packs, "Flowers/extra.png").toPath(), PNG);
            Dialog sizeDialog = tap(grid, 1);
            waitFor("size mismatch", () -> !sizeDialog.isShowing());
            // Removed again so the next screen sees Flowers as it was served before.
            new File(packs, "Flowers/extra.png").delete();
            // Files go first because File.delete does not remove a folder that still has entries.
            for (File file : new File(packs, "Hearts").listFiles()) {
                file.delete();
            }
            new File(packs, "Hearts").delete();
            Dialog failedDialog = tap(grid, 2);
            waitFor("failed download", () -> !failedDialog.isShowing());
            assertFalse(store.isFinishing());
            // Hearts is rebuilt with its 3 images so the second screen also lists three packs.
            pack(packs, "Hearts", 3);
        }
        File files = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
        // Neither screen's failed downloads may leave a Flowers folder in either target directory.
        assertFalse(new File(files, "Sticker/Flowers").exists() || new File(files, "Background/Flowers").exists());
    }
}
