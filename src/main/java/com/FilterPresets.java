package com;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * The colour-grade presets 36 to 51 of the effect list. Each factory returns a Preset: a colour
 * grade (saturation, contrast around mid grey, per-channel gain and offset, lifted blacks) with an
 * optional vignette. The Activity is the host screen; the grades need no resources.
 */
public class FilterPresets {

    /** One colour grade. apply returns a new ARGB_8888 bitmap and keeps the source and its alpha. */
    public static class Preset {
        final float saturation;
        final float contrast;
        final float[] gain;
        final int[] offset;
        final int fade;
        final float vignette;

        Preset(float saturation, float contrast, float[] gain, int[] offset, int fade, float vignette) {
            this.saturation = saturation;
            this.contrast = contrast;
            this.gain = gain;
            this.offset = offset;
            this.fade = fade;
            this.vignette = vignette;
        }

        public Bitmap apply(Bitmap source) {
            int w = source.getWidth();
            int h = source.getHeight();
            int[] px = new int[w * h];
            source.getPixels(px, 0, w, 0, 0, w, h);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = px[y * w + x];
                    int[] rgb = {PhotoFilters.red(c), PhotoFilters.green(c), PhotoFilters.blue(c)};
                    int l = PhotoFilters.luma(rgb[0], rgb[1], rgb[2]);
                    float v = vignette > 0 ? PhotoFilters.vignette(x, y, w, h, vignette) : 1f;
                    for (int i = 0; i < 3; i++) {
                        float value = l + (rgb[i] - l) * saturation;
                        value = (value - 128) * contrast + 128;
                        value = value * gain[i] + offset[i];
                        // Lifted blacks: the range 0..255 is squeezed into fade..255.
                        value = fade + value * (255 - fade) / 255f;
                        rgb[i] = PhotoFilters.clamp(Math.round(value * v));
                    }
                    px[y * w + x] = (c & 0xFF000000) | PhotoFilters.rgb(rgb[0], rgb[1], rgb[2]);
                }
            }
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            result.setPixels(px, 0, w, 0, 0, w, h);
            return result;
        }
    }

    private static Preset grade(float saturation, float contrast, float r, float g, float b, int ro, int go, int bo,
                        int fade, float vignette) {
        return new Preset(saturation, contrast, new float[]{r, g, b}, new int[]{ro, go, bo}, fade, vignette);
    }

    /** Warm: golden highlights. */
    public static Preset preset36(Activity activity) {
        return grade(1.1f, 1.05f, 1.08f, 1.0f, 0.88f, 8, 2, -6, 0, 0f);
    }

    /** Cool: blue shadows, slightly muted. */
    public static Preset preset37(Activity activity) {
        return grade(0.9f, 1.05f, 0.9f, 1.0f, 1.1f, -6, 0, 12, 0, 0f);
    }

    /** Faded film: low contrast, lifted blacks, warm cast. */
    public static Preset preset38(Activity activity) {
        return grade(0.8f, 0.85f, 1.05f, 1.0f, 0.92f, 6, 0, -4, 35, 0.2f);
    }

    /** Vivid: strong colour and contrast. */
    public static Preset preset39(Activity activity) {
        return grade(1.45f, 1.2f, 1.0f, 1.0f, 1.0f, 0, 0, 0, 0, 0f);
    }

    /** Matte: flat and soft. */
    public static Preset preset40(Activity activity) {
        return grade(0.9f, 0.8f, 1.0f, 1.0f, 1.0f, 0, 0, 0, 45, 0f);
    }

    /** Rose: pink tint. */
    public static Preset preset41(Activity activity) {
        return grade(1.0f, 1.0f, 1.08f, 0.94f, 1.02f, 14, -2, 8, 10, 0f);
    }

    /** Teal and orange: warm skin against cool shadows. */
    public static Preset preset42(Activity activity) {
        return grade(1.2f, 1.15f, 1.1f, 0.98f, 0.92f, -4, 4, 14, 0, 0.25f);
    }

    /** Emerald: green cast. */
    public static Preset preset43(Activity activity) {
        return grade(1.05f, 1.05f, 0.92f, 1.08f, 0.95f, -4, 10, 0, 8, 0f);
    }

    /** Noir: near black and white with deep contrast and dark corners. */
    public static Preset preset44(Activity activity) {
        return grade(0.1f, 1.35f, 1.0f, 1.0f, 1.0f, 0, 0, 0, 0, 0.5f);
    }

    /** Sunset: red and orange. */
    public static Preset preset45(Activity activity) {
        return grade(1.2f, 1.1f, 1.15f, 0.98f, 0.8f, 18, 4, -10, 0, 0.3f);
    }

    /** Arctic: bright, cold, washed out. */
    public static Preset preset46(Activity activity) {
        return grade(0.7f, 0.95f, 0.95f, 1.02f, 1.12f, 10, 14, 24, 20, 0f);
    }

    /** Lavender: purple tint. */
    public static Preset preset47(Activity activity) {
        return grade(0.95f, 1.0f, 1.04f, 0.92f, 1.12f, 6, -4, 16, 12, 0f);
    }

    /** Retro: yellowed, faded, vignetted. */
    public static Preset preset48(Activity activity) {
        return grade(0.75f, 0.9f, 1.08f, 1.05f, 0.8f, 12, 8, -8, 28, 0.4f);
    }

    /** Drama: desaturated, hard contrast, dark corners. */
    public static Preset preset49(Activity activity) {
        return grade(0.6f, 1.4f, 1.0f, 1.0f, 1.02f, 0, 0, 2, 0, 0.45f);
    }

    /** Bright: exposure lifted, soft. */
    public static Preset preset50(Activity activity) {
        return grade(1.05f, 0.95f, 1.12f, 1.12f, 1.12f, 10, 10, 10, 0, 0f);
    }

    /** Moody: dark, muted, cold. */
    public static Preset preset51(Activity activity) {
        return grade(0.75f, 1.1f, 0.85f, 0.9f, 0.98f, -8, -6, 4, 15, 0.35f);
    }
}
