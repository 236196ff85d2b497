/*
 * Turns a tap in the shared thumbnail row into a call to OnFilterSelectListener with the tapped
 * position; highlighting and click handling come from EffectOptionAdapter.
 */
package com;

import android.content.Context;

/** The Light effect options of the collage editor. */
public class FilterOptionAdapter extends EffectOptionAdapter {
    public final OnFilterSelectListener listener;

    public FilterOptionAdapter(Context context, int[] thumbs, int normalColor, int highlightColor, OnFilterSelectListener listener) {
        super(context, thumbs, normalColor, highlightColor);
        this.listener = listener;
    }

    @Override
    protected void onSelected(int position) {
        // The listener is called without a null check, so a non-null listener must be passed in.
        listener.onFilterSelected(position);
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(int position);
    }
}
