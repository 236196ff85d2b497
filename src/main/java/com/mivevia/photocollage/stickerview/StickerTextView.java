/*
 * Gives the sticker frame a centred TextView, made inside getMainView because the base constructor
 * calls that method before this class's own initialisation runs.
 */
package com.mivevia.photocollage.stickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A sticker that shows a line of text.
 */
public class StickerTextView extends StickerView
{
	private TextView textView;

	public StickerTextView(Context context)
	{
		super(context);
	}

	@Override
	protected View getMainView()
	{
		if (textView == null)
		{
			textView = new TextView(getContext());
			textView.setGravity(Gravity.CENTER);
		}
		return textView;
	}
}
