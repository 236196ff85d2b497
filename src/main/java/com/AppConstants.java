package com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

/** App-wide constants and the one progress dialog. */
public class AppConstants {
    /** Folder under the app's files folder that holds the sticker store's downloads. */
    public static final String APP_FOLDER = "PhotoCollage";
    /** Folder under the app's files folder that holds the pattern downloads. */
    public static final String APP_DIR_NAME = APP_FOLDER;

    /** The folder under Pictures that the saves go to and My creations lists. */
    public static final String folderName = "TreePhotoFrame/PhotoFrame";
    /** The photo frame editor saves into the same folder that My creations lists. */
    public static final String SAVE_FOLDER = folderName;

    public static Dialog progressDialog;

    /** The image last opened from My creations. */
    public static Bitmap selectedBitmap;
    public static String selectedPath;

    public static void showProgress(Context context, String message) {
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }
}
