/*
 * Checks the crop screen end to end on a single 200 by 100 photo: the cell is tapped, Crop
 * pressed, and the CropView driven by touch drags. The drag helper maps bitmap pixels to view
 * pixels with the view's offsets and scale, so every expected position is in the photo's own
 * pixels. Confirm must put a bitmap of the chosen size into both the cell and photoBitmaps[0] and
 * remove the fragment. A second round with Cancel must leave the cell as it was.
 */
package com.mivevia.photocollage.photocollage;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.CropView;
import com.mivevia.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Cropping a collage cell's photo on the crop screen, opened with the per-photo toolbar's Crop. */
@RunWith(RobolectricTestRunner.class)
public class EffectsCropTest {

    /** A finger drag in bitmap pixels, in small steps as a touch screen reports it. */
    static void drag(CropView view, float fromX, float fromY, float dx, float dy) {
        // Maps bitmap to view coordinates: with scale 2 and leftOffset 10, bitmap x 100 becomes
        // view x 210.
        float x = view.leftOffset + fromX * view.scale;
        float y = view.topOffset + fromY * view.scale;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten equal moves cover the whole dx and dy; event times 0 to 11 keep them in order.
        for (int step = 1; step <= 10; step++) {
            x += dx * view.scale / 10;
            y += dy * view.scale / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(0, step, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void cropModesHandlesMoveConfirmIntoTheCellAndCancel() throws Exception {
        ActivityController<PhotoCollageActivity> controller =
                CollageTestSupport.start(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        PhotoCollageActivity activity = controller.get();
        CollageToolsTest.tap(0);
        activity.cropButton.performClick();
        CollageTestSupport.idle();
        FragmentCrop screen = activity.cropFragment;
        ViewGroup box = screen.getView().findViewById(R.id.cropContainer);
        // A pause and resume must not add a second CropView to the container.
        controller.pause().resume();
        assertEquals(1, box.getChildCount());
        CropView crop = (CropView) box.getChildAt(0);
        // 1:1 on a 2:1 photo: the full height, centred.
        screen.squareCropButton.performClick();
        // Square on 200 by 100: side 100, left (200 - 100) / 2 = 50, right 150.
        assertArrayEquals(new int[]{50, 0, 150, 100},
                new int[]{crop.getLeftPos(), crop.getTopPos(), crop.getRightPos(), crop.getBottomPos()});
        // The box moves as a whole in a fixed-ratio mode.
        drag(crop, 100, 50, -20, 0);
        // A 20 px drag left from the box centre moves both edges, 50 to 30 and 150 to 130, keeping
        // the width.
        assertEquals(30, crop.getLeftPos());
        assertEquals(130, crop.getRightPos());
        // Free mode: a corner handle goes where the finger goes.
        screen.freeCropButton.performClick();
        int right = crop.getRightPos();
        int bottom = crop.getBottomPos();
        drag(crop, right, bottom, 15, -20);
        // The tolerance of 1 allows for rounding through the view scale.
        assertEquals(right + 15, crop.getRightPos(), 1);
        assertEquals(bottom - 20, crop.getBottomPos(), 1);
        // An edge's middle handle moves that edge alone.
        int left = crop.getLeftPos();
        int top = crop.getTopPos();
        drag(crop, left, (top + crop.getBottomPos()) / 2f, 10, 0);
        assertEquals(left + 10, crop.getLeftPos(), 1);
        // The top stays exact, since the left edge's middle handle changes x only.
        assertEquals(top, crop.getTopPos());
        // Size is taken before confirming, to compare with the cropped bitmap.
        int width = crop.getRightPos() - crop.getLeftPos();
        int height = crop.getBottomPos() - crop.getTopPos();
        screen.confirmButton.performClick();
        CollageTestSupport.idle();
        Bitmap cropped = CollageToolsTest.cells()[0].getBitmap();
        assertEquals(width, cropped.getWidth());
        assertEquals(height, cropped.getHeight());
        assertSame(cropped, activity.photoBitmaps[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("crop_fragment"));

        // Second round: Cancel must leave the confirmed crop in the cell.
        activity.cropButton.performClick();
        CollageTestSupport.idle();
        activity.cropFragment.cancelButton.performClick();
        CollageTestSupport.idle();
        assertSame(cropped, CollageToolsTest.cells()[0].getBitmap());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("crop_fragment"));
    }
}
