package com;

import android.graphics.PointF;

/** A drag handle in the middle of an edge that several cells share. */
public class CurveHandle {
    public boolean hidden;
    /** Middle of the shared edge, relative to the collage's top-left corner. */
    public PointF position = new PointF();
    /** The edge's slope dy/dx (infinite for an upright edge). */
    public float slope;

    public boolean isTouched(float x, float y, float radius) {
        return Math.hypot(x - position.x, y - position.y) <= radius;
    }
}
