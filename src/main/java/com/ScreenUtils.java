/*
 * Both sizes come from the activity's resource display metrics, which are read again on every
 * call.
 */
package com;

import android.app.Activity;

/** The display size in pixels. */
public class ScreenUtils {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
