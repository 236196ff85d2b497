package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

/** Decodes image files down-sampled to a size the screen can use. */
public class BitmapLoader {

    /** The longest side a decoded photo needs: the longer side of the display. */
    public static int getTargetSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Decodes path with the smallest power-of-two sample factor that brings its longer side to at
     * most targetSize. The factor goes to outScale[0] and the EXIF rotation in degrees to
     * outRotation[0]. Returns null for a null or unreadable path.
     */
    public static Bitmap decode(String path, int targetSize, int[] outScale, int[] outRotation) {
        if (path == null) {
            return null;
        }
        int sample = sampleFor(path, targetSize);
        if (sample == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (outScale != null && outScale.length > 0) {
            outScale[0] = sample;
        }
        if (outRotation != null && outRotation.length > 0) {
            outRotation[0] = rotationOf(path);
        }
        return bitmap;
    }

    /** Decodes path so that its longer side is at most maxSize, or returns null. */
    public static Bitmap decodeScaled(String path, int maxSize) {
        return decode(path, maxSize, null, null);
    }

    private static int sampleFor(String path, int targetSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) {
            return 0;
        }
        int sample = 1;
        while (targetSize > 0 && longest / sample > targetSize) {
            sample *= 2;
        }
        return sample;
    }

    private static int rotationOf(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
