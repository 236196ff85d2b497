package com;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The background picker's rows. The top row (built with album thumbnails) holds "None", "Color",
 * "Photos" and one thumbnail per pattern pack, and reports a tap by position; a pack's row (built
 * with its image paths) reports the tapped image's path. The tapped item is shown on
 * highlightColor, the others on backgroundColor. The two flags of the callers change nothing in
 * how the rows look.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
    private static final String[] TOP_LABELS = {"None", "Color", "Photos"};
    private static final int[] TOP_ICONS = {R.drawable.pattern_none, R.drawable.pattern_color, R.drawable.pattern_gallery};

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onPathClick(String path);
    }

    public final Activity activity;
    public final List<String> albumThumbs;
    public final List<String> paths;
    public final OnItemClickListener listener;
    public final int backgroundColor;
    public final int highlightColor;
    public int selectedPosition = -1;
    private final Map<String, Bitmap> thumbs = new HashMap<>();

    /** The top row: None, Color, Photos and the pattern packs' thumbnails. */
    public FolderAdapter(Activity activity, List<String> albumThumbs, List<String> paths, OnItemClickListener listener,
                         int backgroundColor, int highlightColor, boolean highlightSelection, boolean imageRow) {
        this.activity = activity;
        this.albumThumbs = albumThumbs;
        this.paths = paths;
        this.listener = listener;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** One pack's images. */
    public FolderAdapter(Activity activity, List<String> paths, OnItemClickListener listener, int backgroundColor,
                         int highlightColor, boolean highlightSelection, boolean imageRow) {
        this(activity, null, paths, listener, backgroundColor, highlightColor, highlightSelection, imageRow);
    }

    private int fixedCount() {
        return albumThumbs != null ? TOP_LABELS.length : 0;
    }

    private String pathAt(int position) {
        return albumThumbs != null ? albumThumbs.get(position - TOP_LABELS.length) : paths.get(position);
    }

    /** Decodes every thumbnail of the row ahead of showing it. */
    public void load() {
        for (int i = fixedCount(); i < getItemCount(); i++) {
            thumb(pathAt(i));
        }
    }

    private Bitmap thumb(String path) {
        Bitmap bitmap = thumbs.get(path);
        if (bitmap == null) {
            int size = UnitConverter.toPixels(activity, 1, 64f);
            bitmap = BitmapUtils.decodeImageFile(path, size, false);
            if (bitmap != null) {
                thumbs.put(path, bitmap);
            }
        }
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return albumThumbs != null ? TOP_LABELS.length + albumThumbs.size() : paths.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_pattern, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (position < fixedCount()) {
            holder.image.setImageResource(TOP_ICONS[position]);
            holder.label.setText(TOP_LABELS[position]);
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.image.setImageBitmap(thumb(pathAt(position)));
            holder.label.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundColor(position == selectedPosition ? highlightColor : backgroundColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = clicked;
                notifyDataSetChanged();
                onClicked(clicked);
            }
        });
    }

    /** The top row reports the position, a pack's row the image's path. */
    protected void onClicked(int position) {
        if (albumThumbs != null) {
            listener.onItemClick(position);
        } else {
            listener.onPathClick(pathAt(position));
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.patternThumb);
            label = view.findViewById(R.id.patternLabel);
        }
    }
}
