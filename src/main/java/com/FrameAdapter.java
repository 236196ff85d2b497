/*
 * Feeds a grid from frameIds, drawable ids held as given. getItem returns the id and getItemId
 * returns the position.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivevia.photocollage.R;

import java.util.ArrayList;

/** Grid cells for the frame list: one square image per frame drawable id (0 leaves the cell empty). */
public class FrameAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<Integer> frameIds;

    public FrameAdapter(Context context, ArrayList<Integer> frameIds) {
        this.context = context;
        this.frameIds = frameIds;
    }

    @Override
    public int getCount() {
        return frameIds.size();
    }

    @Override
    public Object getItem(int position) {
        return frameIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            // The root of frame_grid_item must be an ImageView, as both this cast and the cast on
            // convertView assume.
            cell = (ImageView) LayoutInflater.from(context).inflate(R.layout.frame_grid_item, parent, false);
        }
        // The id is unboxed and set on every bind, so a reused cell shows this position's frame
        // and not the one it showed before.
        cell.setImageResource(frameIds.get(position));
        return cell;
    }
}
