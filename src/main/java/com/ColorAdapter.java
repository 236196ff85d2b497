package com;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import java.util.ArrayList;

/**
 * Strip of colour swatches, one per colour string; getItem gives the string.
 */
public class ColorAdapter extends BaseAdapter
{
	public Context context;
	public ArrayList<String> items = new ArrayList<>();

	public ColorAdapter(Context context)
	{
		this.context = context;
	}

	public void setItems(ArrayList<String> items)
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
	public String getItem(int position)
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
		View swatch = convertView;
		if (swatch == null)
		{
			int size = (int) (40 * context.getResources().getDisplayMetrics().density);
			swatch = new View(context);
			swatch.setLayoutParams(new Gallery.LayoutParams(size, size));
		}
		swatch.setBackgroundColor(Color.parseColor(items.get(position)));
		return swatch;
	}
}
