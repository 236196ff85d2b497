package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ViewIds {
    public static final int frame_grid = R.id.frame_grid;
    public static final int stored_grid = R.id.stored_grid;
    public static final int empty_view = R.id.empty_view;
    public static final int preview_image = R.id.preview_image;
    public static final int shimmer_outside_view = R.id.shimmer_outside_view;
    public static final int frame_ad_container = R.id.frame_ad_container;
    public static final int mystored_ad_container = R.id.mystored_ad_container;
    public static final int dialogTitle = R.id.dialogTitle;
    public static final int progressBar = R.id.progressBar;
    public static final int progressText = R.id.progressText;
    public static final int thumbnailImage = R.id.thumbnailImage;
    public static final int titleText = R.id.titleText;
    public static final int shimmer_view = R.id.shimmer_view;
}
