package com.mivevia.photocollage.photocollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.CropView;
import com.IdRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Cropping a collage cell's photo on the crop screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectsCropTest {

    /** Hosts the crop screen as the collage editor does: "crop_fragment" in cropContainer. */
    public static class Host extends AppCompatActivity {
        FragmentCrop cropFragment;
        int[] cropBox;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout crop = new FrameLayout(this);
            crop.setId(IdRes.cropContainer);
            setContentView(crop);
        }

        void openCrop(Bitmap cell) {
            cropFragment = new FragmentCrop();
            cropFragment.setCropListener(new FragmentCrop.CropListener() {
                @Override
                public void onCrop(int left, int top, int right, int bottom) {
                    cropBox = new int[]{left, top, right, bottom};
                    cropFragment.setSourceBitmap(null);
                    getSupportFragmentManager().beginTransaction().remove(cropFragment).commit();
                }

                @Override
                public void onCancel() {
                    getSupportFragmentManager().beginTransaction().remove(cropFragment).commit();
                }
            });
            cropFragment.setSourceBitmap(cell);
            getSupportFragmentManager().beginTransaction().add(IdRes.cropContainer, cropFragment, "crop_fragment").commit();
        }
    }

    /** A finger drag in bitmap pixels, in small steps as a touch screen reports it. */
    static void drag(CropView view, float fromX, float fromY, float dx, float dy) {
        float x = view.leftOffset + fromX * view.scale;
        float y = view.topOffset + fromY * view.scale;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            x += dx * view.scale / 10;
            y += dy * view.scale / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(0, step, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void cropModesHandlesMoveConfirmAndCancel() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        host.openCrop(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = host.cropFragment.getView().findViewById(IdRes.cropContainer);
        controller.pause().resume();
        assertEquals(1, box.getChildCount());
        CropView crop = (CropView) box.getChildAt(0);
        // 1:1 on a 2:1 photo: the full height, centred.
        host.findViewById(IdRes.squareCropButton).performClick();
        assertArrayEquals(new int[]{50, 0, 150, 100},
                new int[]{crop.getLeftPos(), crop.getTopPos(), crop.getRightPos(), crop.getBottomPos()});
        // The box moves as a whole in a fixed-ratio mode.
        drag(crop, 100, 50, -20, 0);
        assertEquals(30, crop.getLeftPos());
        assertEquals(130, crop.getRightPos());
        // Free mode: a corner handle goes where the finger goes.
        host.findViewById(IdRes.freeCropButton).performClick();
        int right = crop.getRightPos();
        int bottom = crop.getBottomPos();
        drag(crop, right, bottom, 15, -20);
        assertEquals(right + 15, crop.getRightPos(), 1);
        assertEquals(bottom - 20, crop.getBottomPos(), 1);
        int[] expected = {crop.getLeftPos(), crop.getTopPos(), crop.getRightPos(), crop.getBottomPos()};
        host.findViewById(IdRes.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(expected, host.cropBox);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("crop_fragment"));

        host.cropBox = null;
        host.openCrop(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(IdRes.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.cropBox);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("crop_fragment"));
    }
}
