/*
 * Copies the source's pixels into an int array, runs the chosen filter from that array into a
 * separate out array, and builds the result from out. Every filter works on packed ARGB ints: it
 * takes them apart with red, green and blue, packs them again with rgb, which clamps each channel
 * to 0..255, and ORs the source pixel's alpha back in. Reads of neighbouring pixels go through at,
 * which clamps coordinates so the edges repeat. The filters built on blurring run boxBlur into a
 * scratch array first.
 */
package com;

import android.graphics.Bitmap;

/**
 * The named CPU photo filters of the effect list, written per pixel. apply returns a new ARGB_8888
 * bitmap of the source's size and leaves the source as it was; alpha is kept.
 */
public class PhotoFilters {
    public enum Type {
        GRAY, GOTHAM, RELIEF, AVERAGE_BLUR, OIL, NEON, PIXELATE, TV, INVERT, BLOCK, OLD, SHARPEN, LIGHT, LOMO,
        HDR, GAUSSIAN_BLUR, SOFT_GLOW, SKETCH, MOTION_BLUR
    }

    public static Bitmap apply(Bitmap source, Type type) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        // Row-major with stride w: pixel (x, y) sits at y * w + x, the indexing every filter below
        // uses.
        source.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = new int[in.length];
        switch (type) {
            // Grey from the weighted luma: pure red (255, 0, 0) gives 76245 / 1000 = 76 in all
            // three channels.
            case GRAY: map(in, out, (r, g, b) -> rgb(luma(r, g, b), luma(r, g, b), luma(r, g, b))); break;
            case GOTHAM: map(in, out, (r, g, b) -> {
                // Cold and hard: mostly grey, blue lifted, contrast raised.
                int l = luma(r, g, b);
                // Each channel keeps a fifth of its distance from luma and blue gets 18 more, then
                // contrast 1.4 is applied about 128. A grey of 100 gives 89, 89 and 114.
                return rgb(contrast(l + (r - l) / 5, 1.4f), contrast(l + (g - l) / 5, 1.4f), contrast(l + (b - l) / 5 + 18, 1.4f));
            }); break;
            case RELIEF: relief(in, out, w, h); break;
            // The radius grows with the shorter side: 400 px gives 2, a 5 by 5 mean, and anything
            // under 300 px stays at 1.
            case AVERAGE_BLUR: boxBlur(in, out, w, h, Math.max(1, Math.min(w, h) / 150)); break;
            case OIL: oil(in, out, w, h, Math.max(2, Math.min(w, h) / 200)); break;
            case NEON: neon(in, out, w, h); break;
            // The block side is a fortieth of the shorter side, at least 2: 400 px gives 10 px
            // blocks.
            case PIXELATE: pixelate(in, out, w, h, Math.max(2, Math.min(w, h) / 40)); break;
            case TV: tv(in, out, w, h); break;
            case INVERT: map(in, out, (r, g, b) -> rgb(255 - r, 255 - g, 255 - b)); break;
            // Threshold at luma 128: luma 127 turns black and 128 turns white.
            case BLOCK: map(in, out, (r, g, b) -> luma(r, g, b) >= 128 ? rgb(255, 255, 255) : rgb(0, 0, 0)); break;
            case OLD: old(in, out, w, h); break;
            // The kernel sums to 1, so flat areas keep their colour while differences at edges
            // grow.
            case SHARPEN: convolve(in, out, w, h, new int[]{0, -1, 0, -1, 5, -1, 0, -1, 0}, 1); break;
            case LIGHT: light(in, out, w, h); break;
            case LOMO: lomo(in, out, w, h); break;
            case HDR: hdr(in, out, w, h); break;
            // The weights sum to 16, the divisor, so a flat area keeps its colour.
            case GAUSSIAN_BLUR: convolve(in, out, w, h, new int[]{1, 2, 1, 2, 4, 2, 1, 2, 1}, 16); break;
            case SOFT_GLOW: softGlow(in, out, w, h); break;
            case SKETCH: sketch(in, out, w, h); break;
            // The streak length depends on width only: 600 px wide gives 10.
            case MOTION_BLUR: motionBlur(in, out, w, h, Math.max(2, w / 60)); break;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Maps red, green and blue to a packed colour; map keeps only the low 24 bits of the result.
     */
    interface PixelMap {
        int map(int r, int g, int b);
    }

    static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    static int luma(int r, int g, int b) {
        // Weights are per thousand and the division truncates; white gives exactly 255 (1000 × 255
        // / 1000).
        return (r * 299 + g * 587 + b * 114) / 1000;
    }

    static int rgb(int r, int g, int b) {
        // No alpha bits are set here, so callers OR the alpha back in. The clamping here keeps
        // every filter's sums and offsets inside 0..255.
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    static int contrast(int v, float factor) {
        // Moves v away from 128 by factor and clamps: contrast(200, 1.4f) = round(72 × 1.4 + 128)
        // = round(228.8) = 229.
        return clamp(Math.round((v - 128) * factor + 128));
    }

    static int red(int c) {
        return (c >> 16) & 0xFF;
    }

    static int green(int c) {
        return (c >> 8) & 0xFF;
    }

    static int blue(int c) {
        return c & 0xFF;
    }

    /** Applies f to every pixel, keeping each pixel's alpha. */
    static void map(int[] in, int[] out, PixelMap f) {
        for (int i = 0; i < in.length; i++) {
            int c = in[i];
            // The mask drops any high bits the mapping returns, so the alpha of out comes only
            // from the source pixel.
            out[i] = (c & 0xFF000000) | (f.map(red(c), green(c), blue(c)) & 0xFFFFFF);
        }
    }

    static int at(int[] px, int w, int h, int x, int y) {
        // Coordinates are clamped into the image, so a read at x = -1 returns column 0: edges
        // repeat rather than wrap around or throw.
        return px[Math.min(h - 1, Math.max(0, y)) * w + Math.min(w - 1, Math.max(0, x))];
    }

    /** 3×3 kernel, divided by divisor, edges repeated. */
    static void convolve(int[] in, int[] out, int w, int h, int[] kernel, int divisor) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    // k runs row by row: k % 3 - 1 is the x offset and k / 3 - 1 is the y offset,
                    // so k = 4 is the centre pixel.
                    int c = at(in, w, h, x + k % 3 - 1, y + k / 3 - 1);
                    r += red(c) * kernel[k];
                    g += green(c) * kernel[k];
                    b += blue(c) * kernel[k];
                }
                // With sharpen the sums can go negative; the division truncates toward zero, and
                // rgb clamps the result to 0.
                out[y * w + x] = (in[y * w + x] & 0xFF000000) | rgb(r / divisor, g / divisor, b / divisor);
            }
        }
    }

    /** Mean over a (2·radius + 1)² square, as two separable passes. */
    static void boxBlur(int[] in, int[] out, int w, int h, int radius) {
        int[] temp = new int[in.length];
        for (int pass = 0; pass < 2; pass++) {
            // Pass 0 averages along rows from in into temp, and pass 1 averages along columns from
            // temp into out. Together they give the mean of the square, apart from truncation
            // between the passes.
            int[] src = pass == 0 ? in : temp;
            int[] dst = pass == 0 ? temp : out;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int r = 0, g = 0, b = 0;
                    for (int k = -radius; k <= radius; k++) {
                        int c = pass == 0 ? at(src, w, h, x + k, y) : at(src, w, h, x, y + k);
                        r += red(c);
                        g += green(c);
                        b += blue(c);
                    }
                    int n = 2 * radius + 1;
                    dst[y * w + x] = (in[y * w + x] & 0xFF000000) | rgb(r / n, g / n, b / n);
                }
            }
        }
    }

    /** Emboss: the difference to the upper-left neighbour around mid grey. */
    static void relief(int[] in, int[] out, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int p = at(in, w, h, x - 1, y - 1);
                // Flat areas give 128. The top-left pixel is compared with itself through at, so
                // it also gives 128.
                int v = clamp(luma(red(c), green(c), blue(c)) - luma(red(p), green(p), blue(p)) + 128);
                out[y * w + x] = (c & 0xFF000000) | rgb(v, v, v);
            }
        }
    }

    /** Oil paint: each pixel takes the mean colour of the most common brightness level around it. */
    static void oil(int[] in, int[] out, int w, int h, int radius) {
        int levels = 16;
        int[] count = new int[levels];
        int[] sr = new int[levels];
        int[] sg = new int[levels];
        int[] sb = new int[levels];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The bins are shared across pixels, so they are cleared before each one.
                java.util.Arrays.fill(count, 0);
                java.util.Arrays.fill(sr, 0);
                java.util.Arrays.fill(sg, 0);
                java.util.Arrays.fill(sb, 0);
                int best = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        int c = at(in, w, h, x + dx, y + dy);
                        // Luma 0..255 falls into 16 levels: luma 200 gives 200 × 16 / 256 = 12.
                        int level = luma(red(c), green(c), blue(c)) * levels / 256;
                        count[level]++;
                        sr[level] += red(c);
                        sg[level] += green(c);
                        sb[level] += blue(c);
                        // The strict > keeps the level that reached a count first when counts tie.
                        // After the first sample the best level's count is at least 1, so the
                        // division below never divides by zero.
                        if (count[level] > count[best]) {
                            best = level;
                        }
                    }
                }
                int n = count[best];
                out[y * w + x] = (in[y * w + x] & 0xFF000000) | rgb(sr[best] / n, sg[best] / n, sb[best] / n);
            }
        }
    }

    /** Edge strength per channel, brightened, on black: edges glow in their own colour. */
    static void neon(int[] in, int[] out, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int right = at(in, w, h, x + 1, y);
                int down = at(in, w, h, x, y + 1);
                // This sums the differences to the right and lower neighbours, then multiplies by
                // 3 and clamps: channel differences of 40 and 20 give 180.
                int r = Math.abs(red(c) - red(right)) + Math.abs(red(c) - red(down));
                int g = Math.abs(green(c) - green(right)) + Math.abs(green(c) - green(down));
                int b = Math.abs(blue(c) - blue(right)) + Math.abs(blue(c) - blue(down));
                out[y * w + x] = (c & 0xFF000000) | rgb(r * 3, g * 3, b * 3);
            }
        }
    }

    /** Square blocks filled with their mean colour. */
    static void pixelate(int[] in, int[] out, int w, int h, int size) {
        for (int by = 0; by < h; by += size) {
            for (int bx = 0; bx < w; bx += size) {
                int r = 0, g = 0, b = 0, n = 0;
                // Math.min trims the last blocks at the right and bottom edges. Every block still
                // has at least one pixel, so n is never 0.
                for (int y = by; y < Math.min(h, by + size); y++) {
                    for (int x = bx; x < Math.min(w, bx + size); x++) {
                        int c = in[y * w + x];
                        r += red(c);
                        g += green(c);
                        b += blue(c);
                        n++;
                    }
                }
                int mean = rgb(r / n, g / n, b / n);
                for (int y = by; y < Math.min(h, by + size); y++) {
                    for (int x = bx; x < Math.min(w, bx + size); x++) {
                        out[y * w + x] = (in[y * w + x] & 0xFF000000) | mean;
                    }
                }
            }
        }
    }

    /** Old television: every third line dark, a little fixed noise, a green cast. */
    static void tv(int[] in, int[] out, int w, int h) {
        // The seed is fixed, so the same image always gets the same noise.
        java.util.Random random = new java.util.Random(7);
        for (int y = 0; y < h; y++) {
            // Rows 0, 3, 6 and so on are dimmed to 55%.
            float line = y % 3 == 0 ? 0.55f : 1f;
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                // The noise runs from -20 to 20 and the same amount is added to all three
                // channels.
                int noise = random.nextInt(41) - 20;
                // Red and blue lose another 10%, which leaves green ahead and gives the green
                // cast.
                out[y * w + x] = (c & 0xFF000000) | rgb(Math.round(red(c) * line * 0.9f) + noise,
                        Math.round(green(c) * line) + noise, Math.round(blue(c) * line * 0.9f) + noise);
            }
        }
    }

    /** Sepia, faded towards yellowed paper, with darkened corners. */
    static void old(int[] in, int[] out, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int r = red(c), g = green(c), b = blue(c);
                float v = vignette(x, y, w, h, 0.45f);
                // The sepia matrix is scaled by 0.85 and lifted by 30, 25 and 10, so black becomes
                // (30, 25, 10) before the vignette instead of staying black.
                int sr = Math.round((r * 0.393f + g * 0.769f + b * 0.189f) * 0.85f + 30);
                int sg = Math.round((r * 0.349f + g * 0.686f + b * 0.168f) * 0.85f + 25);
                int sb = Math.round((r * 0.272f + g * 0.534f + b * 0.131f) * 0.85f + 10);
                out[y * w + x] = (c & 0xFF000000) | rgb(Math.round(sr * v), Math.round(sg * v), Math.round(sb * v));
            }
        }
    }

    /** Brightness factor 1 at the centre falling to 1 - strength in the corners. */
    static float vignette(int x, int y, int w, int h, float strength) {
        // dx and dy run from -1 at the left and top edges to nearly 1 at the opposite ones.
        // Corners give d = (1 + 1) / 2 = 1, and the middles of the edges give 0.5.
        float dx = (x - w / 2f) / (w / 2f);
        float dy = (y - h / 2f) / (h / 2f);
        float d = Math.min(1f, (dx * dx + dy * dy) / 2f);
        return 1f - strength * d;
    }

    /** A soft light spot: up to +90 at the centre, nothing at the edge. */
    static void light(int[] in, int[] out, int w, int h) {
        // The fall-off radius is 60% of the longer side, so the corners of a square lie at d ≈
        // 1.18 and get nothing.
        float radius = Math.max(w, h) * 0.6f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                float d = (float) Math.hypot(x - w / 2f, y - h / 2f) / radius;
                // The fall-off is quadratic: d = 0 adds 90, and d = 0.5 adds round(22.5) = 23.
                int add = d >= 1f ? 0 : Math.round(90 * (1f - d) * (1f - d));
                out[y * w + x] = (c & 0xFF000000) | rgb(red(c) + add, green(c) + add, blue(c) + add);
            }
        }
    }

    /** Lomo: strong contrast, richer colour, dark corners. */
    static void lomo(int[] in, int[] out, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int l = luma(red(c), green(c), blue(c));
                float v = vignette(x, y, w, h, 0.7f);
                // The distance of each channel from luma is stretched by 1.3, then contrast 1.3 is
                // applied about 128. The vignette then darkens the corners to 30%.
                int r = contrast(l + Math.round((red(c) - l) * 1.3f), 1.3f);
                int g = contrast(l + Math.round((green(c) - l) * 1.3f), 1.3f);
                int b = contrast(l + Math.round((blue(c) - l) * 1.3f), 1.3f);
                out[y * w + x] = (c & 0xFF000000) | rgb(Math.round(r * v), Math.round(g * v), Math.round(b * v));
            }
        }
    }

    /** Local contrast: the difference to a wide blur is added back, plus a little saturation. */
    static void hdr(int[] in, int[] out, int w, int h) {
        int[] blurred = new int[in.length];
        // The blur radius is a thirtieth of the shorter side, at least 2.
        boxBlur(in, blurred, w, h, Math.max(2, Math.min(w, h) / 30));
        for (int i = 0; i < in.length; i++) {
            int c = in[i], s = blurred[i];
            // This is c plus (c minus the blur): 150 over a blurred 120 becomes 180.
            int r = red(c) + (red(c) - red(s));
            int g = green(c) + (green(c) - green(s));
            int b = blue(c) + (blue(c) - blue(s));
            // The luma of the clamped values anchors the 1.2 saturation boost, which is applied to
            // the unclamped channels.
            int l = luma(clamp(r), clamp(g), clamp(b));
            out[i] = (c & 0xFF000000) | rgb(l + Math.round((r - l) * 1.2f), l + Math.round((g - l) * 1.2f),
                    l + Math.round((b - l) * 1.2f));
        }
    }

    /** A blurred copy screened over the photo. */
    static void softGlow(int[] in, int[] out, int w, int h) {
        int[] blurred = new int[in.length];
        boxBlur(in, blurred, w, h, Math.max(2, Math.min(w, h) / 50));
        for (int i = 0; i < in.length; i++) {
            int c = in[i], s = blurred[i];
            // Half of the blurred value is screened on, which can only brighten: screen(100, 60) =
            // 255 − 155 × 195 / 255 = 137.
            out[i] = (c & 0xFF000000) | rgb(screen(red(c), red(s) / 2), screen(green(c), green(s) / 2),
                    screen(blue(c), blue(s) / 2));
        }
    }

    static int screen(int a, int b) {
        // Screen blend on 0..255: an input of 0 returns the other input, and an input of 255 gives
        // 255.
        return 255 - (255 - a) * (255 - b) / 255;
    }

    /** Pencil sketch: grey colour-dodged by its own blurred negative. */
    static void sketch(int[] in, int[] out, int w, int h) {
        int[] negative = new int[in.length];
        map(in, negative, (r, g, b) -> {
            int l = 255 - luma(r, g, b);
            return rgb(l, l, l);
        });
        int[] blurred = new int[in.length];
        // The blur radius is a hundredth of the shorter side, at least 1.
        boxBlur(negative, blurred, w, h, Math.max(1, Math.min(w, h) / 100));
        for (int i = 0; i < in.length; i++) {
            int c = in[i];
            int l = luma(red(c), green(c), blue(c));
            // The negative is grey, so its blue channel holds the same value as the other two.
            int n = blue(blurred[i]);
            // Colour dodge: l × 255 / (255 − n). The case n = 255 is handled first to avoid
            // dividing by zero. l = 100 with n = 55 gives 25500 / 200 = 127.
            int v = n >= 255 ? 255 : Math.min(255, l * 255 / (255 - n));
            out[i] = (c & 0xFF000000) | rgb(v, v, v);
        }
    }

    /** Horizontal streak: the mean of length pixels to the right. */
    static void motionBlur(int[] in, int[] out, int w, int h, int length) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0;
                for (int k = 0; k < length; k++) {
                    // Samples run from x to x + length - 1; near the right edge, at repeats the
                    // last column.
                    int c = at(in, w, h, x + k, y);
                    r += red(c);
                    g += green(c);
                    b += blue(c);
                }
                out[y * w + x] = (in[y * w + x] & 0xFF000000) | rgb(r / length, g / length, b / length);
            }
        }
    }
}
