package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ColorRes {
    public static final int collageBackground = R.color.collageBackground;
    public static final int highlight = R.color.highlight;
    public static final int normal = R.color.normal;
    public static final int thumb_background = R.color.thumb_background;
    public static final int thumb_highlight = R.color.thumb_highlight;
}
