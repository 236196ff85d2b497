/*
 * Adds an in-place normalization to PointF and gives the signed angle in degrees from one vector's
 * direction to another's.
 */
package com.mivevia.photocollage.multitouch;

import android.graphics.PointF;

public class Vector2D extends PointF {


    /**
     * Both arguments are normalized in place, so the caller's vectors change; the result is not
     * wrapped, e.g. (1,0) to (0,1) gives 90.
     */
    public static float angleBetween(Vector2D a, Vector2D b) {
        a.normalize();
        b.normalize();
        double theta1 = Math.atan2(a.y, a.x);
        double theta2 = Math.atan2(b.y, b.x);
        double dtheta = theta2 - theta1;
        return (float) ((180 / Math.PI) * (dtheta));
    }

    public void normalize() {
        float leng = (float) Math.sqrt(x * x + y * y);
        x /= leng;
        y /= leng;
    }
}
