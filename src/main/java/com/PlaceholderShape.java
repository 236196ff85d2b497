package com;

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

    /** The star's corners as x, y pairs, the top point first, fitted to the box. */
    public static float[] points(int type, float left, float top, float right, float bottom) {
        int n = 3 + type % 9;
        double inner = Math.cos(Math.PI / n) * (1 - type / 9 / 12.0);
        float[] xy = new float[4 * n];
        float minX = 1, minY = 1, maxX = -1, maxY = -1;
        for (int i = 0; i < 2 * n; i++) {
            double r = i % 2 == 0 ? 1 : inner, angle = Math.PI * i / n - Math.PI / 2;
            xy[2 * i] = (float) (r * Math.cos(angle));
            xy[2 * i + 1] = (float) (r * Math.sin(angle));
            minX = Math.min(minX, xy[2 * i]);
            maxX = Math.max(maxX, xy[2 * i]);
            minY = Math.min(minY, xy[2 * i + 1]);
            maxY = Math.max(maxY, xy[2 * i + 1]);
        }
        for (int i = 0; i < xy.length; i += 2) {
            xy[i] = left + (xy[i] - minX) / (maxX - minX) * (right - left);
            xy[i + 1] = top + (xy[i + 1] - minY) / (maxY - minY) * (bottom - top);
        }
        return xy;
    }

    public static Path path(int type, RectF box) {
        float[] xy = points(type, box.left, box.top, box.right, box.bottom);
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        path.close();
        return path;
    }
}
