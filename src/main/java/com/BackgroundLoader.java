package com;

import android.graphics.Bitmap;

/**
 * Makes the collage background from a photo: level 0 is a copy of the photo as it is, a higher
 * level a reduced copy blurred with that radius. The background is always a copy, so the editor
 * may recycle it without touching the photo; the last copy made here is recycled when the next
 * one is made or on release.
 */
public class BackgroundLoader {
    private static final int SIZE = 240;
    private Bitmap lastBitmap;
    private int backgroundIndex;

    public Bitmap createBackground(Bitmap src, int index) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        backgroundIndex = Math.max(index, 0);
        if (backgroundIndex == 0) {
            Bitmap copy = src.copy(Bitmap.Config.ARGB_8888, false);
            release();
            lastBitmap = copy;
            return copy;
        }
        float scale = Math.min(1f, (float) SIZE / Math.max(src.getWidth(), src.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * scale)),
                Math.max(1, Math.round(src.getHeight() * scale)), true);
        Bitmap blurred = small.copy(Bitmap.Config.ARGB_8888, true);
        if (small != src) {
            small.recycle();
        }
        blur(blurred, backgroundIndex);
        release();
        lastBitmap = blurred;
        return blurred;
    }

    public int getBackgroundIndex() {
        return backgroundIndex;
    }

    public void release() {
        if (lastBitmap != null && !lastBitmap.isRecycled()) {
            lastBitmap.recycle();
        }
        lastBitmap = null;
    }

    /** Three passes of a box blur of the given radius, across and then down. */
    private static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
