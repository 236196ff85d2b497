package com;

/** Small numeric helpers of the collage view. */
public class CollageUtils {

    /** The longer side of the saved collage: an explicit size in pixels, or the default for 0. */
    public static int getOutputSize(int option, float defaultSize) {
        return option > 0 ? option : Math.round(defaultSize);
    }

    /** The direction from (cx, cy) to (x, y) in degrees, -180 to 180, y growing downward. */
    public static float angleBetween(float x, float y, float cx, float cy) {
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }
}
