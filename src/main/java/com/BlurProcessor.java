package com;

import android.graphics.Bitmap;

/**
 * Makes the blurred partner of a photo for tilt-shift: a copy at 0.4 of the size (callers draw it
 * back at 2.5), blurred with triangular weights of the given radius, rows then columns, edges
 * repeated. Alpha is kept.
 */
public class BlurProcessor {
    private static final float SCALE = 0.4f;

    public Bitmap blur(Bitmap source, int radius) {
        int width = Math.max(1, Math.round(source.getWidth() * SCALE));
        int height = Math.max(1, Math.round(source.getHeight() * SCALE));
        Bitmap result = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[pixels.length];
        pass(pixels, temp, width, height, 1, width, Math.max(1, radius));
        pass(temp, pixels, height, width, width, 1, Math.max(1, radius));
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blurs lines of length count (neighbours step apart); lines starts stride apart. Weights are
     * radius + 1 - |offset| and sum to (radius + 1)².
     */
    private static void pass(int[] in, int[] out, int count, int lines, int step, int stride, int radius) {
        int total = (radius + 1) * (radius + 1);
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < count; i++) {
                int r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int j = Math.min(count - 1, Math.max(0, i + k));
                    int color = in[base + j * step];
                    int weight = radius + 1 - Math.abs(k);
                    r += ((color >> 16) & 0xFF) * weight;
                    g += ((color >> 8) & 0xFF) * weight;
                    b += (color & 0xFF) * weight;
                }
                int index = base + i * step;
                out[index] = (in[index] & 0xFF000000) | ((r / total) << 16) | ((g / total) << 8) | (b / total);
            }
        }
    }
}
