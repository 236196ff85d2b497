/*
 * Serves drawable resource ids to an AdapterView grid: count and items come from stickerIds, the
 * item id is the position, and each cell is an ImageView showing that resource.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of sticker drawables, one cell per drawable resource id.
 */
public class StickerAdapter extends BaseAdapter
{
	public Context context;
	public ArrayList<Integer> stickerIds;

	public StickerAdapter(Context context, ArrayList<Integer> stickerIds)
	{
		this.context = context;
		this.stickerIds = stickerIds;
	}

	@Override
	public int getCount()
	{
		return stickerIds.size();
	}

	@Override
	public Object getItem(int position)
	{
		return stickerIds.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView imageView = (ImageView) convertView;
		// Only a new cell gets its size and scale type; a recycled one already has them and just
		// gets its image swapped.
		if (imageView == null)
		{
			// 72 dp in pixels: at density 2.0 this is 144.
			int size = (int) (72 * context.getResources().getDisplayMetrics().density);
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		imageView.setImageResource(stickerIds.get(position));
		return imageView;
	}
}
