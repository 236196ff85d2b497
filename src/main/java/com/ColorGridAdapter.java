/*
 * Backs an 18-cell colour grid: getItem maps a position to a colour, getView paints it as a
 * bordered swatch, and setSelected moves the highlight and forces a redraw. The selection is only
 * an index, and nothing here checks it against the count.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of colours: cell 0 is the given first colour, cell 1 opens the custom colour picker (its
 * value is never used), then a fixed palette. The selected cell is outlined.
 */
public class ColorGridAdapter extends BaseAdapter
{
	/**
	 * Sixteen opaque colours shown from cell 2 onward, so cell n shows PALETTE[n - 2]; e.g. cell 5
	 * is red.
	 */
	public static final int[] PALETTE = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800,
			Color.YELLOW, 0xFF8BC34A, Color.GREEN, 0xFF009688, Color.CYAN, 0xFF2196F3, Color.BLUE,
			0xFF673AB7, Color.MAGENTA, 0xFFE91E63, 0xFF795548};
	public Context context;
	public int firstColor;
	public int selected = 0;

	public ColorGridAdapter(Context context, int firstColor)
	{
		this.context = context;
		this.firstColor = firstColor;
	}

	public void setSelected(int position)
	{
		selected = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return PALETTE.length + 2;
	}

	@Override
	public Integer getItem(int position)
	{
		if (position == 0)
		{
			return firstColor;
		}
		return position == 1 ? Color.TRANSPARENT : PALETTE[position - 2];
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		float density = context.getResources().getDisplayMetrics().density;
		TextView cell = (TextView) convertView;
		if (cell == null)
		{
			cell = new TextView(context);
			cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) (36 * density)));
			cell.setGravity(Gravity.CENTER);
		}
		int color = getItem(position);
		GradientDrawable swatch = new GradientDrawable();
		swatch.setColor(position == 1 ? Color.LTGRAY : color);
		// The selected cell gets a 3dp orange outline and the others a 1dp dark grey one; a new
		// drawable is built on each call, so recycled cells never share one.
		swatch.setStroke((int) ((position == selected ? 3 : 1) * density), position == selected ? 0xFFFF5722 : Color.DKGRAY);
		cell.setBackground(swatch);
		// a fully transparent first colour means "none"
		cell.setText(position == 1 ? "+" : Color.alpha(color) == 0 ? "none" : "");
		cell.setTextColor(Color.BLACK);
		return cell;
	}
}
