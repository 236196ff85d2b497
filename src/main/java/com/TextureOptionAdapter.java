/*
 * Hands the thumbnails and colours to EffectOptionAdapter and, when its onSelected hook is called
 * with a position, forwards that position unchanged to the listener given at construction.
 */
package com;

import android.content.Context;

/** The Texture effect options of the collage editor. */
public class TextureOptionAdapter extends EffectOptionAdapter {
    public final OnTextureSelectListener listener;

    public TextureOptionAdapter(Context context, int[] thumbs, int normalColor, int highlightColor, OnTextureSelectListener listener) {
        super(context, thumbs, normalColor, highlightColor);
        this.listener = listener;
    }

    @Override
    protected void onSelected(int position) {
        listener.onTextureSelected(position);
    }

    public interface OnTextureSelectListener {
        void onTextureSelected(int position);
    }
}
