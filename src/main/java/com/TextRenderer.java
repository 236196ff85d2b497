package com;

import android.graphics.Canvas;

import com.mivevia.photocollage.sticker.TextData;

/** Draws a text decoration onto a canvas that already carries its transform. */
public class TextRenderer {

    public static void drawText(Canvas canvas, TextData textData, int viewWidth) {
        if (textData == null || textData.text == null) {
            return;
        }
        canvas.drawText(textData.text, textData.posX, textData.posY, textData.paint);
    }
}
