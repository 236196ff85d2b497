/*
 * Drives the collage editor's tools through its real views with native graphics, then checks the
 * cells of the current layout and the CollageView's fields. Each test starts a fresh editor
 * through CollageTestSupport with solid-colour photos. That way a cell's centre pixel shows which
 * photo it holds and whether it changed. The static helpers cells, click, tap and centre are
 * shared with the effects tests in this package. tap builds its touches with CollageEditorTest's
 * helpers. List items are clicked through their view holders, with the looper idled before and
 * after each click.
 */
package com.mivevia.photocollage.photocollage;

import static com.mivevia.photocollage.photocollage.CollageTestSupport.COLORS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.CollageCell;
import com.CollageConfig;
import com.CollageTemplates;
import com.CollageView;
import com.mivevia.photocollage.R;
import com.ShapeLayout;
import com.mivevia.photocollage.photogallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageToolsTest {

    /**
     * Reads the static collageView, so it always refers to the most recently created editor, and
     * takes the cells of the layout at currentCollageIndex.
     */
    static CollageCell[] cells() {
        CollageView view = PhotoCollageActivity.collageView;
        return ((ShapeLayout) view.shapeLayouts.get(view.currentCollageIndex)).cells;
    }

    /**
     * Idling first lets the list lay out and bind its holders; findViewHolderForAdapterPosition
     * returns null for an item not on screen, and the click then throws a NullPointerException.
     */
    static void click(RecyclerView list, int position) {
        CollageTestSupport.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        CollageTestSupport.idle();
    }

    /**
     * Touches the point CollageEditorTest.ownPoint picks for the cell, with down and up at the
     * same spot 50 ms apart: a short press with no movement.
     */
    static void tap(int cell) {
        Point p = CollageEditorTest.ownPoint(cells(), cell);
        long t = SystemClock.uptimeMillis();
        CollageEditorTest.touch(PhotoCollageActivity.collageView, MotionEvent.ACTION_DOWN, p.x, p.y, t, t);
        CollageEditorTest.touch(PhotoCollageActivity.collageView, MotionEvent.ACTION_UP, p.x, p.y, t, t + 50);
        // Lets one second pass on the clock before the next action, so taps in a row are well
        // apart in time.
        SystemClock.sleep(1000);
    }

    /**
     * For a 120 by 90 photo this reads pixel (60, 45); on a solid photo that is the photo's
     * colour.
     */
    static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void backgroundsFromNoneColourPatternPhotosAndDevice() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        CollageView view = PhotoCollageActivity.collageView;
        activity.findViewById(R.id.menuButton1).performClick();
        RecyclerView top = activity.findViewById(R.id.patternRecycler);
        RecyclerView side = activity.findViewById(R.id.patternColorRecycler);
        // The top row has six entries; positions 0 to 3 are exercised below.
        assertEquals(3 + 3, top.getAdapter().getItemCount());
        // Position 1 opens the colour list in the side panel; its item 1 sets mode 0 with black
        // paint.
        click(top, 1);
        assertEquals(View.VISIBLE, activity.sidePanel.getVisibility());
        click(side, 1);
        assertEquals(0, view.backgroundMode);
        assertEquals(Color.BLACK, view.patternPaint.getColor());
        // Position 3 sets a pattern shader on the paint, and position 0 clears it again.
        click(top, 3);
        click(side, 0);
        assertNotNull(view.patternPaint.getShader());
        click(top, 0);
        assertNull(view.patternPaint.getShader());
        // Position 2 lists the collage's own photos; side item 1 is the second photo, so the
        // background centre is COLORS[1].
        click(top, 2);
        click(side, 1);
        assertEquals(1, view.backgroundMode);
        assertEquals(COLORS[1], centre(view.backgroundBitmap));
        // A photo from the device.
        Bitmap picked = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.YELLOW);
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick button starts a chooser; its result is fed back as if the user chose the yellow
        // file.
        activity.findViewById(R.id.pickPhotoButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        CollageTestSupport.idle();
        assertEquals(Color.YELLOW, centre(view.backgroundBitmap));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menuButton8).getVisibility());
        // The collage's own photo bitmaps must still be usable after the background is replaced.
        assertFalse(activity.photoBitmaps[0].isRecycled() || activity.photoBitmaps[1].isRecycled());
        // Blur level, then its mirrored variant.
        activity.backgroundSeek.setProgress(6);
        // The stop-tracking call stands for the finger lifting; the asserts then check that the
        // level reached CollageConfig and the mirror bar.
        activity.seekListener.onStopTrackingTouch(activity.backgroundSeek);
        assertEquals(6, CollageConfig.backgroundIndex);
        assertEquals(6, activity.backgroundSeekMirror.getProgress());
        // Only a loose bound on the blurred result: its width stays under ten times the 40-pixel
        // pick, i.e. under 400.
        assertTrue(view.backgroundBitmap.getWidth() < picked.getWidth() * 10);
        // Stopping on the mirror bar switches the view to mode 2.
        activity.seekListener.onStopTrackingTouch(activity.backgroundSeekMirror);
        assertEquals(2, view.backgroundMode);
        // The layer toggle: hidden shows the collage full size over a plain background.
        activity.findViewById(R.id.layerToggleButton).performClick();
        assertEquals(1, view.backgroundMode);
        assertEquals(View.GONE, activity.findViewById(R.id.scaleControls).getVisibility());
        activity.findViewById(R.id.layerToggleButton).performClick();
        assertEquals(2, view.backgroundMode);
        // Shown again, mode 2 returns and the collage is drawn at half scale.
        assertEquals(0.5f, view.collageScale, 0.001f);
    }

    @Test
    public void brightnessShiftsEveryPhotoFromItsOriginal() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        ((SeekBar) activity.findViewById(R.id.brightnessSeek)).setProgress(60);
        assertEquals(Color.rgb(255, 50, 50), centre(cells()[0].getBitmap()));
        assertEquals(Color.rgb(50, 50, 255), centre(cells()[1].getBitmap()));
        ((SeekBar) activity.findViewById(R.id.brightnessSeek)).setProgress(40);
        assertEquals(Color.rgb(225, 0, 0), centre(cells()[0].getBitmap()));
        // Brightness reaches every photo with no cell selected.
        assertEquals(-1, PhotoCollageActivity.collageView.selectedIndex);
    }

    @Test
    public void toolbarSwapsFitsFlipsTurnsAndSteps() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        CollageView view = PhotoCollageActivity.collageView;
        tap(0);
        // With cell 0 selected, this button starts a swap: the dim view shows until a second cell
        // is tapped.
        activity.findViewById(R.id.removeImageButton).performClick();
        assertEquals(View.VISIBLE, activity.dimView.getVisibility());
        tap(1);
        // The two photos have traded cells and the dim view is gone.
        assertEquals(COLORS[1], centre(cells()[0].getBitmap()));
        assertEquals(COLORS[0], centre(cells()[1].getBitmap()));
        assertEquals(View.INVISIBLE, activity.dimView.getVisibility());
        tap(0);
        CollageCell cell = cells()[0];
        // The first press fits the photo inside the cell, the smaller ratio, and the label then
        // reads Fit OUT; the second press fills it with the larger. For a 240 by 240 cell: min(2,
        // 2.67) = 2, max = 2.67.
        activity.fitButton.performClick();
        assertEquals("Fit OUT", activity.fitLabel.getText().toString());
        assertEquals(Math.min(cell.bounds.width() / 120f, cell.bounds.height() / 90f), cell.getScale(), 0.01f);
        activity.fitButton.performClick();
        assertEquals(Math.max(cell.bounds.width() / 120f, cell.bounds.height() / 90f), cell.getScale(), 0.01f);
        float[] m = new float[9];
        // The matrix's x scale (m[0]) turns negative, a horizontal mirror; the view's
        // spacingIndices list then begins with 1.
        activity.actionButton3.performClick();
        cell.getMatrixValues(m);
        assertTrue(m[0] < 0);
        assertEquals(1, view.spacingIndices.get(0));
        // After actionButton5, the view's unusedIndices list begins with 1.
        activity.actionButton5.performClick();
        assertEquals(1, view.unusedIndices.get(0));
        // Step moves stop at the cell's edge while the grid is locked, with their limit message.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            activity.actionButton10.performClick();
        }
        assertEquals(activity.getString(R.string.codeThreeMessage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRebuildsTheLayoutsForOnePhotoFewer() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(3).get();
        tap(1);
        // Delete asks first; the positive button removes photo 1 of 3.
        activity.deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CollageTestSupport.idle();
        assertEquals(2, cells().length);
        // The layouts are rebuilt from template row 1, the one used here for two photos, and the
        // layout adapter holds that very array.
        assertEquals(CollageTemplates.thumbnails[1].length, PhotoCollageActivity.collageView.shapeLayouts.size());
        assertSame(CollageTemplates.thumbnails[1], activity.layoutAdapter.colors);
        assertEquals(2, GalleryActivity.selectedItems.size());
        // The third photo moves up into the second cell, and the gallery selection shrinks to two.
        assertEquals(COLORS[2], centre(cells()[1].getBitmap()));
    }

    @Test
    public void effectsOnAllPhotosAndOptionZeroRestores() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        activity.findViewById(R.id.menuButton3).performClick();
        CollageTestSupport.idle();
        RecyclerView types = activity.findViewById(R.id.effectTypeRecycler);
        RecyclerView options = activity.findViewById(R.id.effectRecycler);
        // Light overlay 2 and black-and-white texture 1 both change a plain red or blue photo.
        int[] picks = {2, 1};
        for (int type = 0; type < 2; type++) {
            // The click goes to the icon inside the item; the chosen type's row then has
            // highlightColor and the other row normalColor.
            types.findViewHolderForAdapterPosition(type).itemView.findViewById(R.id.effectIcon).performClick();
            CollageTestSupport.idle();
            assertEquals(View.VISIBLE, activity.bottomPanel.getVisibility());
            assertEquals(activity.highlightColor, ((android.graphics.drawable.ColorDrawable) types.findViewHolderForAdapterPosition(type).itemView.getBackground()).getColor());
            assertEquals(activity.normalColor, ((android.graphics.drawable.ColorDrawable) types.findViewHolderForAdapterPosition(1 - type).itemView.getBackground()).getColor());
            // Both cells change, so the effect reaches every photo, not only a selected one.
            click(options, picks[type]);
            for (int i = 0; i < 2; i++) {
                assertTrue(centre(cells()[i].getBitmap()) != COLORS[i]);
            }
            // Option 0 restores the very bitmap instances held in photoBitmaps.
            click(options, 0);
            for (int i = 0; i < 2; i++) {
                assertSame(activity.photoBitmaps[i], cells()[i].getBitmap());
            }
        }
        // Type 2 swaps in a TextureOptionAdapter with one item per channel thumbnail.
        types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.effectIcon).performClick();
        assertTrue(options.getAdapter() instanceof com.TextureOptionAdapter);
        assertEquals(com.EffectAssets.channelThumbs.length, options.getAdapter().getItemCount());
    }

    @Test
    public void effectsChangeTheCellsOnTheMainThreadOnly() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        activity.findViewById(R.id.menuButton3).performClick();
        CollageTestSupport.idle();
        RecyclerView types = activity.findViewById(R.id.effectTypeRecycler);
        RecyclerView options = activity.findViewById(R.id.effectRecycler);
        List<Runnable> jobs = new ArrayList<>();
        // From here AsyncTasks are queued in jobs instead of running inline, so the test chooses
        // which thread runs each one and when.
        ShadowPausedAsyncTask.overrideExecutor(jobs::add);
        // Light and black-and-white each work on a worker thread, as on a device.
        int[] picks = {2, 1};
        for (int type = 0; type < 2; type++) {
            types.findViewHolderForAdapterPosition(type).itemView.findViewById(R.id.effectIcon).performClick();
            Bitmap[] shown = {cells()[0].getBitmap(), cells()[1].getBitmap()};
            click(options, picks[type]);
            // Runs the queued job on a separate thread; join waits until its background part is
            // done.
            Thread worker = new Thread(jobs.remove(0));
            worker.start();
            worker.join();
            // Until the main thread runs, the view keeps its selection and its cells.
            assertEquals(-1, PhotoCollageActivity.collageView.selectedIndex);
            assertSame(shown[0], cells()[0].getBitmap());
            assertSame(shown[1], cells()[1].getBitmap());
            // Idling the main looper delivers the posted result; only then are the cell bitmaps
            // replaced, and the selection stays at -1.
            CollageTestSupport.idle();
            assertEquals(-1, PhotoCollageActivity.collageView.selectedIndex);
            assertNotSame(shown[0], cells()[0].getBitmap());
            assertNotSame(shown[1], cells()[1].getBitmap());
        }
    }
}
