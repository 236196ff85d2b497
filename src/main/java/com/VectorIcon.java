package com;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/** A shape drawn from paths into a w by h box at left, top; used to cut a cell to the shape. */
public abstract class VectorIcon {
    // Keeps what is drawn only where the canvas already has pixels.
    public static final Xfermode srcInM = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    // While set, drawScaled strokes the outline in outlineColor and outlineWidth instead of filling.
    public static boolean outlineMode;
    public static int outlineColor;
    public static float outlineWidth;

    public abstract void drawScaled(Canvas canvas, float w, float h, float left, float top, boolean useSrcMode);

    public abstract void drawOutlined(Canvas canvas, float w, float h, float left, float top, boolean useSrcMode);
}
