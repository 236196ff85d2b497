package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ResourceMenu {
    public static final int menu_add_text = R.menu.menu_add_text;
    public static final int save_final_image = R.menu.save_final_image;
    public static final int start = R.menu.start;
}
