package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ImageRes {
    public static final int fitInIcon = R.drawable.fit_in_icon;
    public static final int fitOutIcon = R.drawable.fit_out_icon;
    public static final int layerHiddenIcon = R.drawable.layer_hidden_icon;
    public static final int layerVisibleIcon = R.drawable.layer_visible_icon;
    public static final int lockedIcon = R.drawable.locked_icon;
    public static final int scrapBottom = R.drawable.scrap_bottom;
    public static final int scrapTop = R.drawable.scrap_top;
    public static final int unlockedIcon = R.drawable.unlocked_icon;
}
