package com;

import android.view.MotionEvent;
import android.view.View;

import com.mivevia.photocollage.multitouch.Vector2D;

/**
 * Moves the touched view with one finger, and scales and turns it with two. The changes go to the
 * view's translation, scale and rotation, so a drawing-cache capture of its parent includes them.
 * Finger positions are taken in the parent's space (through the view's own matrix), so the view's
 * movement under the fingers does not feed back into the next step.
 */
public class ImageTouchListener implements View.OnTouchListener {

    public float lastX, lastY, lastSpan;
    public Vector2D lastVector;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // A lifting pointer is left out, so the step after it starts from the fingers still down.
        float[] pts = parentPoints(view, event, action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1);
        if (action == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + midX(pts) - lastX);
            view.setTranslationY(view.getTranslationY() + midY(pts) - lastY);
            if (pts.length > 2 && lastVector != null) {
                Vector2D vector = vector(pts);
                float span = vector.length();
                if (span > 0 && lastSpan > 0) {
                    float scale = view.getScaleX() * span / lastSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(view.getRotation() + Vector2D.angleBetween(lastVector, vector));
                }
            }
        }
        lastX = midX(pts);
        lastY = midY(pts);
        lastVector = pts.length > 2 ? vector(pts) : null;
        lastSpan = lastVector != null ? lastVector.length() : 0;
        return true;
    }

    /** Up to two pointers other than skip, mapped from the view's space to its parent's. */
    public static float[] parentPoints(View view, MotionEvent event, int skip) {
        float[] pts = new float[4];
        int n = 0;
        for (int i = 0; i < event.getPointerCount() && n < 4; i++) {
            if (i == skip) continue;
            pts[n++] = event.getX(i);
            pts[n++] = event.getY(i);
        }
        view.getMatrix().mapPoints(pts);
        return java.util.Arrays.copyOf(pts, n);
    }

    public static float midX(float[] pts) {
        return pts.length > 2 ? (pts[0] + pts[2]) / 2 : pts[0];
    }

    public static float midY(float[] pts) {
        return pts.length > 2 ? (pts[1] + pts[3]) / 2 : pts[1];
    }

    public static Vector2D vector(float[] pts) {
        Vector2D v = new Vector2D();
        v.set(pts[2] - pts[0], pts[3] - pts[1]);
        return v;
    }
}
