package com;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * State shared between screens. The home screen puts the cropped photo in currentBitmap before it
 * opens the photo frame editor; the frame list puts the chosen frame drawable in selectedResId
 * before it returns.
 */
public class AppState {
    public static Bitmap currentBitmap;
    public static int selectedResId;

    /** Set when the crop screen's confirm or cancel was pressed; reset when the screen resumes. */
    public static boolean cropHandled;
    /** Set when the sticker store is left by back. */
    public static boolean stickerStoreClosed;
    /** Set when the pattern store is left by back or its back button. */
    public static boolean closedByUser;
    /** Set when a sticker pack has been downloaded and unpacked. */
    public static boolean stickersUpdated;

    /**
     * The other-apps list server's address: the system property "photocollage.applist.url", with
     * a loopback default.
     */
    public static String appListUrl = System.getProperty("photocollage.applist.url", "http://127.0.0.1:8765/applist");

    /**
     * True when every permission of the set the home screen asks for is granted: READ_MEDIA_IMAGES
     * from API 33, READ and WRITE_EXTERNAL_STORAGE below.
     */
    public static boolean hasStoragePermission(Activity activity) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The file path of a file:// Uri, such as the crop output. */
    public static String toFilePath(Context context, Uri uri) {
        return uri.getPath();
    }

    /** Whether screens show banners; the same answer as the ad settings give. */
    public static boolean isAdEnabled(Context context) {
        return AdSettings.getInstance(context).shouldShowAds();
    }
}
