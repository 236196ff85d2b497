/*
 * Binds a list of boxed colour ints to round 36dp swatches and calls the listener with the tapped
 * position; the listener decides what a tap means. Holders are created bare and get their colour,
 * label and click handler in onBindViewHolder, so each rebind replaces the previous handler.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Horizontal strip of colours; a tap reports its position. The colour 0 is shown as the "custom
 * colour" cell.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.SwatchHolder>
{
	public interface OnItemClickListener
	{
		void onItemClick(int position);
	}

	public Context context;
	public List colors;
	public OnItemClickListener listener;

	public ColorListAdapter(Context context, List colors, OnItemClickListener listener)
	{
		this.context = context;
		this.colors = colors;
		this.listener = listener;
	}

	public static class SwatchHolder extends RecyclerView.ViewHolder
	{
		public TextView swatch;

		public SwatchHolder(TextView swatch)
		{
			super(swatch);
			this.swatch = swatch;
		}
	}

	@Override
	public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		int size = (int) (36 * context.getResources().getDisplayMetrics().density);
		TextView swatch = new TextView(context);
		swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
		swatch.setGravity(Gravity.CENTER);
		swatch.setTextColor(Color.BLACK);
		return new SwatchHolder(swatch);
	}

	@Override
	public void onBindViewHolder(SwatchHolder holder, int position)
	{
		// Each element must be an Integer because the raw list is cast on read; 0, the value of
		// Color.TRANSPARENT, becomes the light grey plus cell.
		int color = (Integer) colors.get(position);
		GradientDrawable dot = new GradientDrawable();
		dot.setShape(GradientDrawable.OVAL);
		dot.setColor(color == 0 ? Color.LTGRAY : color);
		holder.swatch.setBackground(dot);
		holder.swatch.setText(color == 0 ? "+" : "");
		// The position is read when the swatch is tapped, not captured at bind time, so taps stay
		// correct after items move without a rebind.
		holder.swatch.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
	}

	@Override
	public int getItemCount()
	{
		return colors.size();
	}
}
