package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class DrawableRes {
    public static final int dialogIcon = R.drawable.dialog_icon;
    public static final int lightEffectIcon = R.drawable.light_effect_icon;
    public static final int loveThumb = R.drawable.love_thumb;
    public static final int monoEffectIcon = R.drawable.mono_effect_icon;
    public static final int ratio16x9 = R.drawable.ratio16x9;
    public static final int ratio16x9Selected = R.drawable.ratio16x9_selected;
    public static final int ratio1x1 = R.drawable.ratio1x1;
    public static final int ratio1x191 = R.drawable.ratio1x191;
    public static final int ratio1x191Selected = R.drawable.ratio1x191_selected;
    public static final int ratio1x1Selected = R.drawable.ratio1x1_selected;
    public static final int ratio2x1 = R.drawable.ratio2x1;
    public static final int ratio2x1Selected = R.drawable.ratio2x1_selected;
    public static final int ratio2x3 = R.drawable.ratio2x3;
    public static final int ratio2x3Selected = R.drawable.ratio2x3_selected;
    public static final int ratio3x2 = R.drawable.ratio3x2;
    public static final int ratio3x2Selected = R.drawable.ratio3x2_selected;
    public static final int ratio3x4 = R.drawable.ratio3x4;
    public static final int ratio3x4Selected = R.drawable.ratio3x4_selected;
    public static final int ratio3x5 = R.drawable.ratio3x5;
    public static final int ratio3x5Selected = R.drawable.ratio3x5_selected;
    public static final int ratio4x3 = R.drawable.ratio4x3;
    public static final int ratio4x3Selected = R.drawable.ratio4x3_selected;
    public static final int ratio4x5 = R.drawable.ratio4x5;
    public static final int ratio4x5Selected = R.drawable.ratio4x5_selected;
    public static final int ratio5x3 = R.drawable.ratio5x3;
    public static final int ratio5x3Selected = R.drawable.ratio5x3_selected;
    public static final int ratio5x3Wide = R.drawable.ratio5x3_wide;
    public static final int ratio5x3WideSelected = R.drawable.ratio5x3_wide_selected;
    public static final int ratio5x4 = R.drawable.ratio5x4;
    public static final int ratio5x4Selected = R.drawable.ratio5x4_selected;
    public static final int ratio5x7 = R.drawable.ratio5x7;
    public static final int ratio5x7Selected = R.drawable.ratio5x7_selected;
    public static final int ratio6x5 = R.drawable.ratio6x5;
    public static final int ratio6x5Selected = R.drawable.ratio6x5_selected;
    public static final int ratio7x5 = R.drawable.ratio7x5;
    public static final int ratio7x5Selected = R.drawable.ratio7x5_selected;
    public static final int ratio9x16 = R.drawable.ratio9x16;
    public static final int ratio9x16Selected = R.drawable.ratio9x16_selected;
    public static final int scrapFrame = R.drawable.scrap_frame;
    public static final int style_black_white = R.drawable.style_black_white;
    public static final int style_light = R.drawable.style_light;
    public static final int style_texture = R.drawable.style_texture;
    public static final int textureEffectIcon = R.drawable.texture_effect_icon;
}
