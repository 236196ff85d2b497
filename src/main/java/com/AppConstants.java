package com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/** App-wide constants and the one progress dialog. */
public class AppConstants {

    /** The folder under Pictures that the saves go to and My creations lists. */
    public static final String folderName = "TreePhotoFrame/PhotoFrame";
    /** The photo frame editor saves into the same folder that My creations lists. */
    public static final String SAVE_FOLDER = folderName;

    public static Dialog progressDialog;

    public static void showProgress(Context context, String message) {
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismissProgress() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }
}
