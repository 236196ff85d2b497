package com;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Strip of font samples, one per asset path; getItem gives the path.
 */
public class FontAdapter extends BaseAdapter
{
	public Context context;
	public ArrayList<String> items = new ArrayList<>();

	public FontAdapter(Context context)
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
		TextView sample = (TextView) convertView;
		if (sample == null)
		{
			int size = (int) (56 * context.getResources().getDisplayMetrics().density);
			sample = new TextView(context);
			sample.setLayoutParams(new Gallery.LayoutParams(size, size));
			sample.setGravity(Gravity.CENTER);
			sample.setTextSize(18);
			sample.setText("Abc");
		}
		sample.setTypeface(Typeface.createFromAsset(context.getAssets(), items.get(position)));
		return sample;
	}
}
