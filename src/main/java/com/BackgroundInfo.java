package com;

import android.graphics.Bitmap;

/** The background photo the user picked for the collage (from the device or the collage photos). */
public class BackgroundInfo {
    public Bitmap bitmap;
}
