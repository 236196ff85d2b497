/*
 * Binds one thumbnail per entry of thumbs into item_effect_option rows and keeps a single selected
 * position. A tap moves the selection, redraws all rows and then calls the subclass's onSelected,
 * which each concrete adapter forwards to its own listener.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;

/**
 * A row of effect thumbnails (drawable ids). The chosen one is shown on highlightColor, the
 * others on normalColor; a tap reports its position, 0 being the original photos.
 */
public abstract class EffectOptionAdapter extends RecyclerView.Adapter<EffectOptionAdapter.Holder> {
    public final Context context;
    public final int[] thumbs;
    public final int normalColor;
    public final int highlightColor;
    /**
     * Starts at 0, so the first thumbnail is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public EffectOptionAdapter(Context context, int[] thumbs, int normalColor, int highlightColor) {
        this.context = context;
        this.thumbs = thumbs;
        this.normalColor = normalColor;
        this.highlightColor = highlightColor;
    }

    /**
     * Runs after selectedPosition is updated and the rows are refreshed.
     */
    protected abstract void onSelected(int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_effect_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.image.setImageResource(thumbs[position]);
        holder.itemView.setBackgroundColor(position == selectedPosition ? highlightColor : normalColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the position bound earlier can be stale after the list
                // changes; NO_POSITION means the row is being removed.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                // Redraws every row so that the previous highlight is cleared along with the new
                // one being drawn.
                notifyDataSetChanged();
                onSelected(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty row instead of failing.
        return thumbs == null ? 0 : thumbs.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.optionImage);
        }
    }
}
