/*
 * Builds the background picker's thumbnail row from the paths of the gallery's selected photos, in
 * selection order, and forwards each tap as that photo's index.
 */
package com;

import android.app.Activity;

import com.mivevia.photocollage.photogallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

/** The background picker's row of the collage's own photos; a tap reports the photo's index. */
public class CollagePhotoAdapter extends FolderAdapter {

    public CollagePhotoAdapter(Activity activity, OnItemClickListener listener, int backgroundColor, int highlightColor) {
        super(activity, photoPaths(), listener, backgroundColor, highlightColor, true, true);
    }

    /**
     * Static because it runs inside the super call, before the instance exists; every
     * selectedItems entry must be a SelectedPhoto or the cast fails.
     */
    private static List<String> photoPaths() {
        List<String> paths = new ArrayList<>();
        for (Object item : GalleryActivity.selectedItems) {
            paths.add(((SelectedPhoto) item).getPath());
        }
        return paths;
    }

    @Override
    protected void onClicked(int position) {
        listener.onItemClick(position);
    }
}
