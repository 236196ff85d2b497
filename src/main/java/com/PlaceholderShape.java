package com;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Stands in for the shape art that a layout's Transform type names, which the tree does not
 * hold: a star with 3 + type % 9 points whose inner corners move in by a twelfth for each step of
 * type / 9, so types 0 to 8 are the regular polygons and types 0 to 107 all differ. It is
 * stretched to fill the box. CollageCell cuts shaped cells with it, and the layout thumbnails
 * show it.
 */
public class PlaceholderShape {

    /** The star, its top point first, fitted to the box. */
    public static Path path(int type, RectF box) {
        int n = 3 + type % 9;
        double inner = Math.cos(Math.PI / n) * (1 - type / 9 / 12.0);
        Path path = new Path();
        for (int i = 0; i < 2 * n; i++) {
            double r = i % 2 == 0 ? 1 : inner, angle = Math.PI * i / n - Math.PI / 2;
            float x = (float) (r * Math.cos(angle)), y = (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        Matrix fit = new Matrix();
        fit.setRectToRect(bounds, box, Matrix.ScaleToFit.FILL);
        path.transform(fit);
        return path;
    }
}
