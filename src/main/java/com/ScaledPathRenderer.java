/*
 * Draws a fixed single-path glyph, scaled uniformly to fit a 512-unit design square and centered
 * in the target rectangle. drawScaled derives the scale from the smaller side and translates the
 * canvas to center the square. It then builds the shape in the shared static Path, scales it
 * through the static Matrix, and draws it with the static fill and stroke Paints. configurePaints
 * returns those Paints to a known base between steps. drawOutlined switches VectorIcon.outlineMode
 * on around the same routine, so the shape is stroked in the outline color instead of filled. All
 * drawing state is static, so every instance shares it.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ScaledPathRenderer extends VectorIcon {

    /**
     * Receives the uniform scale that each path is transformed by before it is drawn.
     */
    public final static Matrix matrix = new Matrix();

    /**
     * When non-null, this filter is reapplied to both paints on every configurePaints call. No
     * code here assigns it.
     */
    public static ColorFilter colorFilter;

    /**
     * Written at the start of drawScaled and read by configurePaints code 2 when it sets the miter
     * limit.
     */
    public static float scaleFactor = 0;

    public final static Paint fillPaint = new Paint();
    public final static Path path = new Path();

    public final static Paint strokePaint = new Paint();

    /**
     * Resets both paints and restores the filter, antialiasing and fill and stroke styles. Each
     * code then applies in order: 0 black fill, 1 miter join, 2 a miter limit of 4 times
     * scaleFactor, 3 butt cap, 4 transparent stroke. Unknown codes do nothing.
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
        // Takes the smaller ratio so the square fits both sides. A 1024×512 target gives 2 and 1,
        // so the scale is 1.
        scaleFactor = scaleFactorW >= scaleFactorH ? scaleFactorH : scaleFactorW;

        configurePaints();

        canvas.save();
        // Continuing the example, the square spans 512 units, so startX = (1024 − 512) / 2 + left
        // = 256 + left and startY = top.
        float startX = (originW - 512f * scaleFactor) / 2f + left;
        float startY = (originH - 512f * scaleFactor) / 2f + top;
        canvas.translate(startX, startY);

        matrix.reset();
        matrix.setScale(scaleFactor, scaleFactor);

        canvas.save();
        // A transparent stroke leaves no visible mark in normal mode, so only the fill shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scaleFactor);

        // The path spans up to about 489 units, and 489 × 1.05 ≈ 514, which brings its width close
        // to the design square.
        canvas.scale(1.05f, 1.05f);

        canvas.save();
        canvas.save();
        // The three saves are undone one by one right after the shape is drawn.
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(423.66f, 234.36f);
        path.cubicTo(411.22f, 234.35f, 399.65f, 237.81f, 389.79f, 243.82f);
        path.cubicTo(386.08f, 246.09f, 381.44f, 246.17f, 377.65f, 244.04f);
        path.cubicTo(373.86f, 241.91f, 371.53f, 237.9f, 371.53f, 233.56f);
        path.lineTo(371.53f, 155.4f);
        path.cubicTo(371.53f, 143.37f, 361.42f, 133.7f, 349.39f, 133.7f);
        path.lineTo(253.64f, 133.7f);
        path.cubicTo(249.39f, 133.7f, 245.45f, 131.45f, 243.29f, 127.79f);
        path.cubicTo(241.13f, 124.13f, 241.06f, 119.6f, 243.12f, 115.87f);
        path.cubicTo(248.34f, 106.45f, 251.31f, 95.58f, 251.31f, 84.05f);
        path.cubicTo(251.31f, 47.82f, 221.94f, 18.43f, 185.69f, 18.43f);
        path.cubicTo(149.46f, 18.43f, 120.09f, 47.83f, 120.09f, 84.06f);
        path.cubicTo(120.09f, 95.59f, 123.06f, 106.45f, 128.28f, 115.88f);
        path.cubicTo(130.34f, 119.6f, 130.28f, 124.13f, 128.12f, 127.8f);
        path.cubicTo(125.95f, 131.46f, 122.01f, 133.7f, 117.76f, 133.7f);
        path.lineTo(22.01f, 133.7f);
        path.cubicTo(9.98f, 133.7f, 0f, 143.37f, 0f, 155.4f);
        path.lineTo(0f, 231.64f);
        path.cubicTo(0f, 235.87f, 2.23f, 239.79f, 5.86f, 241.96f);
        path.cubicTo(9.49f, 244.12f, 14f, 244.23f, 17.72f, 242.21f);
        path.cubicTo(26.99f, 237.2f, 37.6f, 234.35f, 48.88f, 234.36f);
        path.cubicTo(85.11f, 234.35f, 114.49f, 263.73f, 114.49f, 299.97f);
        path.cubicTo(114.49f, 336.21f, 85.11f, 365.59f, 48.88f, 365.58f);
        path.cubicTo(37.6f, 365.58f, 26.99f, 362.73f, 17.72f, 357.72f);
        path.cubicTo(14f, 355.7f, 9.49f, 355.8f, 5.85f, 357.97f);
        path.cubicTo(2.22f, 360.14f, 0f, 364.06f, 0f, 368.29f);
        path.lineTo(0f, 449.05f);
        path.cubicTo(0f, 461.09f, 9.98f, 470.84f, 22.01f, 470.84f);
        path.lineTo(349.39f, 470.84f);
        path.cubicTo(361.41f, 470.84f, 371.53f, 461.09f, 371.53f, 449.05f);
        path.lineTo(371.53f, 366.37f);
        path.cubicTo(371.53f, 362.03f, 373.87f, 358.03f, 377.65f, 355.9f);
        path.cubicTo(381.44f, 353.77f, 386.08f, 353.84f, 389.79f, 356.1f);
        path.cubicTo(399.65f, 362.12f, 411.22f, 365.57f, 423.66f, 365.57f);
        path.cubicTo(459.9f, 365.58f, 489.26f, 336.21f, 489.26f, 299.97f);
        path.cubicTo(489.26f, 263.73f, 459.9f, 234.35f, 423.66f, 234.36f);
        // Scales the coordinates by scaleFactor; the canvas's 1.05 scale then applies on top.
        path.transform(matrix);
        if (useSrcMode) {
            // Set on both paints, because in outline mode only the stroke draws.
            fillPaint.setXfermode(srcInM);
            strokePaint.setXfermode(srcInM);
        }

        // Outline mode skips the fill and gives the stroke the outline color and width. Otherwise
        // the fill is drawn and the stroke stays invisible.
        if (VectorIcon.outlineMode) {
            strokePaint.setColor(VectorIcon.outlineColor);
            strokePaint.setStrokeWidth(VectorIcon.outlineWidth);
        } else {
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();

        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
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

        // Pops the save taken before the 1.05 scale.
        canvas.restore();

        // Returns the shared paints to their base setup, then pops the save taken before the
        // translation, so the caller's canvas state is restored.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutlined(Canvas canvas, float originW, float originH, float left, float top, boolean useSrcMode) {
        // The static flag is cleared only after drawScaled returns; if drawing throws, it stays
        // set for later calls.
        VectorIcon.outlineMode = true;
        drawScaled(canvas, originW, originH, left, top, useSrcMode);

        VectorIcon.outlineMode = false;
    }

}
