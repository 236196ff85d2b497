package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class DrawableIds {
    public static final int rate = R.drawable.rate;
    public static final int selectedFolderBackground = R.drawable.selected_folder_background;
}
