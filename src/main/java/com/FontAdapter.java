/*
 * Shows each asset path in items as a 56 dp square cell for a Gallery strip, reading Abc in that
 * path's font.
 */
package com;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

/**
 * Strip of font samples, one per asset path; getItem gives the path.
 */
public class FontAdapter extends StringListAdapter
{
	public FontAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView sample = (TextView) convertView;
		if (sample == null)
		{
			// 56 dp in pixels: at density 2 the cell is 112 px square.
			int size = (int) (56 * context.getResources().getDisplayMetrics().density);
			sample = new TextView(context);
			sample.setLayoutParams(new Gallery.LayoutParams(size, size));
			sample.setGravity(Gravity.CENTER);
			sample.setTextSize(18);
			sample.setText("Abc");
		}
		// The font is set on every bind because a reused cell still carries the previous
		// position's font.
		sample.setTypeface(Typeface.createFromAsset(context.getAssets(), items.get(position)));
		return sample;
	}
}
