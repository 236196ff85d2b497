package com;

import com.mivevia.photocollage.sticker.BaseData;
import com.mivevia.photocollage.sticker.DecorateView;

/**
 * Holds the touch callback that decoration views and their data report to.
 */
public class DecorateManager
{
	public interface OnDecorateTouchListener
	{
		void onDataTouched(BaseData data);

		void onViewTouched(DecorateView decorateView);
	}
}
