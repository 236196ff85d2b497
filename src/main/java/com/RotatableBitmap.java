/*
 * Pairs a bitmap with a rotation in degrees and derives the rotated size and a matrix that draws
 * the bitmap turned within those bounds. recycle frees the bitmap and nulls it, after which both
 * sizes read 0.
 */
package com;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatableBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatableBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Only the constructor reduces modulo 360, so 450 becomes 90 and -90 stays -90;
        // setRotation stores its value as given.
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getRotatedHeight() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return 0;
        }
        return isSideways() ? bitmap.getWidth() : bitmap.getHeight();
    }

    public Matrix getRotationMatrix() {
        Matrix matrix = new Matrix();
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && this.rotation != 0) {
            // Moves the bitmap's center to the origin, rotates, then moves it to the rotated
            // bounds' center. For 100x50 at 90 degrees, that is (-50,-25) and then (25,50).
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(this.bitmap.getHeight() / 2));
            matrix.postRotate(this.rotation);
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getRotatedWidth() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return 0;
        }
        return isSideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public boolean isSideways() {
        // Counts whole quarter turns: 90 and 270 give 1 and 3, which are sideways; 180 gives 2 and
        // 45 gives 0, which are not.
        return (this.rotation / 90) % 2 != 0;
    }

    public void recycle() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.bitmap = null;
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
