package com.mivevia.photocollage.piceditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** The collage editor's panel flipper; a ViewFlipper that layouts can name. */
public class MyViewFlipper extends ViewFlipper {
    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
