/*
 * A SeekBar that keeps its own reference to the last drawable passed to setThumb, so callers can
 * read it back through getSeekBarThumb.
 */
package com.mivevia.photocollage.piceditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekBarClass extends SeekBar {
   public Drawable thumb;

   public SeekBarClass(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   public Drawable getSeekBarThumb() {
      return this.thumb;
   }

   /**
    * Hands the drawable to SeekBar first, then stores the same reference that getSeekBarThumb
    * returns.
    */
   public void setThumb(Drawable thumb) {
      super.setThumb(thumb);
      this.thumb = thumb;
   }

   public SeekBarClass(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
   }
}
