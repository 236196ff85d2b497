package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ResourceIds {
    public static final int curveHandle = R.drawable.curve_handle;
}
