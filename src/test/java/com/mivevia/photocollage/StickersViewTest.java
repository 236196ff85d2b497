/*
 * Tests two sticker views by sending them synthetic one-finger touches. The collage StickerView
 * draws a bitmap under a matrix inside a full-size view and uses corner handles to scale and turn
 * it, bring it to the top, or delete it; a touch on the bitmap drags it, and a touch outside it is
 * not consumed. The frame editor's StickerImageView is sized to its own image and is moved,
 * resized and deleted through touches routed from the root view. The checks read back the image
 * matrix, child order, position, size and parent.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.mivevia.photocollage.stickerview.StickerImageView;
import com.mivevia.photocollage.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The collage sticker (view.StickerView) and the frame editor's sticker (stickerview). */
@RunWith(RobolectricTestRunner.class)
public class StickersViewTest {

    /**
     * Down time and event time are the same instant, and the event is recycled after dispatch
     * because MotionEvent objects are pooled.
     */
    private static void touch(View target, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A single MOVE sits between DOWN and UP, so the whole change is applied in one step.
     */
    private static void drag(View target, float x0, float y0, float x1, float y1) {
        touch(target, MotionEvent.ACTION_DOWN, x0, y0);
        touch(target, MotionEvent.ACTION_MOVE, x1, y1);
        touch(target, MotionEvent.ACTION_UP, x1, y1);
    }

    private static FrameLayout layer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layer = new FrameLayout(activity);
        activity.setContentView(layer);
        return layer;
    }

    /**
     * Measures and lays out at exactly 400 by 400, so the sticker has a size before its bitmap is
     * set, which centres a 100 px bitmap at 150..250.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
    }

    @Test
    public void collageStickerMovesScalesTurnsComesToTopAndDeletes() {
        FrameLayout layer = layer();
        List<String> calls = new ArrayList<>();
        StickerView[] stickers = new StickerView[2];
        for (int i = 0; i < 2; i++) {
            StickerView sticker = new StickerView(layer.getContext());
            // -1 is MATCH_PARENT, so each sticker covers the whole layer and the second one sits
            // above the first.
            layer.addView(sticker, new FrameLayout.LayoutParams(-1, -1));
            layout(layer);
            sticker.setBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
            sticker.setOperationListener(new StickerView.OperationListener() {
                public void onDelete() { calls.add("delete"); layer.removeView(sticker); }
                public void onEdit(StickerView v) { calls.add("edit"); }
                public void onTop(StickerView v) { calls.add("top"); }
            });
            stickers[i] = sticker;
        }
        StickerView first = stickers[0];
        // placed in the middle: bitmap at 150..250
        drag(first, 200, 200, 230, 190);
        float[] p = {0, 0};
        // The drag moves by (+30, -10), so the bitmap's top-left corner goes from (150,150) to
        // (180,140).
        first.getImageMatrix().mapPoints(p);
        assertEquals(180f, p[0], 0.01f);
        assertEquals(140f, p[1], 0.01f);
        // bottom-right handle at (280,240) pulled out to twice the distance from the centre (230,190), turned 90 degrees
        drag(first, 280, 240, 130, 290);
        Matrix m = first.getImageMatrix();
        float[] v = new float[9];
        // The handle started at (+50, +50) from the centre and ends at (-100, +100): twice as far
        // and turned 90 degrees. The matrix therefore holds 2*cos 90 = 0 in MSCALE_X and 2*sin 90
        // = 2 in MSKEW_Y.
        m.getValues(v);
        assertEquals(0f, v[Matrix.MSCALE_X], 0.01f);
        assertEquals(2f, v[Matrix.MSKEW_Y], 0.01f);
        // top-right handle brings it above the second sticker; top-left handle deletes it
        first.setImageMatrix(new Matrix());
        assertEquals(0, layer.indexOfChild(first));
        touch(first, MotionEvent.ACTION_DOWN, 100, 0);
        // The listener only records onTop, so the view itself moves to index 1, above the second
        // sticker.
        assertEquals(1, layer.indexOfChild(first));
        touch(first, MotionEvent.ACTION_DOWN, 0, 0);
        assertNull(first.getParent());
        // Exactly one edit call, made during the earlier touches, comes before top and delete.
        assertEquals(List.of("edit", "top", "delete"), calls);
    }

    @Test
    public void touchOutsideTheBitmapPassesThrough() {
        FrameLayout layer = layer();
        StickerView sticker = new StickerView(layer.getContext());
        layer.addView(sticker, new FrameLayout.LayoutParams(-1, -1));
        layout(layer);
        sticker.setBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        sticker.setInEdit(false);
        long t = SystemClock.uptimeMillis();
        // Inside the bitmap at (200,200) the touch is consumed; at (20,20) it falls outside, and
        // false is returned so views beneath can take it.
        assertTrue(sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0)));
        assertTrue(!sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0)));
        // handles are gone out of edit mode: the top-left corner of the bitmap is a plain drag
        assertTrue(sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 151, 151, 0)));
        assertSame(layer, sticker.getParent());
    }

    @Test
    public void frameStickerMovesScalesClicksAndDeletes() {
        FrameLayout photo = layer();
        StickerImageView sticker = new StickerImageView(photo.getContext());
        sticker.setImageResource(R.drawable.sticker_1);
        // An empty anonymous listener, so every callback keeps its default behaviour.
        sticker.setStickerListener(new com.mivevia.photocollage.stickerview.StickerView.StickerListener() {});
        boolean[] clicked = {false};
        sticker.setOnClickListener(v -> clicked[0] = true);
        photo.addView(sticker);
        // Idling runs the layout pass, so the width and screen position are known.
        shadowOf(Looper.getMainLooper()).idle();
        int size = sticker.getWidth();
        int[] at = new int[2];
        sticker.getLocationOnScreen(at);
        View root = sticker.getRootView();
        // Touches go to the root view in screen coordinates so they pass through normal dispatch;
        // a down and up at the centre with no movement counts as a click.
        touch(root, MotionEvent.ACTION_DOWN, at[0] + size / 2f, at[1] + size / 2f);
        touch(root, MotionEvent.ACTION_UP, at[0] + size / 2f, at[1] + size / 2f);
        assertTrue(clicked[0]);
        drag(root, at[0] + size / 2f, at[1] + size / 2f, at[0] + size / 2f + 100, at[1] + size / 2f + 120);
        // The sticker started at (0,0), so a drag of (100,120) sets x and y to exactly those
        // values.
        assertEquals(100f, sticker.getX(), 0.01f);
        assertEquals(120f, sticker.getY(), 0.01f);
        // scale handle (bottom right) pulled out to twice its distance from the centre: twice the size
        sticker.getLocationOnScreen(at);
        // The scale handle sits 12 dp in from the bottom-right corner. The target 2*handle -
        // size/2 is the centre plus twice the handle's offset; for example, at size 200 and
        // density 1 the handle is at 188, the centre at 100 and the target at 276.
        float handle = size - 12 * sticker.getResources().getDisplayMetrics().density;
        drag(root, at[0] + handle, at[1] + handle, at[0] + 2 * handle - size / 2f, at[1] + 2 * handle - size / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2 * size, sticker.getWidth(), 2);
        // The centre stays at 100 + size/2, so the view grows evenly around it.
        assertEquals(100f + size / 2f, sticker.getX() + sticker.getWidth() / 2f, 1f);
        sticker.setControlItemsHidden(true);
        sticker.setControlItemsHidden(false);
        sticker.getLocationOnScreen(at);
        // A tap 4 px in from the top-left corner hits the delete control, and the view is removed
        // from the photo even though the listener does nothing.
        touch(root, MotionEvent.ACTION_DOWN, at[0] + 4, at[1] + 4);
        touch(root, MotionEvent.ACTION_UP, at[0] + 4, at[1] + 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sticker.getParent());
        // The non-zero size is checked last, so the earlier coordinate checks could not have
        // passed on an empty view.
        assertNotEquals(0, size);
    }
}
