package com;

import android.content.Context;
import android.view.View;

import com.mivevia.photocollage.sticker.TextData;

/** A text decoration on the collage's sticker layer, drawn from its TextData. */
public class TextStickerView extends View {
    public TextData textData;

    public TextStickerView(Context context, TextData textData) {
        super(context);
        this.textData = textData;
    }

    public TextData getTextData() {
        return textData;
    }
}
