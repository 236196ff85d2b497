package com.mivevia.photocollage.gallerytest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.AppConstants;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.MyStoredActivity;
import com.mivevia.photocollage.SaveFinalImageActivity;
import com.mivevia.photocollage.startcall.StartRealAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GallerySavedImageTest {
    private Application app;
    /**
     * The saved-collage folder shared by the viewer and the My Creations list.
     */
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GalleryMediaStore.install();
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConstants.folderName);
    }

    @After
    public void tearDown() {
        // reviewEnabled is a static field, so it is reset after every test to keep the review
        // test's setting from reaching other tests.
        StartRealAppActivity.reviewEnabled = false;
    }

    /**
     * Writes a 40×30 all-black JPEG; mkdirs comes first because the folder may not exist yet.
     */
    private File writeJpeg(String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private SaveFinalImageActivity open(File file) {
        Intent intent = new Intent(app, SaveFinalImageActivity.class).putExtra("_url", "file://" + file.getAbsolutePath());
        return Robolectric.buildActivity(SaveFinalImageActivity.class, intent).setup().get();
    }

    /**
     * Clicks the button, asserts that a chooser was started, and returns the intent it wraps.
     */
    private Intent chooserTarget(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsTheImageAndHandsItOnAsAContentUri() throws IOException {
        File file = writeJpeg("shot.jpeg");
        SaveFinalImageActivity activity = open(file);
        ImageView image = activity.findViewById(R.id.image);
        // A width of 40 means the image was shown at full size rather than downsampled.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        Intent setAs = chooserTarget(activity, R.id.set_as);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        Uri uri = setAs.getData();
        assertEquals("content", uri.getScheme());
        // The content URI resolves through the resolver to a row whose _data is the saved file's
        // path.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(file.getAbsolutePath(), c.getString(c.getColumnIndexOrThrow("_data")));
        }

        // Share and attach must carry the same URI that set-as produced.
        Intent share = chooserTarget(activity, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent attach = chooserTarget(activity, R.id.attach);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(uri, attach.getData());
        assertEquals(uri, attach.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsAPhotoTakenUpsideDownTheRightWayUp() throws IOException {
        folder.mkdirs();
        File file = new File(folder, "turned.jpeg");
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // The top 15 rows are red and the bottom 15 are blue.
        for (int y = 0; y < 30; y++) for (int x = 0; x < 40; x++) image.setRGB(x, y, y < 15 ? 0xFF0000 : 0x0000FF);
        ImageIO.write(image, "jpg", file);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // After a 180° turn the blue rows end up on top, so pixel (20, 2) should be mostly blue.
        // Comparing channels instead of exact values allows for JPEG colour error; NATIVE graphics
        // mode is what gives the decoded bitmap real pixels.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_180));
        exif.saveAttributes();
        ImageView shown = open(file).findViewById(R.id.image);
        int top = ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(20, 2);
        assertTrue(Color.blue(top) > Color.red(top));
    }

    @Test
    public void deleteRemovesTheFileAndOpensMyCreations() throws IOException {
        File file = writeJpeg("gone.jpeg");
        // Delete removes the file and then opens the list with CLEAR_TOP set.
        open(file).findViewById(R.id.delete).performClick();
        assertFalse(file.exists());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyStoredActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void homeReportsToHomeAndUpJustCloses() throws IOException {
        File file = writeJpeg("menu.jpeg");
        SaveFinalImageActivity activity = open(file);
        // The home menu item finishes with RESULT_OK and ToHome=true, telling the caller to go
        // home.
        shadowOf(activity).clickMenuItem(R.id.action_home);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ToHome", false));

        SaveFinalImageActivity other = open(file);
        // The up arrow only cancels: the result is RESULT_CANCELED and the file is kept.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertTrue(file.exists());
    }

    @Test
    public void reviewPromptFailsQuietlyWithoutPlayStore() throws IOException {
        StartRealAppActivity.reviewEnabled = true;
        SaveFinalImageActivity activity = open(writeJpeg("review.jpeg"));
        // About half a second of sleeps and looper idles gives the review flow time to fail; the
        // test expects no finish and no started activity.
        for (int i = 0; i < 50; i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void myCreationsListsTheSavedFilesAndOpensOne() throws IOException {
        writeJpeg("one.jpeg");
        writeJpeg("two.jpeg");
        // A subdirectory is added, so a count of 2 shows that only files are listed.
        new File(folder, "sub").mkdirs();
        MyStoredActivity activity = Robolectric.buildActivity(MyStoredActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.stored_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        String path = (String) grid.getAdapter().getItem(1);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SaveFinalImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("file://" + path, next.getStringExtra("_url"));
    }

    @Test
    public void myCreationsWithNothingSavedShowsTheEmptyViewAndMakesTheFolder() {
        // No file is written here, so the list is empty; the last assert shows the folder exists
        // once the list has opened.
        MyStoredActivity activity = Robolectric.buildActivity(MyStoredActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(0, ((GridView) activity.findViewById(R.id.stored_grid)).getAdapter().getCount());
        assertTrue(folder.isDirectory());
    }
}
