/*
 * Builds a touch listener for decorations in which touches that report data do nothing, while a
 * touched view is raised above its siblings in its parent.
 */
package com.mivevia.photocollage.sticker;

import android.view.ViewGroup;

import com.DecorateManager;

public abstract class DecorateCallbacks
{

	public static DecorateManager.OnDecorateTouchListener createCallbacks(final ViewGroup parentView)
	{
		return new DecorateManager.OnDecorateTouchListener()
		{
			@Override
			public void onDataTouched(BaseData data)
			{

			}


			@Override
			public void onViewTouched(DecorateView decorateView)
			{
				decorateView.bringToFront();

			}


		};
	}
}
