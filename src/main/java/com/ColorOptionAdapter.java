/*
 * Turns a tap in the shared thumbnail row into a call to OnColorSelectListener with the tapped
 * position; highlighting and click handling come from EffectOptionAdapter.
 */
package com;

import android.content.Context;

/** The Black and white effect options of the collage editor. */
public class ColorOptionAdapter extends EffectOptionAdapter {
    public final OnColorSelectListener listener;

    public ColorOptionAdapter(Context context, int[] thumbs, int normalColor, int highlightColor, OnColorSelectListener listener) {
        super(context, thumbs, normalColor, highlightColor);
        this.listener = listener;
    }

    @Override
    protected void onSelected(int position) {
        // The listener is called without a null check, so a non-null listener must be passed in.
        listener.onColorSelected(position);
    }

    public interface OnColorSelectListener {
        void onColorSelected(int position);
    }
}
