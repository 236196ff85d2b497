package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class DimenRes {
    public static final int item_spacing = R.dimen.item_spacing;
}
