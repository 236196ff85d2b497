package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * State shared by the home screen, the photo frame editor and the frame list. The home screen puts
 * the cropped photo in currentBitmap before it opens the editor; the frame list puts the chosen
 * frame drawable in selectedResId before it returns.
 */
public class AppState2 {

    public static Bitmap currentBitmap;
    public static int selectedResId;

    /** The file path of a file:// Uri, such as the crop output. */
    public static String toFilePath(Context context, Uri uri) {
        return uri.getPath();
    }

    /** Whether screens show banners; the same answer as the ad settings give. */
    public static boolean isAdEnabled(Context context) {
        return AdSettings.getInstance(context).shouldShowAds();
    }
}
