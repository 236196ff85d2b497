package com;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;

/** Decodes the collage photos at a size the screen and the memory can hold. */
public class BitmapUtils {

    /**
     * The longest side each of count photos may have: maxSide at most, no more than the longer
     * display side, and small enough that count ARGB photos fit in an eighth of the heap.
     */
    public static int getMaxImageSize(Context context, int count, float maxSide) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int size = Math.min(Math.round(maxSide), Math.max(metrics.widthPixels, metrics.heightPixels));
        long budget = Runtime.getRuntime().maxMemory() / 8 / Math.max(count, 1) / 4;
        int memorySide = (int) Math.sqrt(budget);
        return Math.max(1, Math.min(size, memorySide));
    }

    /**
     * Decodes a gallery photo by path, falling back to its MediaStore id when the path cannot be
     * read, then scales it to maxSize and turns it by the MediaStore orientation.
     */
    public static Bitmap decodeGalleryImage(String path, Context context, long mediaId, int orientation,
                                            int maxSize, boolean scrapBook) {
        Bitmap bitmap = path != null ? decodeSampled(path, maxSize) : null;
        if (bitmap == null && mediaId > 0) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    BitmapFactory.decodeStream(in, null, options);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSize) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = in != null ? BitmapFactory.decodeStream(in, null, options) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap == null ? null : rotate(fit(bitmap, maxSize), orientation);
    }

    /** Decodes a photo file, scaled to maxSize and turned by its EXIF orientation. */
    public static Bitmap decodeImageFile(String path, int maxSize, boolean scrapBook) {
        Bitmap bitmap = decodeSampled(path, maxSize);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            degrees = new ExifInterface(path).getRotationDegrees();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate(fit(bitmap, maxSize), degrees);
    }

    private static Bitmap decodeSampled(String path, int maxSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Scales the bitmap down so that its longer side is maxSize; smaller bitmaps stay as they are. */
    private static Bitmap fit(Bitmap bitmap, int maxSize) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / longest;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
