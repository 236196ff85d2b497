/*
 * Robolectric tests that drive GalleryActivity against four image rows inserted through the
 * content resolver after GalleryMediaStore.install(). They cover the folder grid, the photo grid,
 * the selected-photo strip and the hand-off to PhotoCollageActivity. setUp seeds the rows, builds
 * the activity with setup(), then idles the main looper until folderAdapter is set. Each test then
 * works through views found by id, using openFolder and tapPhoto as the shared gestures. It reads
 * the static GalleryActivity.selectedItems and photoIds to check what was picked.
 */
package com.mivevia.photocollage.gallerytest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.CollageConfig;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.photogallery.GalleryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {
    private Application app;
    private ActivityController<GalleryActivity> controller;
    private GalleryActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GalleryMediaStore.install();
        // The date_added values make b (300) newer than c (200), which is newer than a (100); the
        // tests expect Shots at folder position 0 and Camera at position 1. They also expect only
        // two folders, so the TreePhotoFrame/PhotoFrame row never shows up as a folder.
        addPhoto(11, "/sdcard/DCIM/Camera/a.jpg", 100, 0);
        addPhoto(12, "/sdcard/Pictures/Shots/b.jpg", 300, 90);
        addPhoto(13, "/sdcard/DCIM/Camera/c.jpg", 200, 270);
        addPhoto(14, "/sdcard/Pictures/TreePhotoFrame/PhotoFrame/saved.jpeg", 400, 0);
        controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        activity = controller.get();
        // Polls at most 500 times, 10 ms apart, which is about 5 seconds, and stops as soon as
        // folderAdapter is non-null; if it stays null the loop just ends and later asserts fail.
        for (int i = 0; i < 500 && activity.folderAdapter == null; i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Inserts one image row holding its id, file path, date_added and orientation in degrees (0,
     * 90 or 270 here).
     */
    private void addPhoto(long id, String path, long dateAdded, int orientation) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("_data", path);
        v.put("date_added", dateAdded);
        v.put("orientation", orientation);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    private GridView grid(int id) {
        return activity.findViewById(id);
    }

    private void openFolder(int position) {
        GridView folders = grid(R.id.folder_grid);
        // Passes a null view and uses the position as the id, which reaches the grid's
        // OnItemClickListener directly.
        folders.performItemClick(null, position, position);
    }

    private void tapPhoto(int position) {
        GridView photos = grid(R.id.photo_grid);
        // Builds a fresh cell from the adapter and clicks it, so selection depends on a click
        // listener set on the cell itself rather than the grid's item click.
        photos.getAdapter().getView(position, null, photos).performClick();
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void listsFoldersNewestFirstOpensOneAndBacksOut() {
        GridView folders = grid(R.id.folder_grid);
        assertEquals(2, folders.getAdapter().getCount());
        // Position 1 is Camera: its newest photo (200) is older than Shots' (300). The subtitle
        // "2" counts a and c.
        View cell = folders.getAdapter().getView(1, null, folders);
        assertEquals("Camera", ((TextView) cell.findViewById(R.id.title_text)).getText().toString());
        assertEquals("2", ((TextView) cell.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());

        openFolder(1);
        assertEquals(View.VISIBLE, grid(R.id.photo_grid).getVisibility());
        assertEquals(View.GONE, folders.getVisibility());
        assertEquals("Camera", title());
        assertEquals(2, grid(R.id.photo_grid).getAdapter().getCount());

        // Back from an open folder returns to the folder grid and restores the "Gallery" title
        // instead of leaving the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, folders.getVisibility());
        assertEquals("Gallery", title());
        // Coming back to the screen hands the same cursor over again; the folders stay.
        controller.pause().resume();
        // Lets anything posted by resume run before the folder count is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, folders.getAdapter().getCount());
        assertFalse(activity.isFinishing());
        // With folders already showing, back leaves the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addsRepeatsToTheStripAndRemovesOne() {
        // Inside Camera, position 0 is c (id 13, newest) and position 1 is a (id 11); tapping 0
        // twice adds c twice, so repeats are allowed.
        openFolder(1);
        tapPhoto(0);
        tapPhoto(0);
        tapPhoto(1);
        assertEquals(3, GalleryActivity.selectedItems.size());
        assertEquals("3", ((TextView) activity.findViewById(R.id.selected_count)).getText().toString());
        RecyclerView strip = activity.findViewById(R.id.selected_recycler);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, strip.getChildCount());

        // Removing strip entry 0 drops one copy of 13, leaving [13, 11] and a count of 2.
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, GalleryActivity.selectedItems.size());
        assertEquals("2", ((TextView) activity.findViewById(R.id.selected_count)).getText().toString());
        assertEquals(2, strip.getChildCount());
        assertEquals(13L, GalleryActivity.photoIds.get(0));
        assertEquals(11L, GalleryActivity.photoIds.get(1));
    }

    @Test
    public void doneOpensTheCollageWithIdsAndOrientations() {
        // Set to 4 so that Done resetting it to 1 can be seen in the last asserts.
        CollageConfig.ratioWidth = 4f;
        openFolder(1);
        // Taps a and then c, so the extras follow tap order: ids [11, 13] with orientations [0,
        // 270].
        tapPhoto(1);
        tapPhoto(0);
        activity.findViewById(R.id.done_button).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.mivevia.photocollage.photocollage.PhotoCollageActivity", started.getComponent().getClassName());
        assertArrayEquals(new long[]{11, 13}, started.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[]{0, 270}, started.getIntArrayExtra("photo_orientation_list"));
        assertFalse(started.getBooleanExtra("is_scrap_book", true));
        assertFalse(started.getBooleanExtra("is_shape", true));
        assertEquals("/sdcard/DCIM/Camera/a.jpg", ((com.SelectedPhoto) GalleryActivity.selectedItems.get(0)).getPath());
        assertEquals(1f, CollageConfig.ratioWidth, 0f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectionLimitsAndCounts() {
        // Done with nothing picked must toast and start nothing.
        activity.findViewById(R.id.done_button).performClick();
        assertEquals("Select at least 1 image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Folder 0 is Shots, which holds only b; the same photo is tapped 16 times and the
        // sixteenth tap is refused at the limit of 15.
        openFolder(0);
        for (int i = 0; i < 16; i++) tapPhoto(0);
        assertEquals(15, GalleryActivity.selectedItems.size());
        assertEquals("Max 15 Images", ShadowToast.getTextOfLatestToast());
    }
}
