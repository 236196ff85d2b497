/*
 * An ImageView that measures normally and then forces its measured height to equal its measured
 * width, so it always lays out as a square.
 */
package com.mivevia.photocollage.photogallery.galleryutil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Makes the view as tall as it is wide
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The width comes from the parent's width spec. The height that super computed is dropped,
        // so heightMeasureSpec has no effect on the final size.
        setMeasuredDimension(width, width);
    }

    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
