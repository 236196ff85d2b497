package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ResArray {
    public static final int colors = R.array.colors;
    public static final int fonts = R.array.fonts;
    public static final int text_styles = R.array.text_styles;
}
