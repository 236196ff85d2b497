/*
 * Supplies grid cells for the photos of one folder in the shared static list
 * GalleryActivity.folders, chosen by the index passed at construction. Count and items are read
 * from that list on every call, so changes to it show on the next refresh. getView reuses cells
 * through a tag-held ViewHolder, loads each photo's path with Glide and forwards clicks to the
 * listener with the photo's index.
 */
package com;

import com.mivevia.photocollage.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.mivevia.photocollage.photogallery.GalleryActivity;

public class GalleryAdapter extends BaseAdapter {

    public Activity activity;
    public int position;
    public LayoutInflater inflater;
    public GalleryAdapter.OnItemClickListener listener;

    /**
     * i is the folder's index in GalleryActivity.folders, not a photo index; the inflater is taken
     * once from the activity.
     */
    public GalleryAdapter(int i, Activity activity, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.position = i;
        this.listener = onItemClickListener;
        this.inflater = LayoutInflater.from(activity);
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    public int getCount() {
        return ((PhotoFolder) GalleryActivity.folders.get(this.position)).getPhotos().size();
    }

    @Override
    public Object getItem(int position) {
        return ((PhotoFolder) GalleryActivity.folders.get(this.position)).getPhotos().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when photos are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int index, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.gallery_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.image_view);
            holder.titleView = view.findViewById(R.id.title_text);
            holder.subtitleView = view.findViewById(R.id.subtitle_text);
            holder.overlay = view.findViewById(R.id.overlay_view);
            holder.cardView = view.findViewById(R.id.card_view);
            holder.container = view.findViewById(R.id.container_layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A recycled cell may arrive with its overlay shown. Hiding it resets padding to 2 pixels
        // and the corner radius to 10. Cells whose overlay is already hidden keep their current
        // values.
        if (holder.overlay.getVisibility() == View.VISIBLE) {
            holder.overlay.setVisibility(View.GONE);
            holder.container.setPadding(2, 2, 2, 2);
            holder.cardView.setRadius(10.0f);
        }
        try {
            // position is the folder field and index is the photo. If the activity is not a
            // FragmentActivity or an index is out of range, this throws and the catch below logs
            // it. That skips both the image load and the click handler setup for this call.
            Glide.with((FragmentActivity) activity).load(((PhotoItem) ((PhotoFolder) GalleryActivity.folders.get(position)).getPhotos().get(index)).getPath()).into(holder.imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(index);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public RelativeLayout container;
        public View overlay;

        public TextView subtitleView;

        public TextView titleView;
    }
}
