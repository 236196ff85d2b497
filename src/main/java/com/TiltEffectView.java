package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.mivevia.photocollage.piceditor.tilteffectparam.TiltContext;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltController;

/**
 * Tilt-shift preview: the sharp photo fitted into the view with the controller's masked blur on
 * top. Touches are mapped into bitmap coordinates before the controller sees them, so the mask it
 * moves lines up with the photo the edit is later applied to.
 */
public class TiltEffectView extends View {
    public TiltController controller;
    private final Bitmap sharpBitmap;
    private final Bitmap blurredBitmap;
    private final int displayWidth;
    private final int displayHeight;
    private final Matrix fitMatrix = new Matrix();
    private final Matrix touchMatrix = new Matrix();

    public TiltEffectView(Context context, Bitmap sharp, Bitmap blurred, int displayWidth, int displayHeight,
                          TiltContext tiltContext) {
        super(context);
        this.sharpBitmap = sharp;
        this.blurredBitmap = blurred;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        controller = new TiltController(this, blurred, tiltContext, sharp.getWidth(), sharp.getHeight());
    }

    /** Fits the bitmap into the view (the display size until the view is laid out), centred. */
    private void updateFit() {
        int viewWidth = getWidth() > 0 ? getWidth() : displayWidth;
        int viewHeight = getHeight() > 0 ? getHeight() : displayHeight;
        float scale = Math.min((float) viewWidth / sharpBitmap.getWidth(), (float) viewHeight / sharpBitmap.getHeight());
        fitMatrix.reset();
        fitMatrix.postScale(scale, scale);
        fitMatrix.postTranslate((viewWidth - scale * sharpBitmap.getWidth()) / 2f,
                (viewHeight - scale * sharpBitmap.getHeight()) / 2f);
        fitMatrix.invert(touchMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateFit();
        int save = canvas.save();
        canvas.concat(fitMatrix);
        canvas.drawBitmap(sharpBitmap, 0, 0, null);
        controller.draw(canvas, blurredBitmap, sharpBitmap.getWidth(), sharpBitmap.getHeight());
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        updateFit();
        MotionEvent mapped = MotionEvent.obtain(event);
        mapped.transform(touchMatrix);
        boolean handled = controller.handleTouch(mapped);
        mapped.recycle();
        return handled;
    }
}
