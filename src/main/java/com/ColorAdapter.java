/*
 * Turns each colour string of the inherited list into a plain square view whose background is that
 * colour.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

/**
 * Strip of colour swatches, one per colour string; getItem gives the string.
 */
public class ColorAdapter extends StringListAdapter
{
	public ColorAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View swatch = convertView;
		if (swatch == null)
		{
			// 40 density-independent pixels in pixels, e.g. 80 at density 2.0; only new views are
			// sized, recycled ones keep theirs.
			int size = (int) (40 * context.getResources().getDisplayMetrics().density);
			swatch = new View(context);
			swatch.setLayoutParams(new Gallery.LayoutParams(size, size));
		}
		// Color.parseColor throws IllegalArgumentException on a string it cannot read.
		swatch.setBackgroundColor(Color.parseColor(items.get(position)));
		return swatch;
	}
}
