package com;

import android.content.Context;
import android.util.TypedValue;

/** Converts a size in a TypedValue unit (1 = dip) to pixels. */
public class UnitConverter {

    public static int toPixels(Context context, int unit, float value) {
        return Math.round(TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()));
    }
}
