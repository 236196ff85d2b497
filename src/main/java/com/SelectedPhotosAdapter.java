/*
 * Binds each entry of the static GalleryActivity.selectedItems list to an inflated row and loads
 * its path into the row's image with Glide. The count and the contents are read straight from that
 * shared list. A remove click passes the row's position to the listener, which edits the list, and
 * the adapter then redraws all rows.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.photogallery.GalleryActivity;

/**
 * The gallery's selection strip over GalleryActivity.selectedItems: a thumbnail per entry and a
 * remove button. The listener drops the entry; the strip then refreshes itself.
 */
public class SelectedPhotosAdapter extends RecyclerView.Adapter<SelectedPhotosAdapter.Holder> {
    private final Context context;
    private final RemoveListener listener;

    public SelectedPhotosAdapter(Context context, RemoveListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.selected_photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The shared list is untyped, so each entry is cast to SelectedPhoto.
        Glide.with(context).load(((SelectedPhoto) GalleryActivity.selectedItems.get(position)).getPath()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return GalleryActivity.selectedItems.size();
    }

    public interface RemoveListener {
        void onRemove(int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.selected_image);
            view.findViewById(R.id.remove_button).setOnClickListener(v -> {
                // A row that is being removed or is not yet bound reports NO_POSITION; the click
                // is dropped then, so the listener never gets -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onRemove(position);
                // A full refresh, since the listener reports no detail of how it changed the list.
                notifyDataSetChanged();
            });
        }
    }
}
