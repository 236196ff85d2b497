/*
 * Declares, with no implementation, a frame decoder that reports a frame count, width and height,
 * hands out frames as Bitmaps with a movable current index, takes a default bitmap config and
 * exposes its data as a ByteBuffer.
 */
package com;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface FrameDecoder {
    public int getFrameCount();

    public void advance();

    public Bitmap getNextFrame();

    public int getCurrentFrameIndex();

    public void resetFrameIndex();

    public int getWidth();
    public int getHeight();

    public void setDefaultBitmapConfig(Bitmap.Config config);

    /**
     * Pool contract for byte arrays, int arrays and bitmaps, where each obtain method has a
     * matching release for the same type.
     */
    public interface BufferPool {
        public byte[] obtainByteArray(int size);

        public int[] obtainIntArray(int size);

        public Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        public void releaseByteArray(byte[] bytes);

        public void releaseIntArray(int[] ints);

        public void releaseBitmap(Bitmap bitmap);
    }

    public void clear();

    public ByteBuffer getData();
}
