package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ViewIds {
    public static final int H0 = R.id.frame_grid;
    public static final int P0 = R.id.stored_grid;
    public static final int W4 = R.id.empty_view;
    public static final int X0 = R.id.preview_image;
    public static final int X4 = R.id.shimmer_outside_view;
    public static final int b = R.id.frame_ad_container;
    public static final int c = R.id.mystored_ad_container;
    public static final int dialogTitle = R.id.dialogTitle;
    public static final int progressBar = R.id.progressBar;
    public static final int progressText = R.id.progressText;
    public static final int thumbnailImage = R.id.thumbnailImage;
    public static final int titleText = R.id.titleText;
    public static final int z0 = R.id.shimmer_view;
}
