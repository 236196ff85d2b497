/*
 * Drives StartRealAppActivity's home screen under Robolectric and checks what each action starts:
 * the collage, creations and rate buttons, the menu items, the pick-then-crop flow that decodes
 * the cropped file into AppState.currentBitmap and opens EditPhotoFrameActivity, the exit dialog
 * on Back, and the storage permission request. Started activities are read from the application's
 * shadow, so nothing actually launches and each check takes the next recorded intent. openHome
 * runs before each test and points the static AppState.appListUrl at port 1 on loopback, so the
 * home screen's app-list fetch reaches no real service. The permission tests patch
 * Build.VERSION.SDK_INT to choose between the media and the external storage permission sets.
 */
package com.mivevia.photocollage.startcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;

import com.AppState;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.EditPhotoFrameActivity;
import com.mivevia.photocollage.MyStoredActivity;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;
import com.mivevia.photocollage.photogallery.GalleryActivity;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** The home screen: its buttons, menu, Back, the photo pick-and-crop and the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class StartupHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StartRealAppActivity home;

    @Before
    public void openHome() {
        AppState.appListUrl = "http://127.0.0.1:1/applist";
        home = Robolectric.buildActivity(StartRealAppActivity.class).setup().get();
        // Runs whatever setup posted to the main thread before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next intent recorded by the application shadow, or null when the click started
     * nothing.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() {
        // Granted up front so the buttons act at once instead of asking first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        assertEquals(GalleryActivity.class.getName(), click(R.id.frameCollage).getComponent().getClassName());
        // The gallery is told which screen follows the photo pick, here the collage editor.
        assertEquals(PhotoCollageActivity.class, GalleryActivity.nextActivityClass);
        for (int id : new int[]{R.id.mainMyCreations, R.id.headerMyCreations}) {
            Intent creations = click(id);
            assertEquals(MyStoredActivity.class.getName(), creations.getComponent().getClassName());
            // CLEAR_TOP must be set on the intents from both buttons.
            assertTrue((creations.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        Uri store = Uri.parse("market://details?id=com.mivevia.photocollage");
        assertEquals(store, click(R.id.mainRateUs).getData());

        shadowOf(home).clickMenuItem(R.id.action_rate);
        assertEquals(store, shadowOf(app).getNextStartedActivity().getData());
        shadowOf(home).clickMenuItem(R.id.action_privacy_policy);
        // Only the scheme is checked; the policy address itself is not compared.
        assertEquals("https", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void pickedAndCroppedPhotoReachesTheFrameEditor() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity shadow = shadowOf(home);

        home.findViewById(R.id.mainCollage).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_PICK, pick.requestCode);
        // -1 is Activity.RESULT_OK, and the returned content URI is the picked photo's address.
        shadow.receiveResult(pick.intent, -1, new Intent().setData(Uri.parse("content://media/external/images/1")));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        // After a successful pick the home screen starts the crop screen under REQUEST_CROP.
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop screen does not run here, so the test writes a 30×20 PNG to the output URI
        // itself, as a finished crop would.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Cleared so the next assertions prove the bitmap came from this crop result.
        AppState.currentBitmap = null;
        shadow.receiveResult(crop.intent, -1, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));

        assertNotNull(AppState.currentBitmap);
        assertEquals(30, AppState.currentBitmap.getWidth());
        // A decoded bitmap is followed by a start of the frame editor.
        assertEquals(EditPhotoFrameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A crop error carries a Throwable under "error", and its message is shown as a toast.
        shadow.receiveResult(crop.intent, Crop.RESULT_ERROR, new Intent().putExtra("error", new Throwable("crop failed")));
        assertEquals("crop failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsRateDialogWhoseExitClosesTheApp() {
        home.getOnBackPressedDispatcher().onBackPressed();
        // Back does not finish at once; it shows a dialog first.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs anything the button posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedAndCheckedForTheSameSet() {
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES};
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // SDK_INT is static; it is restored in finally so later tests see the real level.
        int sdk = Build.VERSION.SDK_INT;
        try {
            for (int level : new int[]{32, 33}) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
                // Level 33 and above must ask for READ_MEDIA_IMAGES; 32 must ask for the external
                // storage read and write pair.
                String[] asked = level >= 33 ? media : storage;
                String[] other = level >= 33 ? storage : media;
                // Both sets are denied at the start of each level so the click has to request
                // again.
                shadowOf(app).denyPermissions(media);
                shadowOf(app).denyPermissions(storage);

                home.findViewById(R.id.mainMyCreations).performClick();
                assertArrayEquals(asked, shadowOf(home).getLastRequestedPermission().requestedPermissions);
                shadowOf(app).grantPermissions(other);
                // Holding only the other set must not count, so the check and the request use the
                // same set.
                assertFalse(AppState.hasStoragePermission(home));
                shadowOf(app).grantPermissions(asked);
                assertTrue(AppState.hasStoragePermission(home));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void permissionAnswerResumesTheTappedButtonOrTellsOfTheDenial() {
        // One grant result for the single requested permission.
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES};

        home.findViewById(R.id.mainMyCreations).performClick();
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        // The answer comes back under request code 23, and a grant must carry out the tapped
        // button's action, here opening MyStoredActivity.
        home.onRequestPermissionsResult(23, media, granted);
        assertEquals(MyStoredActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.frameCollage).performClick();
        home.onRequestPermissionsResult(23, media, granted);
        assertEquals(GalleryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // headerCollage resumes as a photo pick started for a result.
        home.findViewById(R.id.headerCollage).performClick();
        home.onRequestPermissionsResult(23, media, granted);
        assertEquals(Crop.REQUEST_PICK, shadowOf(home).getNextStartedActivityForResult().requestCode);

        // A denial starts nothing and shows the denial toast instead.
        home.onRequestPermissionsResult(23, media, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }
}
