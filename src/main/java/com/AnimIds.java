package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class AnimIds {
    public static final int hide = R.anim.hide;
    public static final int show = R.anim.show;
}
