/*
 * Shows a list of swatch images in a RecyclerView and highlights one by painting its background
 * row with selectedColor, while every other row gets defaultColor. A click reports the position to
 * the listener, stores it in a static selected index shared by every instance of this adapter, and
 * rebinds all rows so only the new choice stays highlighted. The colors array supplies both the
 * image resource IDs and the item count.
 */
package com.mivevia.photocollage.photocollage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;

public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.SwatchViewHolder> {
    /**
     * Static, so the highlighted index is shared by all instances and carries over to a newly
     * created adapter; it starts at the first swatch.
     */
    public static int selectedPosition = 0;
    public int[] colors;
    public Context context;
    public RecyclerView recyclerView;
    public OnSwatchClickListener listener;
    public View selectedView;
    public int defaultColor,selectedColor;
    public boolean isSelectable,isCircular;
    public interface OnSwatchClickListener {
        void onItemClick(int position);
    }
    public ColorSwatchAdapter(Context context, int[] colors, OnSwatchClickListener listener,
                              int bgDefaultColor, int bgSelectedColor, boolean isSelectable, boolean isCircular) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
        this.defaultColor = bgDefaultColor;
        this.selectedColor = bgSelectedColor;
        this.isSelectable = isSelectable;
        this.isCircular = isCircular;

    }
    /**
     * Only swaps the array reference; the RecyclerView does not redraw until notifyDataSetChanged
     * or a similar call is made.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public SwatchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color_swatch, null);

        return new SwatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder( SwatchViewHolder holder,  final int position) {

        // Each entry is passed to setImageResource, so it must be a drawable resource ID rather
        // than a packed color value.
        holder.bindImage(this.colors[position]);
        // Runs on every bind, so a recycled row that last showed the highlight is repainted with
        // the default color when it moves to another position.
        if (selectedPosition == position) {
            holder.background.setBackgroundColor(selectedColor);
        } else {
            holder.background.setBackgroundColor(defaultColor);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selectedPosition changes, so code reading it during the
                // callback still sees the previous index.
                ColorSwatchAdapter.this.listener.onItemClick(position);
                selectedPosition = position;
                holder.background.setBackgroundColor(selectedColor);
                selectedView = v;

                if (selectedPosition == position) {
                    holder.background.setBackgroundColor(selectedColor);
                } else {
                    holder.background.setBackgroundColor(defaultColor);
                }
                // Rebinding every row is what clears the old highlight; without it the previously
                // selected row would keep selectedColor.
                ColorSwatchAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.colors.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static class SwatchViewHolder extends RecyclerView.ViewHolder {
        public int colorResId;
        public ImageView imageView;
        public LinearLayout background;

        public SwatchViewHolder( View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_swatch);
            this.background = (LinearLayout) itemView.findViewById(R.id.ll_swatch_bg);
        }

        public void bindImage(int colorResId) {
            this.colorResId = colorResId;
            this.imageView.setImageResource(colorResId);
        }
    }
}
