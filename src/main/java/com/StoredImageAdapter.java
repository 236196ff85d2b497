/*
 * Shows saved image files through ArrayAdapter, which holds the given path list and supplies the
 * count and the items. getView inflates a row from the layout resource passed in when none is
 * recycled, and loads the item's file into it with Glide.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/** My creations grid: one thumbnail per saved file path; add() appends to the list the caller passed in. */
public class StoredImageAdapter extends ArrayAdapter<String> {
    private final int layoutRes;

    public StoredImageAdapter(Context context, int layoutRes, List<String> paths) {
        super(context, layoutRes, paths);
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        }
        // The layout's root must be an ImageView, because the row is cast to one.
        Glide.with(getContext()).load(new File(getItem(position))).into((ImageView) view);
        return view;
    }
}
