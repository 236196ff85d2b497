package com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Scaling and saving of the collage images. */
public class ImageUtils {
    /** Path of the last saved collage, handed on to the share screen. */
    public static String savedImagePath;

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * Writes the bitmap as a JPEG named after the current time into the app's folder under
     * Pictures, the folder My creations lists, and keeps its path in savedImagePath.
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                AppConstants.folderName);
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpeg";
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            savedImagePath = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    ? file.getAbsolutePath() : null;
        } catch (Exception e) {
            savedImagePath = null;
            e.printStackTrace();
        }
    }
}
