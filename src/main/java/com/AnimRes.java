package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class AnimRes {
    public static final int enterBackward = R.anim.enter_backward;
    public static final int enterForward = R.anim.enter_forward;
    public static final int exitBackward = R.anim.exit_backward;
    public static final int exitForward = R.anim.exit_forward;
    public static final int slide_in_backward = R.anim.slide_in_backward;
    public static final int slide_in_forward = R.anim.slide_in_forward;
    public static final int slide_out_backward = R.anim.slide_out_backward;
    public static final int slide_out_forward = R.anim.slide_out_forward;
}
