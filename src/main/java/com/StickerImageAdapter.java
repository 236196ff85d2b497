/*
 * Serves an untyped list of file path strings to an AdapterView grid, one fixed-height ImageView
 * per path, loaded with Glide. updateItems keeps the list it is given, not a copy, and asks the
 * grid to redraw; the item id is the position.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of sticker images, one cell per file path in items.
 */
public class StickerImageAdapter extends BaseAdapter
{
	public Context context;
	public List items;

	public StickerImageAdapter(Context context, List items)
	{
		this.context = context;
		this.items = items;
	}

	public void updateItems(List items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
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
		if (imageView == null)
		{
			// Cells are 72 dp tall and span the column width, set only when a cell is first made.
			int size = (int) (72 * context.getResources().getDisplayMetrics().density);
			imageView = new ImageView(context);
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		Glide.with(context).load((String) items.get(position)).into(imageView);
		return imageView;
	}
}
