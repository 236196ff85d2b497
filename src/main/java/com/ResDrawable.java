package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ResDrawable {
    public static final int primary_color_normal = R.drawable.primary_color_normal;
    public static final int primary_color_selected = R.drawable.primary_color_selected;
    public static final int secondary_color_normal = R.drawable.secondary_color_normal;
    public static final int secondary_color_selected = R.drawable.secondary_color_selected;
    public static final int tab_color_selected = R.drawable.tab_color_selected;
    public static final int tab_effect_selected = R.drawable.tab_effect_selected;
    public static final int tab_size_selected = R.drawable.tab_size_selected;
}
