/*
 * Drives EditPhotoFrameActivity through Robolectric, one fresh editor per test. Each editor is
 * built from a 40x20 photo whose left half is red and right half blue. Buttons are clicked, and
 * the shadow activity captures the intents started for a result. The test builds the child screen,
 * such as the frame or sticker list, or writes the expected file itself, and feeds the result back
 * through receiveResult. Assertions then read the photo, frame overlay and sticker views and their
 * filters, alpha and transforms. touch builds multi-pointer events with pointer ids equal to their
 * indexes, and addSticker repeats the full sticker-list round trip.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.AppConstants;
import com.AppState;
import com.mivevia.photocollage.stickerview.StickerImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesEditorTest {

    /**
     * Rebuilt in setUp, so every test starts from the same red and blue photo.
     */
    Bitmap photo;
    EditPhotoFrameActivity editor;

    @Before
    public void setUp() {
        // Opened as the home screen opens it, with the cropped photo in AppState.currentBitmap:
        // left half red, right half blue, so a mirror shows.
        photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) photo.setPixel(x, y, Color.BLUE);
        // Set before buildActivity, because the editor picks the photo up during setup.
        AppState.currentBitmap = photo;
        editor = Robolectric.buildActivity(EditPhotoFrameActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs only main-looper tasks that are already due; it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap shown(ImageView view) {
        // Fails with a ClassCastException if the view holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    void click(int id) {
        editor.findViewById(id).performClick();
    }

    static MotionEvent touch(int action, float... xy) {
        // Each x,y pair is one pointer, so n pointers need 2n values; an odd trailing value is
        // ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Ids match indexes, so the pointer index in an ACTION_POINTER_DOWN refers to the
            // matching pair.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta and button state, device, edge flags, source
        // and flags are all 0, and the precision is 1.
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static File writePng(File file, int w, int color) throws Exception {
        // A w-by-w square in one solid colour.
        Bitmap b = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    StickerImageView addSticker() {
        click(R.id.stickerButton);
        IntentForResult list = shadowOf(editor).getNextStartedActivityForResult();
        // Checks the request code the editor uses for the sticker list.
        assertEquals(3, list.requestCode);
        StickerListActivity stickers = Robolectric.buildActivity(StickerListActivity.class, list.intent).setup().get();
        GridView grid = stickers.findViewById(R.id.sticker_grid);
        // Taps the first sticker in the grid, which sets the list's result.
        grid.performItemClick(null, 0, 0);
        // Hands the list's result code and data back to the editor, as if the list had closed.
        shadowOf(editor).receiveResult(list.intent, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());
        // Relies on the new sticker being added as the container's last child.
        return (StickerImageView) editor.photoContainer.getChildAt(editor.photoContainer.getChildCount() - 1);
    }

    static boolean handlesShown(StickerImageView sticker) {
        // Treats the sticker's last child as its handle layer.
        return sticker.getChildAt(sticker.getChildCount() - 1).getVisibility() == View.VISIBLE;
    }

    // The photo handed on by the home screen is shown; drag, pinch and two-finger turn move it.
    @Test
    public void photoIsShownAndTouchMovesScalesAndTurnsIt() {
        assertSame(photo, shown(editor.photoView));
        ImageView v = editor.photoView;
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 70));
        // A drag from (50,50) to (60,70) moves the photo by (10, 20).
        assertEquals(10f, v.getTranslationX(), 0.01f);
        assertEquals(20f, v.getTranslationY(), 0.01f);
        // The pointer index 1 sits in the bits above ACTION_POINTER_INDEX_SHIFT, so this reports
        // the second finger going down.
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 70, 80, 70));
        // the fingers go from 20 px apart side by side to 40 px apart one above the other
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 70, 60, 30));
        // The gap doubles from 20 to 40, giving scale 2. The vector between the fingers turns from
        // (20,0) to (0,-40), an angle change of -90 degrees.
        assertEquals(2f, v.getScaleX(), 0.01f);
        assertEquals(-90f, v.getRotation(), 0.01f);
    }

    // The frame list returns the chosen frame, which is drawn over the photo.
    @Test
    public void chosenFrameIsDrawnOverThePhoto() {
        click(R.id.frameButton);
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // Checks the request code for the frame list.
        assertEquals(5500, started.requestCode);
        FrameListActivity list = Robolectric.buildActivity(FrameListActivity.class, started.intent).setup().get();
        ((GridView) list.findViewById(R.id.frame_grid)).performItemClick(null, 6, 6);
        shadowOf(editor).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Ties grid position 6 to frame_7; sameAs compares pixels, so a decoded copy of the same
        // drawable passes.
        Bitmap frame7 = ((BitmapDrawable) editor.getDrawable(R.drawable.frame_7)).getBitmap();
        assertTrue(shown(editor.overlayView).sameAs(frame7));
    }

    // The photo can be picked and cropped again.
    @Test
    public void cropAgainReplacesThePhoto() throws Exception {
        click(R.id.cropButton);
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(9162, pick.requestCode);
        // The pick returns a content Uri, and the editor is expected to start the crop screen from
        // it.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(6709, crop.requestCode);
        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.intent.getComponent().getClassName());
        // The test writes the crop output itself, a 30x30 green PNG, at the path the editor asked
        // for.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(new File(out.getPath()), 30, Color.GREEN);
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
        // A width of 30 shows the editor decoded the new file into AppState.currentBitmap and
        // showed that same object.
        assertEquals(30, AppState.currentBitmap.getWidth());
        assertSame(AppState.currentBitmap, shown(editor.photoView));
    }

    // Mirror (the first tap mirrors) and rotate.
    @Test
    public void mirrorAndRotate() {
        click(R.id.mirrorButton);
        // After a mirror, the blue right half is on the left, so pixel (0,0) turns blue.
        assertEquals(Color.BLUE, shown(editor.photoView).getPixel(0, 0));
        click(R.id.mirrorButton);
        // A second tap shows the original bitmap object again, not a mirrored copy of a copy.
        assertSame(photo, shown(editor.photoView));
        click(R.id.rotateButton);
        // One tap on rotate sets the photo's view rotation to 90 degrees.
        assertEquals(90f, editor.photoView.getRotation(), 0f);
    }

    // Contrast and offset, opacity, size and the two tint bars.
    @Test
    public void slidersAndTintBars() {
        click(R.id.colorButton);
        assertEquals(View.VISIBLE, editor.brightnessPanel.getVisibility());
        ((SeekBar) editor.findViewById(R.id.brightnessSeekbar)).setProgress(90);
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) editor.photoView.getColorFilter()).getColorMatrix(m);
        // Index 0 of the colour matrix scales the red channel; a progress of 90 is expected to
        // give 1.5.
        assertEquals(1.5f, m.getArray()[0], 0.001f);
        assertEquals("90", ((TextView) editor.findViewById(R.id.lblBrightness)).getText().toString());
        ((SeekBar) editor.findViewById(R.id.offsetSeekbar)).setProgress(500);
        ((ColorMatrixColorFilter) editor.photoView.getColorFilter()).getColorMatrix(m);
        // Index 4 is the red channel's added offset; a progress of 500 is expected to give 245 and
        // the label 50.
        assertEquals(245f, m.getArray()[4], 0.001f);
        assertEquals("50", ((TextView) editor.findViewById(R.id.lblOffset)).getText().toString());

        click(R.id.opacityButton);
        ((SeekBar) editor.findViewById(R.id.opacitySeekbar)).setProgress(100);
        // The opacity bar sets the frame overlay's image alpha to the progress value.
        assertEquals(100, editor.overlayView.getImageAlpha());
        click(R.id.sizeButton);
        ((SeekBar) editor.findViewById(R.id.sizeSeekbar)).setProgress(60);
        // The size bar sets the photo's image alpha to the progress value.
        assertEquals(60, editor.photoView.getImageAlpha());

        click(R.id.fontButton);
        SeekBar frameTint = editor.findViewById(R.id.primaryColorSeekbar);
        frameTint.setProgress(5);
        // A non-zero tint puts a PorterDuff filter on the frame, and a progress of 0 removes it.
        assertTrue(editor.overlayView.getColorFilter() instanceof PorterDuffColorFilter);
        frameTint.setProgress(0);
        assertNull(editor.overlayView.getColorFilter());
        click(R.id.shadowButton);
        ((SeekBar) editor.findViewById(R.id.secondaryColorSeekbar)).setProgress(5);
        // The second tint bar filters the photo, not the frame.
        assertTrue(editor.photoView.getColorFilter() instanceof PorterDuffColorFilter);
    }

    // A sticker and a text land on the photo as sticker views.
    @Test
    public void stickerAndTextLandOnThePhoto() throws Exception {
        int before = editor.photoContainer.getChildCount();
        assertNotNull(addSticker());
        click(R.id.textButton);
        IntentForResult text = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(4, text.requestCode);
        assertEquals(AddTextActivity.class.getName(), text.intent.getComponent().getClassName());
        File png = writePng(new File(editor.getFilesDir(), "text.png"), 10, Color.BLACK);
        // The text screen returns the path of a PNG in the text_path extra, and the editor adds it
        // as a sticker view.
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("text_path", png.getPath()));
        // One sticker and one text, both added as the last children.
        assertEquals(before + 2, editor.photoContainer.getChildCount());
        assertTrue(editor.photoContainer.getChildAt(before + 1) instanceof StickerImageView);
    }

    // Save hides the sticker handles, writes the framed photo as a JPEG into the My creations
    // folder and opens the saved-image screen.
    @Test
    public void saveWritesJpegAndOpensSavedScreen() throws Exception {
        StickerImageView sticker = addSticker();
        // Clears earlier starts so the polling below only sees the screen opened by save.
        shadowOf(editor).clearNextStartedActivities();
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // The handles are hidden before the background save, so they are not drawn into the file.
        assertFalse(handlesShown(sticker));
        Intent next = null;
        // Polls up to 500 times 10 ms, running main-looper tasks between sleeps so the save's
        // posted result can open the next screen.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            idle();
            next = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(SaveFinalImageActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("_url");
        assertTrue(url.startsWith("file://"));
        File saved = new File(url.substring("file://".length()));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConstants.folderName);
        assertEquals(folder, saved.getParentFile());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the header, for the size and mime type, without decoding pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), o);
        assertEquals("image/jpeg", o.outMimeType);
        // The photo fills the frame, so nothing is trimmed.
        assertEquals(editor.photoContainer.getWidth(), o.outWidth);
        assertEquals(editor.photoContainer.getHeight(), o.outHeight);
        // Home on the saved-image screen closes the editor as well
        shadowOf(editor).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("ToHome", true));
        assertTrue(editor.isFinishing());
    }

    // Rules: a tap on a sticker shows that sticker's own handles; a tap on the photo area hides
    // every handle and panel.
    @Test
    public void stickerHandlesFollowTheTappedSticker() {
        StickerImageView first = addSticker();
        StickerImageView second = addSticker();
        click(R.id.colorButton);
        // A tap on the container hides both stickers' handles and closes the open colour panel.
        click(R.id.photoContainer);
        assertFalse(handlesShown(first) || handlesShown(second));
        assertEquals(View.GONE, editor.brightnessPanel.getVisibility());
        // Tapping the first sticker shows its handles only, while the second stays hidden.
        first.performClick();
        assertTrue(handlesShown(first));
        assertFalse(handlesShown(second));
    }

    // Rules: a cancelled frame list keeps the frame, and a text result without an image adds nothing.
    @Test
    public void cancelledOrEmptyResultsChangeNothing() {
        Bitmap before = shown(editor.overlayView);
        click(R.id.frameButton);
        IntentForResult frames = shadowOf(editor).getNextStartedActivityForResult();
        // A cancelled result with no data must leave the same overlay bitmap object in place.
        shadowOf(editor).receiveResult(frames.intent, Activity.RESULT_CANCELED, null);
        assertSame(before, shown(editor.overlayView));
        int children = editor.photoContainer.getChildCount();
        click(R.id.textButton);
        IntentForResult text = shadowOf(editor).getNextStartedActivityForResult();
        // An OK result without a text_path extra adds no child.
        shadowOf(editor).receiveResult(text.intent, Activity.RESULT_OK, new Intent());
        assertEquals(children, editor.photoContainer.getChildCount());
    }
}
