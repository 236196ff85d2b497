package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class StyleRes {
    public static final int DialogTheme = R.style.DialogTheme;
    public static final int dialog_theme = R.style.dialog_theme;
}
