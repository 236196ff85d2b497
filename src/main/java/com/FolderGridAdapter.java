/*
 * Feeds a grid with one cell per entry of folders, held as given and cast to PhotoFolder in
 * getView. Each cell shows the last segment of the folder's path, the number of photos in it, and,
 * when it has any, the first photo as loaded by Glide.
 */
package com;

import com.mivevia.photocollage.R;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/** The gallery's folder grid: one cell per PhotoFolder with its newest photo, its name and its photo count. */
public class FolderGridAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Raw list: every element must be a PhotoFolder, and every photo in a folder must be a
     * PhotoItem, or the casts in getView throw.
     */
    private final ArrayList folders;
    private final LayoutInflater inflater;

    public FolderGridAdapter(Activity activity, ArrayList folders) {
        this.activity = activity;
        this.folders = folders;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // A cell is inflated only when the grid hands over none to reuse; a reused cell keeps
            // its views and only gets new content below.
            view = inflater.inflate(R.layout.gallery_item, parent, false);
        }
        PhotoFolder folder = (PhotoFolder) folders.get(position);
        ((TextView) view.findViewById(R.id.title_text)).setText(new File(folder.getPath()).getName());
        ((TextView) view.findViewById(R.id.subtitle_text)).setText(String.valueOf(folder.getPhotos().size()));
        ImageView imageView = view.findViewById(R.id.image_view);
        if (!folder.getPhotos().isEmpty()) {
            // Glide is given the activity as a FragmentActivity, so an activity of any other type
            // fails this cast.
            Glide.with((FragmentActivity) activity).load(((PhotoItem) folder.getPhotos().get(0)).getPath()).into(imageView);
        }
        return view;
    }
}
