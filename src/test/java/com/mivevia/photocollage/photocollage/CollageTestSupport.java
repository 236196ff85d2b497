/*
 * Sets up the static state the collage editor reads at start-up, then launches it under
 * Robolectric. The bitmap overload writes each photo as a PNG in the app cache and adds it to
 * GalleryActivity.selectedItems. It passes matching id and orientation arrays in the intent, so
 * the editor gets one file per id. The count overload first makes plain 120 by 90 bitmaps in
 * cycling colours. AsyncTasks run inline, and the main looper is idled after setup. Tests call
 * idle after each UI action and draw to capture a view's pixels.
 */
package com.mivevia.photocollage.photocollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.CollageConfig;
import com.SelectedPhoto;
import com.mivevia.photocollage.photogallery.GalleryActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

/** Starts the collage editor as the gallery does, with one photo file per bitmap (solid colours by default). */
final class CollageTestSupport {
    /**
     * Opaque ARGB colours picked by index modulo six, so a seventh photo repeats the first; tests
     * compare cell centre pixels against these values.
     */
    static final int[] COLORS = {0xFFFF0000, 0xFF0000FF, 0xFF00FF00, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF};

    static ActivityController<PhotoCollageActivity> start(int count) throws Exception {
        Bitmap[] photos = new Bitmap[count];
        for (int i = 0; i < count; i++) {
            photos[i] = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            photos[i].eraseColor(COLORS[i % COLORS.length]);
        }
        return start(photos);
    }

    static ActivityController<PhotoCollageActivity> start(Bitmap... photos) throws Exception {
        int count = photos.length;
        // AsyncTask work runs at once on the calling thread, so no worker is needed; a test may
        // install another executor afterwards, as the main-thread effects test does.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // As the gallery leaves them for a new collage, in a freshly started app.
        CollageConfig.ratioWidth = 1f;
        CollageConfig.ratioHeight = 1f;
        PhotoCollageActivity.gridLocked = true;
        Context context = RuntimeEnvironment.getApplication();
        // A device with OpenGL ES 2, which the photo editor's GPUImage asks for.
        ConfigurationInfo gl = new ConfigurationInfo();
        // The major version sits in the upper 16 bits, so this reports ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf(context.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
        // The list is static and outlives each activity, so it is cleared first; otherwise photos
        // from an earlier test would join this collage.
        GalleryActivity.selectedItems.clear();
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            File file = new File(context.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photos[i].compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            GalleryActivity.selectedItems.add(new SelectedPhoto(0, i, file.getAbsolutePath()));
            // Ids start at 1 and follow the order of selectedItems; every orientation in the
            // matching array is 0.
            ids[i] = i + 1;
        }
        Intent intent = new Intent(context, PhotoCollageActivity.class)
                .putExtra("photo_id_list", ids)
                .putExtra("photo_orientation_list", new int[count])
                .putExtra("is_scrap_book", false)
                .putExtra("is_shape", false);
        // setup() takes the activity through create, start, resume and visible; the idle
        // afterwards runs work it posted.
        ActivityController<PhotoCollageActivity> controller = Robolectric.buildActivity(PhotoCollageActivity.class, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Advances the paused main looper's clock by 100 ms, running tasks already due and those
        // posted with delays up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The view as drawn on screen. */
    static Bitmap draw(View view) {
        // The view must already be laid out: with a zero width or height, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private CollageTestSupport() {
    }
}
