/*
 * Draws a fixed two-path glyph, scaled uniformly to fit a 512-unit design square and centered in
 * the target rectangle. drawScaled computes the scale and shifts the canvas. It builds each shape
 * in the shared static Path, scales it through the static Matrix, and draws it with the static
 * fill and stroke Paints, while configurePaints resets those Paints between shapes. drawOutlined
 * runs the same routine with VectorIcon.outlineMode switched on, so shapes are stroked instead of
 * filled. The Path, Matrix, Paints and scaleFactor are static, so all instances share them and
 * overlapping draws would overwrite each other's state.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PathIconRenderer extends VectorIcon {

    /**
     * Holds the uniform scale that is applied to each path's coordinates before drawing.
     */
    public final static Matrix matrix = new Matrix();

    /**
     * When non-null, configurePaints applies this filter to both paints after every reset. Nothing
     * in this class assigns it.
     */
    public static ColorFilter colorFilter;

    /**
     * Set at the start of each drawScaled call. configurePaints code 2 reads it, so the miter
     * limit follows the most recent scale.
     */
    public static float scaleFactor = 0;

    public final static Paint fillPaint = new Paint();
    public final static Path path = new Path();

    public final static Paint strokePaint = new Paint();

    /**
     * Resets both paints and restores the filter, antialiasing and styles. It then applies each
     * code in order: 0 sets a black fill, 1 a miter join, 2 a miter limit of 4 times scaleFactor,
     * 3 a butt cap, and 4 a fully transparent stroke. Any other code is ignored.
     */
    public static void configurePaints(Integer... color) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int c : color) {
            switch (c) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scaleFactor);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void drawScaled(Canvas canvas, float originW, float originH, float left, float top, boolean useSrcMode) {
        float scaleFactorW = originW / 512f;
        float scaleFactorH = originH / 512f;
        // Takes the smaller ratio so the whole square fits. A 256×128 target gives 0.5 and 0.25,
        // so the scale is 0.25.
        scaleFactor = scaleFactorW >= scaleFactorH ? scaleFactorH : scaleFactorW;

        configurePaints();

        canvas.save();
        // Centers the scaled square. Continuing the example, 512 × 0.25 = 128, so startX = (256 −
        // 128) / 2 + left = 64 + left and startY = top.
        float startX = (originW - 512f * scaleFactor) / 2f + left;
        float startY = (originH - 512f * scaleFactor) / 2f + top;
        canvas.translate(startX, startY);

        matrix.reset();
        matrix.setScale(scaleFactor, scaleFactor);

        canvas.save();
        // A transparent stroke means that outside outline mode the stroke pass leaves no visible
        // mark, so only the fill shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scaleFactor);

        // Path coordinates reach about 197 units, and 197 × 2.62 ≈ 517, which stretches the glyph
        // to roughly the design square.
        canvas.scale(2.62f, 2.62f);

        canvas.save();
        // The second save is undone right after the first shape, and the first save after the
        // second shape.
        canvas.save();

        // glyph
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(6.17f, 98.51f);
        path.lineTo(68.88f, 98.51f);
        path.lineTo(78.74f, 52.06f);
        path.cubicTo(79.24f, 49.7f, 81.34f, 48.02f, 83.77f, 48.1f);
        path.cubicTo(86.18f, 48.16f, 88.2f, 49.94f, 88.57f, 52.32f);
        path.lineTo(96.79f, 104.66f);
        path.lineTo(101.91f, 88.33f);
        path.cubicTo(102.51f, 86.42f, 104.18f, 85.06f, 106.16f, 84.85f);
        path.cubicTo(108.14f, 84.64f, 110.06f, 85.63f, 111.04f, 87.37f);
        path.lineTo(118.23f, 100.13f);
        path.lineTo(188.58f, 99.59f);
        path.cubicTo(191.39f, 94.11f, 193.46f, 88.12f, 194.48f, 81.49f);
        path.cubicTo(197.34f, 63.05f, 192.57f, 44.49f, 181.74f, 31.85f);
        path.cubicTo(172.14f, 20.66f, 158.49f, 14.74f, 142.28f, 14.74f);
        path.cubicTo(117.11f, 14.74f, 102.82f, 31.64f, 97.65f, 39.26f);
        path.cubicTo(92.48f, 31.64f, 78.18f, 14.74f, 53.02f, 14.74f);
        path.cubicTo(36.8f, 14.74f, 23.16f, 20.66f, 13.56f, 31.85f);
        path.cubicTo(2.73f, 44.49f, -2.04f, 63.05f, 0.81f, 81.49f);
        path.cubicTo(1.77f, 87.68f, 3.63f, 93.33f, 6.17f, 98.51f);

        // The matrix applies scaleFactor to the coordinates, and the canvas then applies its 2.62
        // scale on top.
        path.transform(matrix);
        if (useSrcMode) {
            // Both paints need the mode, because either one can draw depending on outline mode.
            fillPaint.setXfermode(srcInM);
            strokePaint.setXfermode(srcInM);
        }

        // In outline mode the fill is skipped and the stroke takes the outline color and width.
        // Otherwise the fill is drawn and the stroke stays transparent.
        if (VectorIcon.outlineMode) {
            strokePaint.setColor(VectorIcon.outlineColor);
            strokePaint.setStrokeWidth(VectorIcon.outlineWidth);
        } else {
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        // Resetting here also clears the transfer mode set for the first shape, so the useSrcMode
        // check has to run again for the second shape.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();
        path.reset();
        path.moveTo(115.36f, 110.16f);
        path.cubicTo(113.57f, 110.13f, 111.86f, 109.2f, 110.97f, 107.61f);
        path.lineTo(108.0f, 102.34f);
        path.lineTo(99.93f, 128.05f);
        path.cubicTo(99.27f, 130.15f, 97.33f, 131.55f, 95.16f, 131.55f);
        path.cubicTo(95.04f, 131.55f, 94.91f, 131.55f, 94.79f, 131.54f);
        path.cubicTo(92.47f, 131.37f, 90.58f, 129.62f, 90.22f, 127.33f);
        path.lineTo(82.89f, 80.65f);
        path.lineTo(77.82f, 104.55f);
        path.cubicTo(77.33f, 106.86f, 75.29f, 108.51f, 72.93f, 108.51f);
        path.lineTo(12.25f, 108.51f);
        path.cubicTo(24.14f, 124.72f, 42.53f, 135.64f, 57.25f, 144.37f);
        path.cubicTo(64.46f, 148.64f, 71.28f, 152.68f, 76.01f, 156.55f);
        path.cubicTo(93.51f, 170.82f, 95.11f, 178.02f, 95.17f, 178.32f);
        path.cubicTo(95.32f, 179.57f, 96.38f, 180.56f, 97.64f, 180.56f);
        path.cubicTo(98.94f, 180.56f, 100.01f, 179.62f, 100.13f, 178.33f);
        path.cubicTo(100.14f, 178.26f, 101.5f, 171.06f, 119.28f, 156.55f);
        path.cubicTo(124.02f, 152.68f, 130.84f, 148.64f, 138.05f, 144.37f);
        path.cubicTo(152.42f, 135.84f, 170.3f, 125.23f, 182.2f, 109.64f);
        path.lineTo(115.36f, 110.16f);

        path.transform(matrix);
        if (useSrcMode) {
            fillPaint.setXfermode(srcInM);
            strokePaint.setXfermode(srcInM);
        }

        if (VectorIcon.outlineMode) {
            strokePaint.setColor(VectorIcon.outlineColor);
            strokePaint.setStrokeWidth(VectorIcon.outlineWidth);
        } else {
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);
        canvas.restore();

        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Pops the save taken before the 2.62 scale.
        canvas.restore();

        // Leaves the shared paints in their base setup, then pops the save taken before the
        // translation, returning the canvas to the caller's state.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutlined(Canvas canvas, float originW, float originH, float left, float top, boolean useSrcMode) {
        // The flag is static and is set back to false only after drawScaled returns; if drawScaled
        // throws, it stays true for later draws.
        VectorIcon.outlineMode = true;
        drawScaled(canvas, originW, originH, left, top, useSrcMode);

        VectorIcon.outlineMode = false;
    }

}
