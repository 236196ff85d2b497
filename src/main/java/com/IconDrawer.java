/*
 * Draws one fixed vector icon onto an Android Canvas. The icon is designed on a 512-unit square,
 * and drawScaled scales it to fit the given box and centres it there, plus an offset. Both paints,
 * the path, the matrix and the scale are static fields, so every instance shares them.
 * applyPaintStyles rebuilds the paints between shapes. drawOutlined sets the static
 * VectorIcon.outlineMode flag around drawScaled, so the shapes are only stroked, with outlineColor
 * and outlineWidth, instead of filled.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class IconDrawer extends VectorIcon {
    /**
     * Uniform factor from design units to pixels. drawScaled sets it, and applyPaintStyles reads
     * it for the miter limit, so drawScaled must set it first.
     */
    public static float scale;

    /**
     * When non-null, this filter is put back on both paints after every reset in applyPaintStyles.
     */
    public static ColorFilter colorFilter;

    public static final Paint fillPaint = new Paint();
    public static final Paint strokePaint = new Paint();
    public static final Path path = new Path();
    public static final Matrix matrix = new Matrix();

    /**
     * Paint.reset also clears any transfer mode, which is why drawScaled sets the transfer mode
     * again after each call. Each code is applied in the order given, and unknown codes are
     * ignored; with no codes only the base setup of antialiasing and fill or stroke style is done.
     */
    public static void applyPaintStyles(Integer... painType) {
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

        for (int paymentType : painType) {
            if (paymentType == 0) {
                fillPaint.setColor(Color.parseColor("#000000"));
            } else if (paymentType == 1) {
                strokePaint.setStrokeJoin(Paint.Join.MITER);
            } else if (paymentType == 2) {
                // The miter limit grows with the icon; for example, scale 0.25 gives a limit of
                // 1.0.
                strokePaint.setStrokeMiter(4.0f * scale);
            } else if (paymentType == 3) {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            } else if (paymentType == 4) {
                strokePaint.setColor(Color.argb(0, 0, 0, 0));
            }
        }
    }


    @Override
    public void drawScaled(Canvas iconComponentsContainer, float width, float height, float offsetX, float offsetY, boolean usePorterDuff) {

        // Example: a 256×128 box gives 0.5 and 0.25. The smaller value, 0.25, is kept, so the 512
        // square becomes 128×128 and fits both sides.
        float tempScaleWidth = width / 512.0f;
        float tempScaleHeight = height / 512.0f;

        if (tempScaleWidth >= tempScaleHeight) {

            scale = tempScaleHeight;
        } else {

            scale = tempScaleWidth;
        }

        applyPaintStyles();


        // The six saves before the first shape are matched by six later restores, so the canvas
        // leaves with the state it came in with.
        iconComponentsContainer.save();
        // Centres the scaled square: a width of 256 at scale 0.25 gives (256 − 128) / 2 = 64
        // across and 0 down, before the offsets are added.
        iconComponentsContainer.translate(((width - (512.0f * scale)) / 2.0f) + offsetX, ((height - (512.0f * scale)) / 2.0f) + offsetY);

        // The matrix bakes the scale into the path coordinates, so stroke widths set on the paint
        // are not scaled by it.
        matrix.reset();
        matrix.setScale(scale, scale);
        iconComponentsContainer.save();

        // A transparent stroke colour makes the stroke pass invisible unless outline mode replaces
        // the colour.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);
        // This shrinks the drawn shapes to 58% about the translated origin; the largest x
        // endpoint, 878.43, becomes about 509.5, which lies inside the 512 square.
        iconComponentsContainer.scale(0.58f, 0.58f);
        iconComponentsContainer.save();

        iconComponentsContainer.save();

        iconComponentsContainer.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // First shape: a closed outline of lines and cubic curves in design units, transformed in
        // place by the matrix before drawing.
        path.moveTo(447.02f, 0.0f);
        path.cubicTo(447.52f, 6.5f, 447.72f, 13.0f, 447.72f, 19.5f);
        path.cubicTo(447.72f, 88.9f, 420.72f, 154.1f, 371.63f, 203.2f);
        path.lineTo(293.52f, 281.3f);
        path.cubicTo(252.92f, 321.9f, 230.62f, 375.8f, 230.62f, 433.2f);
        path.cubicTo(230.62f, 490.6f, 252.92f, 544.5f, 293.52f, 585.1f);
        path.cubicTo(334.13f, 625.7f, 388.02f, 648.0f, 445.43f, 648.0f);
        path.cubicTo(502.82f, 648.0f, 556.73f, 625.7f, 597.32f, 585.1f);
        path.lineTo(675.43f, 507.0f);
        path.cubicTo(724.53f, 457.9f, 789.73f, 430.9f, 859.13f, 430.9f);
        path.cubicTo(865.63f, 430.9f, 872.02f, 431.1f, 878.43f, 431.6f);
        path.cubicTo(876.53f, 321.7f, 833.73f, 212.5f, 749.82f, 128.6f);
        path.cubicTo(666.02f, 44.8f, 556.83f, 2.0f, 447.02f, 0.0f);
        path.transform(matrix);
        // This is set again here because the reset inside applyPaintStyles removes any earlier
        // transfer mode.
        if (usePorterDuff) {

            fillPaint.setXfermode(VectorIcon.srcInM);
            strokePaint.setXfermode(VectorIcon.srcInM);
        }
        // In outline mode the fill is skipped and the stroke is given the outline colour and
        // width; otherwise the black fill is drawn and the stroke stays transparent.
        if (VectorIcon.outlineMode) {

            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
        } else {

            iconComponentsContainer.drawPath(path, fillPaint);
        }
        iconComponentsContainer.drawPath(path, strokePaint);
        iconComponentsContainer.restore();
        // Rebuilds the paints for the next shape: transparent stroke, butt cap, miter join and a
        // miter limit scaled to the icon. Each code touches a different property, so their order
        // does not matter.
        applyPaintStyles(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        iconComponentsContainer.save();
        path.reset();
        // Second shape: the larger body around the first one, using the same in-place scaling and
        // the same fill-or-outline choice.
        path.moveTo(707.23f, 538.8f);
        path.lineTo(629.13f, 616.9f);
        path.cubicTo(580.02f, 666.0f, 514.83f, 693.0f, 445.43f, 693.0f);
        path.cubicTo(376.02f, 693.0f, 310.82f, 666.0f, 261.73f, 616.9f);
        path.cubicTo(212.63f, 567.8f, 185.63f, 502.6f, 185.63f, 433.2f);
        path.cubicTo(185.63f, 363.8f, 212.63f, 298.6f, 261.73f, 249.5f);
        path.lineTo(339.83f, 171.4f);
        path.cubicTo(380.43f, 130.8f, 402.73f, 76.9f, 402.73f, 19.5f);
        path.cubicTo(402.73f, 13.5f, 402.43f, 7.5f, 401.93f, 1.5f);
        path.cubicTo(302.23f, 9.9f, 204.83f, 52.3f, 128.63f, 128.6f);
        path.cubicTo(-42.88f, 300.1f, -42.88f, 578.2f, 128.63f, 749.8f);
        path.cubicTo(300.13f, 921.3f, 578.23f, 921.3f, 749.83f, 749.8f);
        path.cubicTo(826.03f, 673.6f, 868.43f, 576.3f, 876.93f, 476.6f);
        path.cubicTo(871.03f, 476.1f, 865.13f, 475.9f, 859.13f, 475.9f);
        path.cubicTo(801.73f, 475.9f, 747.73f, 498.2f, 707.23f, 538.8f);
        path.transform(matrix);
        if (usePorterDuff) {

            fillPaint.setXfermode(VectorIcon.srcInM);
            strokePaint.setXfermode(VectorIcon.srcInM);
        }

        if (VectorIcon.outlineMode) {

            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeWidth(outlineWidth);
        } else {

            iconComponentsContainer.drawPath(path, fillPaint);
        }
        iconComponentsContainer.drawPath(path, strokePaint);
        iconComponentsContainer.restore();


        applyPaintStyles(4, 3, 1, 2, 0);


        iconComponentsContainer.restore();

        applyPaintStyles(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        iconComponentsContainer.restore();

        applyPaintStyles(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();
        applyPaintStyles(4, 3, 1, 2, 0);


         iconComponentsContainer.save();
         iconComponentsContainer.restore();

        applyPaintStyles(4, 3, 1, 2, 0);


        // The last two restores undo the 0.58 scale and the centring translation, and the bare
        // applyPaintStyles leaves both paints with only their base settings.
        iconComponentsContainer.restore();
        applyPaintStyles();
        iconComponentsContainer.restore();
    }

    /**
     * Draws the same shapes as drawScaled, but only as strokes, by setting the shared outlineMode
     * flag before the call and clearing it afterwards.
     */
    @Override
    public void drawOutlined(Canvas iconComponentsContainer, float width, float height, float offsetX, float offsetY, boolean usePorterDuff) {
        VectorIcon.outlineMode = true;
        drawScaled(iconComponentsContainer, width, height, offsetX, offsetY, usePorterDuff);
        VectorIcon.outlineMode = false;
    }


}
