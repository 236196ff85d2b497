/*
 * Renders a tilt-shift preview over a view and lets the user drag, pinch and rotate the focus mask
 * by touch. Three TiltContext presets (linear, radial, none) are kept, and one of them is current.
 * handleTouch edits the current context's matrix, calls applyMatrix on it and copies its mask
 * shaders into two DST_IN paints, which draw then uses to cut the bitmap layer. While a finger is
 * down, draw skips the bitmap and shows a white wash under the preview mask. During the fade that
 * setTiltMode starts through AlphaAnimator and alphaAt, draw shows the bitmap, a wash whose alpha
 * changes each frame, and the preview mask. drawTilted repeats the final-mask pass statically for
 * any context.
 */
package com.mivevia.photocollage.piceditor.tilteffectparam;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

public class TiltController {

    /**
     * Zoom applied to the bitmap both through matrix in draw and in drawTilted; being static, it
     * is shared by every instance.
     */
    public static float scale = 2.5f;
    public int maxAlpha = 230;
    public int spread = 8;
    /**
     * Alpha added per frame on the fade ramps, set by startFade as maxAlpha/(center-spread); with
     * the defaults that is 230/18 = 12 by integer division.
     */
    public int alphaStep;
    public boolean animating = false;
    public int progress = 0;
    public int duration = 1500;
    /**
     * Milliseconds counted as one frame when AlphaAnimator turns elapsed time into progress steps.
     */
    public int frameDuration = 50;
    public int endIndex = 51;
    /**
     * With endIndex 51, center is 51/2+1 = 26; alphaAt holds maxAlpha from center-spread (18) to
     * center+spread (34), and the animator stops once progress reaches endIndex.
     */
    public int center = endIndex / 2 + 1;
    public Runnable animator = new AlphaAnimator();
    /**
     * Delay in milliseconds between AlphaAnimator runs; because it is shorter than frameDuration,
     * most runs measure zero whole frames and advance progress by the minimum of one.
     */
    public int frameDelay = 12;

    public int width;
    public int height;

    public View view;

    public Bitmap bitmap;
    public float startAngle;
    public float rotation;
    /**
     * Both pointers' x and then y coordinates, captured when the second finger lands; during a
     * pinch move only whether it is non-null matters, choosing rotation over a plain drag.
     */
    public float[] pointerCoords;
    public TiltContext noneContext;
    public TiltContext currentContext;
    public Matrix matrix = new Matrix();

    public TiltContext radialContext;
    public TiltContext linearContext;

    public PointF midPoint = new PointF();
    /**
     * 0 means idle, 1 a one-finger drag, and 2 a pinch started by a second finger more than 10 px
     * from the first.
     */
    public int touchMode = 0;
    public float initialSpread = 1;
    public boolean touching = false;
    public Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint primaryMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint secondaryMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Matrix savedMatrix = new Matrix();
    public PointF downPoint = new PointF();

    /**
     * Time of the previous animator run in nanoseconds, from which the next run measures elapsed
     * frames.
     */
    public long startTime = System.nanoTime();

    public TiltController(View view, Bitmap b, TiltContext initialContext, int width, int height) {
        try {
            this.view = view;
            this.bitmap = b;
            this.width = width;
            this.height = height;
            // DST_IN keeps the already drawn layer only where the mask shader is opaque, so these
            // paints cut the bitmap to the focus shape.
            primaryMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            secondaryMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            bitmapPaint.setColor(Color.WHITE);
            touchPaint.setColor(0xDFFFFFFF);
            fadePaint.setColor(0xDFFFFFFF);
            bitmapPaint.setFilterBitmap(true);
            linearContext = new TiltContext(TiltContext.TiltMode.LINEAR, width, height);
            radialContext = new TiltContext(TiltContext.TiltMode.RADIAL, width, height);
            noneContext = new TiltContext(TiltContext.TiltMode.NONE, width, height);

            // A supplied context replaces the preset of the same mode, so switching modes later
            // returns to its geometry; a NONE context becomes current but leaves noneContext as
            // built, and null starts in linear mode.
            if (initialContext != null) {
                currentContext = initialContext;
                if (initialContext.mode == TiltContext.TiltMode.LINEAR) {
                    linearContext = initialContext;
                } else if (initialContext.mode == TiltContext.TiltMode.RADIAL) {
                    radialContext = initialContext;
                }
            } else {
                currentContext = linearContext;
            }

            // Both paints must mirror the current context's shaders before the first draw.
            primaryMaskPaint.setShader(currentContext.maskShader);
            secondaryMaskPaint.setShader(currentContext.previewMaskShader);
            matrix.reset();
            matrix.postScale(scale, scale);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the scaled bitmap into an offscreen layer, fills the layer with the context's final
     * mask under DST_IN so only the focus area stays, then composites it onto c; NONE draws
     * nothing. Unlike draw, it shows no touch or fade wash and builds fresh paints on each call.
     */
    public static void drawTilted(Canvas c, Bitmap bitmap, int width, int height, TiltContext context) {

        if (context.mode == TiltContext.TiltMode.NONE) {
            return;
        }

        try {
            Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            defaultPaint.setFilterBitmap(true);
            // The layer isolates the DST_IN pass, so it clears only this bitmap and not what c
            // already holds.
            int restore = c.saveLayer(0, 0, width, height, defaultPaint, Canvas.ALL_SAVE_FLAG);

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            c.drawBitmap(bitmap, matrix, defaultPaint);
            Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            p2.setShader(p2.setShader(context.maskShader));
            p2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            c.drawRect(0, 0, width, height, p2);
            c.restoreToCount(restore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same layer-and-mask steps as drawTilted, but uses the instance's paints and
     * state.
     */
    public void draw(Canvas c, Bitmap bitmap, int width, int height) {

        if (currentContext.mode == TiltContext.TiltMode.NONE) {
            return;
        }
        try {
            int restore = c.saveLayer(0, 0, width, height, bitmapPaint, Canvas.ALL_SAVE_FLAG);

            // While a finger is down the bitmap is left out, so only the white wash cut by the
            // preview mask shows where the mask lies.
            if (!touching && bitmap != null && !bitmap.isRecycled()) {
                c.drawBitmap(bitmap, matrix, bitmapPaint);
            }

            // touchPaint has a fixed alpha, while AlphaAnimator rewrites fadePaint's alpha each
            // frame.
            if (touching) {
                c.drawRect(0, 0, width, height, touchPaint);
            } else if (animating) {
                c.drawRect(0, 0, width, height, fadePaint);
            }
            // The preview mask is used whenever a wash is drawn, and the final mask otherwise.
            if (touching || animating) {
                c.drawRect(0, 0, width, height, secondaryMaskPaint);
            } else {
                c.drawRect(0, 0, width, height, primaryMaskPaint);
            }
            c.restoreToCount(restore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns gestures into edits of currentContext.matrix, each rebuilt from savedMatrix so moves
     * do not pile up error. It returns false only in NONE mode, letting the event pass on, and
     * otherwise consumes it.
     */
    public boolean handleTouch(MotionEvent ev) {
        if (currentContext.mode == TiltContext.TiltMode.NONE) {
            return false;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Snapshot of the matrix at touch start; each drag move rebuilds the matrix from
                // it plus the total offset from downPoint.
                savedMatrix.set(currentContext.matrix);
                downPoint.set(ev.getX(), ev.getY());
                touchMode = 1;
                pointerCoords = null;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                touching = false;
                pointerCoords = null;
                savedMatrix.set(currentContext.matrix);
                // Rebases the drag on the finger that stays: lifting index 0 leaves index 1, and
                // any other index leaves 0; savedMatrix was reset, so the next move translates
                // from where the pinch ended.
                final int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                downPoint.set(ev.getX(remaining), ev.getY(remaining));
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                initialSpread = spacingOf(ev);
                // A pinch starts only when the fingers are more than 10 px apart, which keeps the
                // later spacing ratio away from a near-zero divisor.
                if (initialSpread > 10f) {
                    savedMatrix.set(currentContext.matrix);
                    computeMidpoint(midPoint, ev);
                    touchMode = 2;
                }
                pointerCoords = new float[4];
                pointerCoords[0] = ev.getX(0);
                pointerCoords[1] = ev.getX(1);
                pointerCoords[2] = ev.getY(0);
                pointerCoords[3] = ev.getY(1);
                // Angle between the pointers at pinch start; moves rotate by the change from it.
                startAngle = angleOf(ev);
                break;
            case MotionEvent.ACTION_UP:
                touchMode = 0;
                touching = false;
                pointerCoords = null;
                break;
            case MotionEvent.ACTION_MOVE:
                // Any mode other than 2, or any pointer count other than two, is handled as a
                // drag: a finger moving from (100,100) to (130,90) shifts the saved matrix by
                // (30,-10).
                if (touchMode == 1 || touchMode != 2 || ev.getPointerCount() != 2) {
                    currentContext.matrix.set(savedMatrix);
                    currentContext.matrix.postTranslate(ev.getX() - downPoint.x, ev.getY() - downPoint.y);
                } else {
                    final float spacing = spacingOf(ev);
                    currentContext.matrix.set(savedMatrix);
                    if (spacing > 10f) {
                        // Ratio of the current to the starting finger distance: fingers going from
                        // 100 px to 150 px apart scale the mask by 1.5 about the midpoint taken at
                        // pinch start.
                        final float scale = spacing / initialSpread;
                        currentContext.matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    if (pointerCoords != null) {
                        rotation = angleOf(ev);
                        // Rotates by the change in finger angle about the view centre: a start of
                        // 10° and a current 40° turn the mask by 30°.
                        currentContext.matrix.postRotate(rotation - startAngle, width / 2, height / 2);
                    } else {
                        currentContext.matrix.set(savedMatrix);
                        currentContext.matrix.postTranslate(ev.getX() - downPoint.x, ev.getY() - downPoint.y);
                    }
                }
                break;
            default:
                break;
        }
        // Runs for every event, down and up included, so the context's shaders and both paints
        // reflect the latest matrix before the redraw is posted.
        currentContext.applyMatrix();
        primaryMaskPaint.setShader(currentContext.maskShader);
        secondaryMaskPaint.setShader(currentContext.previewMaskShader);
        view.postInvalidate();
        return true;
    }

    /**
     * Switches to the stored preset of that mode, so each preset keeps its own matrix across
     * switches. Only linear and radial replay the fade, and a null mode keeps the current context
     * but still refreshes the paints.
     */
    public void setTiltMode(TiltContext.TiltMode t) {
        try {
            if (t == TiltContext.TiltMode.LINEAR) {
                currentContext = linearContext;
                startFade();
            } else if (t == TiltContext.TiltMode.RADIAL) {
                currentContext = radialContext;
                startFade();
            } else if (t == TiltContext.TiltMode.NONE) {
                currentContext = noneContext;
            }
            primaryMaskPaint.setShader(currentContext.maskShader);
            secondaryMaskPaint.setShader(currentContext.previewMaskShader);
            view.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Distance between pointers 0 and 1; the event must carry at least two pointers.
     */
    public final float spacingOf(MotionEvent e) {
        final float x = e.getX(0) - e.getX(1);
        final float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Direction from pointer 1 to pointer 0 in degrees, from atan2, so it lies between -180 and
     * 180.
     */
    public final float angleOf(MotionEvent e) {
        final float x = e.getX(0) - e.getX(1);
        final float y = e.getY(0) - e.getY(1);
        return (float) Math.toDegrees(Math.atan2(y, x));
    }

    /**
     * Writes the average of pointers 0 and 1 into point, reusing the caller's object.
     */
    public final void computeMidpoint(PointF point, MotionEvent e) {
        final float x = e.getX(0) + e.getX(1);
        final float y = e.getY(0) + e.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Restarts the fade from frame 0; removing pending callbacks first stops a second
     * AlphaAnimator from running alongside the first.
     */
    public void startFade() {
        try {
            progress = 0;
            alphaStep = maxAlpha / (center - spread);
            animating = true;
            view.removeCallbacks(animator);
            view.post(animator);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the fade by the whole frameDuration steps elapsed since the last run, and
     * reschedules itself every frameDelay ms until progress reaches endIndex, when it clears
     * animating.
     */
    public class AlphaAnimator implements Runnable {

        @Override
        public void run() {
            try {
                long newTime = System.nanoTime();
                float timeDiff = (newTime - startTime) / 1000000f;
                // The cast applies before the integer division, so 120.7 ms gives 120/50 = 2
                // frames; anything under 50 ms gives 0, which is raised to 1 so the fade always
                // moves.
                int frames = (int) timeDiff / frameDuration;
                if (frames <= 0) {
                    frames = 1;
                }
                // The first step is always one frame, since startTime may date from long before
                // the fade began.
                if(progress == 0){
                    progress++;
                }
                else {
                    progress += frames;
                }
                int a = alphaAt(progress);
                fadePaint.setAlpha(a);
                if (progress >= endIndex) {
                    animating = false;
                } else {
                    view.postDelayed(this, frameDelay);
                }
                // Frames on the held plateau change nothing visible, so they skip the redraw.
                if (a != maxAlpha) {
                    view.invalidate();
                }
                startTime = System.nanoTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Fade alpha for a frame: ramps up, holds at maxAlpha around the center, then ramps down.
    public int alphaAt(int i) {

        try {
            // With the defaults, start is 18. Frames 1 to 16 ramp up by 12 (12 to 192), frame 17
            // jumps to maxAlpha, 18 to 34 hold 230, and from 35 the alpha falls as (51-i)*12, from
            // 192 down to 0 at 51.
            final int start = center - spread;
            if (i == start - 1) {
                return maxAlpha;
            } else if (i < start) {
                return i * alphaStep;
            } else if (i > center + spread) {
                return (endIndex - i) * alphaStep;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxAlpha;
    }
}
