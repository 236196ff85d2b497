/*
 * Tests the collage sticker panel against packs unpacked from the app's asset zips into
 * files/Sticker. A helper adds the fragment with a listener that records each picked sticker path.
 * The tests then tap folder thumbnails in its RecyclerView, feed it a store result through
 * onActivityResult, and press the store button with and without a network. Packs are written to
 * disk before the fragment is added, because the counts checked right after opening already
 * include them.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.sticker.StickerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** The collage editor's sticker panel (StickerFragment), hosted in a plain FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class StickersPanelTest {

    /**
     * Paths handed to the fragment's listener, in the order they were picked.
     */
    private final List<String> picked = new ArrayList<>();

    /**
     * Copies every entry of <pack>.zip from assets into files/Sticker/<pack> under the entry's own
     * name, so entries must be plain file names with no subfolders.
     */
    private static void unpack(Context context, String pack) throws Exception {
        File dir = new File(context.getFilesDir(), "Sticker/" + pack);
        dir.mkdirs();
        try (InputStream in = context.getAssets().open(pack + ".zip"); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, e.getName()))) {
                    zip.transferTo(out);
                }
            }
        }
    }

    private StickerFragment open(FragmentActivity activity) throws Exception {
        unpack(activity, "Butterfly");
        unpack(activity, "Doll");
        StickerFragment fragment = new StickerFragment();
        fragment.setListener(picked::add);
        // commitNow attaches the fragment at once; the short idle that follows lets posted loading
        // and layout finish.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "myStickerFragmentTag").commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment;
    }

    private static void tapFolder(StickerFragment fragment, String pack) {
        // Finds the adapter position by the thumbnail path the fragment stores, which is the
        // sticker directory, then the pack name, then /thumb.png.
        int position = fragment.thumbPaths.indexOf(StickerFragment.getStickerDirectory(fragment.getActivity()) + pack + "/thumb.png");
        RecyclerView list = fragment.getView().findViewById(R.id.folderList);
        // Idling first lets the RecyclerView lay out, because findViewHolderForAdapterPosition
        // returns null for a position that has no bound holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail).performClick();
    }

    @Test
    public void packsListTapShowsStickersAndTapGivesTheSticker() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StickerFragment fragment = open(activity);
        RecyclerView folders = fragment.getView().findViewById(R.id.folderList);
        GridView grid = fragment.getView().findViewById(R.id.stickerGrid);
        assertEquals(2, folders.getAdapter().getItemCount());
        // Two packs give two folders. Before any tap the grid already shows 4 stickers, the same
        // count Butterfly shows when it is tapped later.
        assertEquals(4, grid.getAdapter().getCount());

        tapFolder(fragment, "Doll");
        assertEquals(3, grid.getAdapter().getCount());
        tapFolder(fragment, "Butterfly");
        assertEquals(4, grid.getAdapter().getCount());
        tapFolder(fragment, "Doll");
        // Position 2 of the Doll pack reaches the listener as a file path under Sticker/Doll.
        grid.performItemClick(null, 2, 2);

        assertEquals(1, picked.size());
        assertTrue(picked.get(0).contains("/Sticker/Doll/doll_"));
    }

    @Test
    public void aPackFromTheStoreIsShownAndSelected() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StickerFragment fragment = open(activity);
        File zoo = new File(activity.getFilesDir(), "Sticker/Zoo");
        zoo.mkdirs();
        new File(zoo, "thumb.png").createNewFile();
        new File(zoo, "lion.png").createNewFile();

        // Request code 444, result -1 (RESULT_OK) and the pack name under result make the fragment
        // add the new folder and select it.
        fragment.onActivityResult(444, -1, new Intent().putExtra("result", "Zoo"));

        int zooIndex = fragment.thumbPaths.indexOf(zoo.getPath() + "/thumb.png");
        // Zoo holds thumb.png and lion.png yet shows one sticker, so the thumbnail is not listed
        // among the stickers; the folder index and the adapter highlight both point at Zoo.
        assertEquals(1, fragment.imageAdapter.getCount());
        assertEquals(zooIndex, fragment.selectedFolderIndex);
        assertEquals(zooIndex, fragment.adapter.selectedPosition);
        tapFolder(fragment, "Butterfly");
        assertEquals(4, fragment.imageAdapter.getCount());
    }

    @Test
    public void storeButtonOpensTheStoreOnlyOnline() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StickerFragment fragment = open(activity);
        fragment.storeButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerStoreActivity.class.getName(), store.getComponent().getClassName());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline: the button shows a toast and starts nothing.
        // The earlier intent was already consumed, so the next read is null.
        shadowOf(manager).setActiveNetworkInfo(null);
        fragment.storeButton.performClick();
        assertEquals("Please check your internet connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
