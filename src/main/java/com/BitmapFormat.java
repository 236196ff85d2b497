/*
 * Lists two bitmap colour formats and makes ARGB_8888 the default.
 */
package com;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapFormat DEFAULT = PREFER_ARGB_8888;

}
