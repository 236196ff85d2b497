package com.mivevia.photocollage.piceditor.photoeffectparam;

import android.graphics.Point;

/** A curve control point of an HDR preset; Gson fills x and y from the preset file. */
public class MyPoint extends Point {
    public MyPoint() {
    }

    public MyPoint(int x, int y) {
        super(x, y);
    }
}
