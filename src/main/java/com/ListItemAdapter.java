/*
 * Builds each swatch in code as a square FrameLayout whose padding lets its own background show as
 * a border round an inner coloured View. selectedPosition starts at -1, so no swatch is
 * highlighted before the first tap. A tap stores the new position, marks every row changed so the
 * old border goes back to backgroundColor, and passes the listener the colour from COLORS, not the
 * position.
 */
package com;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The background picker's colour row: a swatch per colour; a tap reports the colour itself. The
 * tapped swatch is framed in highlightColor, the others in backgroundColor.
 */
public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.Holder> implements PickerItem {
    /**
     * Row order: the index of a colour here is its adapter position, which is also what
     * selectedPosition counts in.
     */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.LTGRAY, Color.DKGRAY, Color.RED,
            0xFFFF9800, Color.YELLOW, 0xFF8BC34A, Color.GREEN, 0xFF009688, Color.CYAN, 0xFF2196F3, Color.BLUE,
            0xFF673AB7, Color.MAGENTA, 0xFFE91E63, 0xFF795548, 0xFFFFE0B2};

    public final Activity activity;
    public final FolderAdapter.OnItemClickListener listener;
    public final int backgroundColor;
    public final int highlightColor;
    public int selectedPosition = -1;

    public ListItemAdapter(Activity activity, FolderAdapter.OnItemClickListener listener, int backgroundColor,
                           int highlightColor) {
        this.activity = activity;
        this.listener = listener;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 48 for the cell side and 3 for the border, both converted through UnitConverter.toPixels
        // with the same unit argument.
        int size = UnitConverter.toPixels(activity, 1, 48f);
        int pad = UnitConverter.toPixels(activity, 1, 3f);
        FrameLayout frame = new FrameLayout(activity);
        frame.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        frame.setPadding(pad, pad, pad, pad);
        View swatch = new View(activity);
        // -1 by -1 is MATCH_PARENT in both directions, so the swatch fills the frame inside its
        // padding.
        frame.addView(swatch, new FrameLayout.LayoutParams(-1, -1));
        return new Holder(frame, swatch);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.swatch.setBackgroundColor(COLORS[position]);
        holder.itemView.setBackgroundColor(position == selectedPosition ? highlightColor : backgroundColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not taken from the bind, because rows
                // can shift after binding. NO_POSITION means the holder has no current position,
                // and the tap is then ignored.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                // All rows are rebound because two swatches change their border: the one selected
                // before and the new one.
                notifyDataSetChanged();
                listener.onItemClick(COLORS[clicked]);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final View swatch;

        public Holder(View itemView, View swatch) {
            super(itemView);
            this.swatch = swatch;
        }
    }
}
