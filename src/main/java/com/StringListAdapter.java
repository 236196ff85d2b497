package com;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A strip of items named by strings (colours, font paths); getItem gives the string.
 */
public abstract class StringListAdapter extends BaseAdapter
{
	public Context context;
	public ArrayList<String> items = new ArrayList<>();

	public StringListAdapter(Context context)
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
}
