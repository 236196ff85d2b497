/*
 * Robolectric tests in native graphics mode that exercise PhotoCollageActivity through its static
 * CollageView. They cover layouts, aspect ratio and sliders, cell gestures, divider handles,
 * saving, back handling, the grid-lock preference and stickers. CollageTestSupport.start(n) opens
 * the editor with n photos, and photo i is painted COLORS[i]. Pixel checks draw the view to a
 * bitmap and pick a test point with ownPoint, so the colour found belongs to exactly one cell.
 * Saved output is read back from the "_url" extra, mapped from view to saved coordinates by
 * subtracting the view offset and multiplying by 1500 / collageWidth, and compared with near.
 * Static state such as collageView, gridLocked and CollageConfig ratios is shared across tests.
 */
package com.mivevia.photocollage.photocollage;

import static com.mivevia.photocollage.photocollage.CollageTestSupport.COLORS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.CollageConfig;
import com.CurveHandle;
import com.CurveSet;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.SaveFinalImageActivity;

import com.CollageCell;
import com.CollageTemplates;
import com.CollageView;
import com.PlaceholderShape;
import com.ShapeLayout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorTest {

    /**
     * Layout number layout's cells, read from the current static collageView.
     */
    static CollageCell[] cells(int layout) {
        return ((ShapeLayout) PhotoCollageActivity.collageView.shapeLayouts.get(layout)).cells;
    }

    /** A point only cell i covers, inside its shape if it has one. */
    static Point ownPoint(CollageCell[] cells, int i) {
        // Copies the cell's touch region so that setPath below never alters the cell itself.
        android.graphics.Region drawn = new android.graphics.Region(cells[i].touchRegion);
        if (cells[i].transformType >= 0) {
            // The shape 3 px in from each side, clear of its smoothed edge.
            android.graphics.RectF inner = new android.graphics.RectF(cells[i].bounds);
            inner.inset(3, 3);
            // setPath with the touch region as clip leaves only the part of the inset shape that
            // the cell also covers.
            drawn.setPath(PlaceholderShape.path(cells[i].transformType, inner), cells[i].touchRegion);
        }
        // Scans a 3 px grid that starts 2 px inside the bounds; for bounds 0..20 the x values are
        // 2, 5, 8, 11, 14 and 17.
        for (int y = (int) cells[i].bounds.top + 2; y < cells[i].bounds.bottom - 2; y += 3) {
            for (int x = (int) cells[i].bounds.left + 2; x < cells[i].bounds.right - 2; x += 3) {
                boolean own = drawn.contains(x, y);
                // Stops checking as soon as any other cell's touch region also holds the point.
                for (int j = 0; j < cells.length && own; j++) {
                    own = j == i || !cells[j].touchRegion.contains(x, y);
                }
                if (own) {
                    return new Point(x, y);
                }
            }
        }
        // Returned when no grid point belongs to this cell alone; callers assert non-null or use
        // the point directly.
        return null;
    }

    @Test
    public void opensWithThePhotosClippedToTheFirstLayoutsCells() throws Exception {
        // With 3 photos the layout count comes from thumbnails[2], so the index is the photo count
        // minus one.
        PhotoCollageActivity activity = CollageTestSupport.start(3).get();
        CollageView view = PhotoCollageActivity.collageView;
        assertEquals(CollageTemplates.thumbnails[2].length, view.shapeLayouts.size());
        assertEquals(CollageTemplates.thumbnails[2].length, activity.layoutAdapter.getItemCount());
        Bitmap screen = CollageTestSupport.draw(view);
        CollageCell[] cells = cells(0);
        for (int i = 0; i < 3; i++) {
            Point p = ownPoint(cells, i);
            assertNotNull(p);
            // Each cell's own point must show the colour of the photo loaded into it.
            assertEquals(COLORS[i], screen.getPixel(p.x, p.y));
        }
        // The right photo, wider than its cell, stops at the cell's edge.
        assertNotEquals(COLORS[1], screen.getPixel((int) cells[1].bounds.left - 1, (int) cells[1].bounds.top + 5));
    }

    /**
     * Builds a single-pointer event with meta state 0, dispatches it to the view and recycles it.
     */
    static void touch(View view, int action, float x, float y, long downTime, long time) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Allows up to 11 per channel: 0xFF0000 against 0xF40305 differs by 11, 3 and 5, so it counts
     * as near.
     */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12 && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12;
    }

    @Test
    public void picksAnotherLayoutFromTheStrip() throws Exception {
        // One photo, so every layout has a single cell.
        PhotoCollageActivity activity = CollageTestSupport.start(1).get();
        CollageView view = PhotoCollageActivity.collageView;
        // A black background, which the photo does not have.
        activity.findViewById(R.id.menuButton1).performClick();
        CollageToolsTest.click(activity.findViewById(R.id.patternRecycler), 1);
        CollageToolsTest.click(activity.findViewById(R.id.patternColorRecycler), 1);
        // Opens the layout panel; the idle lets it lay out before its view holders are looked up.
        activity.findViewById(R.id.menuButton2).performClick();
        CollageTestSupport.idle();
        // The cell's corner and centre on screen, where the collage is drawn scaled.
        CollageCell cell = cells(5)[0];
        // Holds the corner 3 px inside the cell and the cell's centre, both in collage
        // coordinates; mapPoints turns them into screen coordinates in place.
        float[] p = {cell.bounds.left + 3, cell.bounds.top + 3, cell.bounds.centerX(), cell.bounds.centerY()};
        view.collageMatrix.mapPoints(p);
        // Still on layout 0, which has no shape, so the photo reaches the corner.
        assertEquals(COLORS[0], CollageTestSupport.draw(view).getPixel((int) p[0], (int) p[1]));
        RecyclerView strip = activity.findViewById(R.id.layoutRecycler);
        strip.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, view.currentCollageIndex);
        // Layout 5 cuts the photo to its shape: the cell's corner shows the background.
        Bitmap screen = CollageTestSupport.draw(view);
        assertEquals(COLORS[0], screen.getPixel((int) p[2], (int) p[3]));
        assertEquals(Color.BLACK, screen.getPixel((int) p[0], (int) p[1]));
        // Each one-photo layout has its own shape number (layout 0 none), so each thumbnail differs.
        java.util.Set<java.nio.IntBuffer> thumbnails = new java.util.HashSet<>();
        // colors holds drawable resource ids. IntBuffer equality compares contents, so the set
        // counts distinct thumbnail images, and 71 are expected.
        for (int id : activity.layoutAdapter.colors) {
            Bitmap thumbnail = BitmapFactory.decodeResource(activity.getResources(), id);
            int w = thumbnail.getWidth(), h = thumbnail.getHeight();
            int[] pixels = new int[w * h];
            thumbnail.getPixels(pixels, 0, w, 0, 0, w, h);
            thumbnails.add(java.nio.IntBuffer.wrap(pixels));
        }
        assertEquals(71, thumbnails.size());
    }

    @Test
    public void ratioAndSlidersReshapeTheCollage() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        CollageView view = PhotoCollageActivity.collageView;
        activity.findViewById(R.id.ratio4x5).performClick();
        // The 4:5 button sets height to width at 1.25.
        assertEquals(5f / 4f, CollageConfig.ratioHeight / CollageConfig.ratioWidth, 0.001f);
        float bottom = 0;
        // The lowest cell corner should reach the new collage height; a collageWidth of 800 means
        // a bottom of about 1000.
        for (CollageCell cell : cells(0)) {
            for (android.graphics.PointF p : cell.points) {
                bottom = Math.max(bottom, p.y);
            }
        }
        assertEquals(activity.collageWidth * 1.25f, bottom, 1f);
        // Width before spacing; spaceSeek at 60 must narrow cell 0 by more than 20 px.
        float width = cells(0)[0].bounds.width();
        ((SeekBar) activity.findViewById(R.id.spaceSeek)).setProgress(60);
        assertTrue(cells(0)[0].bounds.width() < width - 20);
        ((SeekBar) activity.findViewById(R.id.cornerSeek)).setProgress(40);
        // With corner rounding the cell centre still shows the photo, but the point 2 px in from
        // its top-left corner does not.
        Bitmap screen = CollageTestSupport.draw(view);
        CollageCell cell = cells(0)[1];
        assertEquals(COLORS[1], screen.getPixel((int) cell.bounds.centerX(), (int) cell.bounds.centerY()));
        assertNotEquals(COLORS[1], screen.getPixel((int) cell.bounds.left + 2, (int) cell.bounds.top + 2));
        ((SeekBar) activity.findViewById(R.id.borderSeek)).setProgress(1);
        // Changing the border keeps both cells.
        assertEquals(2, view.cellCount);
        ((SeekBar) activity.findViewById(R.id.scaleSeek)).setProgress(40);
        // Progress 40 maps to a collage scale of 0.8.
        assertEquals(0.8f, view.collageScale, 0.001f);
    }

    /** How many distinct corner positions the cells of a layout have. */
    static int cornerPositions(int layout) {
        // PointF equality compares coordinates, so a corner shared by two cells is counted once.
        java.util.Set<android.graphics.PointF> set = new java.util.HashSet<>();
        for (CollageCell cell : cells(layout)) {
            set.addAll(java.util.Arrays.asList(cell.points));
        }
        return set.size();
    }

    @Test
    public void touchSelectsPansFitsAndMovesDividers() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        CollageView view = PhotoCollageActivity.collageView;
        int layout = -1;
        // Chooses the first layout whose curve set is enabled and has handles, meaning it has a
        // divider that can be dragged.
        for (int i = 0; i < view.curveList.size() && layout < 0; i++) {
            CurveSet set = (CurveSet) view.curveList.get(i);
            if (set.enabled && !set.handles.isEmpty()) {
                layout = i;
            }
        }
        view.setCurrentCollageIndex(layout);
        CollageCell cell = cells(layout)[1];
        Point p = ownPoint(cells(layout), 1);
        long t = SystemClock.uptimeMillis();
        // A 50 ms tap selects cell 1 and shows the cell sub-menu.
        touch(view, MotionEvent.ACTION_DOWN, p.x, p.y, t, t);
        touch(view, MotionEvent.ACTION_UP, p.x, p.y, t, t + 50);
        assertEquals(1, view.selectedIndex);
        assertEquals(View.VISIBLE, activity.subMenu.getVisibility());
        float[] before = new float[9];
        cell.getMatrixValues(before);
        // Pan across the photo's longer side, which overflows the cell.
        boolean wide = cell.bounds.width() / cell.bounds.height() < 120f / 90f;
        float dx = wide ? 6 : 0, dy = wide ? 0 : 6;
        // Each gesture starts 1000 ms after the last, so it is not read as a second tap.
        t += 1000;
        touch(view, MotionEvent.ACTION_DOWN, p.x, p.y, t, t);
        touch(view, MotionEvent.ACTION_MOVE, p.x + dx, p.y + dy, t, t + 100);
        touch(view, MotionEvent.ACTION_UP, p.x + dx, p.y + dy, t, t + 150);
        float[] after = new float[9];
        cell.getMatrixValues(after);
        // Matrix values 2 and 5 are the x and y translation, which must move by exactly the drag.
        assertEquals(before[2] + dx, after[2], 0.5f);
        assertEquals(before[5] + dy, after[5], 0.5f);
        // Double tap fits the whole photo in the cell.
        t += 1000;
        touch(view, MotionEvent.ACTION_DOWN, p.x, p.y, t, t);
        touch(view, MotionEvent.ACTION_UP, p.x, p.y, t, t + 50);
        // The second tap comes 120 ms after the first.
        touch(view, MotionEvent.ACTION_DOWN, p.x, p.y, t + 120, t + 120);
        touch(view, MotionEvent.ACTION_UP, p.x, p.y, t + 120, t + 170);
        // For a 200×120 cell, min(200/120, 120/90) = min(1.67, 1.33), so the scale becomes 1.33.
        assertEquals(Math.min(cell.bounds.width() / 120f, cell.bounds.height() / 90f), cell.getScale(), 0.01f);
        // A divider handle drags the shared edge.
        CurveHandle handle = (CurveHandle) ((CurveSet) view.curveList.get(layout)).handles.get(0);
        // Handle positions are in collage coordinates; adding the view offset gives the touch
        // point on screen.
        float hx = handle.position.x + view.offsetX, hy = handle.position.y + view.offsetY;
        int corners = cornerPositions(layout);
        // Snapshot of both cells' corners, so the drag can be shown to change them.
        String shapes = java.util.Arrays.toString(cells(layout)[0].points) + java.util.Arrays.toString(cells(layout)[1].points);
        t += 1000;
        touch(view, MotionEvent.ACTION_DOWN, hx, hy, t, t);
        touch(view, MotionEvent.ACTION_MOVE, hx + 20, hy + 20, t, t + 100);
        touch(view, MotionEvent.ACTION_UP, hx + 20, hy + 20, t, t + 150);
        assertNotEquals(shapes, java.util.Arrays.toString(cells(layout)[0].points) + java.util.Arrays.toString(cells(layout)[1].points));
        // Every corner on the divider moves: the cells still share the edge, so no new corner position appears.
        assertEquals(corners, cornerPositions(layout));
    }

    @Test
    public void saveWritesTheCollageAndOpensTheShareScreen() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        CollageView view = PhotoCollageActivity.collageView;
        // Taken before saving, while the view is still laid out on screen.
        Point[] points = {ownPoint(cells(0), 0), ownPoint(cells(0), 1)};
        activity.findViewById(R.id.saveButton).performClick();
        CollageTestSupport.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveFinalImageActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("_url"));
        assertEquals(1500, saved.getWidth());
        // A collageWidth of 500 gives a scale of 3, so a point 10 px right of offsetX lands at x =
        // 30 in the saved image.
        float scale = 1500f / activity.collageWidth;
        for (int i = 0; i < 2; i++) {
            int pixel = saved.getPixel((int) ((points[i].x - view.offsetX) * scale), (int) ((points[i].y - view.offsetY) * scale));
            assertTrue(Integer.toHexString(pixel), near(COLORS[i], pixel));
        }
        // The saved cells keep their shapes: the corner of cell 1 shows the background, as the collage's edge does.
        CollageCell cell = cells(0)[1];
        int corner = saved.getPixel((int) ((cell.bounds.right - 3 - view.offsetX) * scale), (int) ((cell.bounds.top + 3 - view.offsetY) * scale));
        // Saved pixel (2, 2) is the background at the image edge; the trimmed corner of cell 1
        // must match it and not the photo.
        assertTrue(Integer.toHexString(corner), near(saved.getPixel(2, 2), corner) && !near(COLORS[1], corner));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesPanelsThenAsksBeforeLeaving() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        // Opens the panel that has a secondary page, so back has two layers to close.
        activity.findViewById(R.id.menuButton7).performClick();
        // The first back closes the secondary page, the second hides the panel flipper, and only
        // the third asks before leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, activity.secondaryPage.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, activity.panelFlipper.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to exit this page ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CollageTestSupport.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridLockIsKeptInThePreferences() throws Exception {
        ActivityController<PhotoCollageActivity> controller = CollageTestSupport.start(2);
        PhotoCollageActivity activity = controller.get();
        // The grid starts locked.
        assertTrue(PhotoCollageActivity.gridLocked);
        activity.findViewById(R.id.gridLockButton).performClick();
        // Unlocking needs the dialog's positive answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CollageTestSupport.idle();
        assertFalse(PhotoCollageActivity.gridLocked);
        // Pausing writes the lock state under "is_grid_locked2".
        controller.pause();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_grid_locked2", true));
        // Forcing the static field back to true shows that the next start reads false from the
        // preferences.
        PhotoCollageActivity.gridLocked = true;
        CollageTestSupport.start(2);
        assertFalse(PhotoCollageActivity.gridLocked);
    }

    @Test
    public void stickersAndTextArePlacedOnTheCollageAndSaved() throws Exception {
        PhotoCollageActivity activity = CollageTestSupport.start(2).get();
        CollageView view = PhotoCollageActivity.collageView;
        Bitmap art = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.MAGENTA);
        java.io.File sticker = new java.io.File(activity.getCacheDir(), "sticker.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(sticker)) {
            art.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.menuButton4).performClick();
        CollageTestSupport.idle();
        // Adds the magenta image sticker from the file; the file is then repainted cyan, so the
        // text sticker made from the same path can be told apart by colour.
        activity.stickerManager.getStickerListener(activity, PhotoCollageActivity.stickerLayer).onStickerSelected(sticker.getAbsolutePath());
        art.eraseColor(Color.CYAN);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(sticker)) {
            art.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.textStickerButton).performClick();
        Intent text = shadowOf(activity).getNextStartedActivity();
        // Acts as if the text editor returned OK with a message and the bitmap path.
        shadowOf(activity).receiveResult(text, android.app.Activity.RESULT_OK,
                new Intent().putExtra("MESSAGE", "done").putExtra("BitmapImage", sticker.getAbsolutePath()));
        CollageTestSupport.idle();
        assertEquals(2, PhotoCollageActivity.stickerLayer.getChildCount());
        // The image sticker sits in the middle; the text is moved to just cover the collage's top-left corner.
        android.widget.ImageView textSticker = (android.widget.ImageView) PhotoCollageActivity.stickerLayer.getChildAt(1);
        android.graphics.Matrix move = new android.graphics.Matrix();
        // Moves the text sticker up and left of the collage's top-left corner, by view offset
        // minus 150 in each direction.
        move.setTranslate(view.offsetX - 150, view.offsetY - 150);
        textSticker.setImageMatrix(move);
        activity.findViewById(R.id.saveButton).performClick();
        CollageTestSupport.idle();
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("_url"));
        float scale = 1500f / activity.collageWidth;
        // The view's centre maps to the middle of the saved image, which must show the magenta
        // sticker.
        int middle = saved.getPixel((int) ((view.getWidth() / 2f - view.offsetX) * scale), (int) ((view.getHeight() / 2f - view.offsetY) * scale));
        assertTrue(Integer.toHexString(middle), near(Color.MAGENTA, middle));
        // Saved pixel (5, 5) sits just inside the collage's top-left corner, which the cyan text
        // sticker covers.
        int corner = saved.getPixel((int) (5 * scale), (int) (5 * scale));
        assertTrue(Integer.toHexString(corner), near(Color.CYAN, corner));
    }

    @Test
    public void aLockedGridKeepsEachPhotoOverItsCell() throws Exception {
        CollageTestSupport.start(2);
        CollageView view = PhotoCollageActivity.collageView;
        CollageCell cell = cells(0)[0];
        Point p = ownPoint(cells(0), 0);
        long t = SystemClock.uptimeMillis();
        // With the grid locked, drags the photo 200 px down and then 200 px right.
        touch(view, MotionEvent.ACTION_DOWN, p.x, p.y, t, t);
        touch(view, MotionEvent.ACTION_MOVE, p.x, p.y + 200, t, t + 100);
        touch(view, MotionEvent.ACTION_MOVE, p.x + 200, p.y + 200, t, t + 150);
        touch(view, MotionEvent.ACTION_UP, p.x + 200, p.y + 200, t, t + 200);
        // The 120×90 photo rectangle mapped through the cell matrix must still cover the whole
        // cell.
        android.graphics.RectF photo = new android.graphics.RectF(0, 0, 120, 90);
        cell.matrix.mapRect(photo);
        assertTrue(photo.contains(cell.bounds));
        // Unlocked, the same drag takes the photo out of its cell; locking again brings it back.
        PhotoCollageActivity.gridLocked = false;
        t += 1000;
        touch(view, MotionEvent.ACTION_DOWN, p.x, p.y, t, t);
        touch(view, MotionEvent.ACTION_MOVE, p.x + 200, p.y + 200, t, t + 100);
        touch(view, MotionEvent.ACTION_UP, p.x + 200, p.y + 200, t, t + 150);
        photo.set(0, 0, 120, 90);
        cell.matrix.mapRect(photo);
        assertTrue(photo.left > cell.bounds.left);
        PhotoCollageActivity.gridLocked = true;
        // Reapplies the lock to the current cells, pulling the photo back over its cell.
        view.updateLockState();
        photo.set(0, 0, 120, 90);
        cell.matrix.mapRect(photo);
        assertTrue(photo.contains(cell.bounds));
    }
}
