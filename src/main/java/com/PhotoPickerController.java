/*
 * Runs a photo picker screen. It swaps the RecyclerView adapter as the user picks a category, and
 * it loads album file paths into a static list. It decodes a chosen image, from the gallery
 * selection or from a camera result through CameraHelper, into one bitmap that is reused. Results
 * go to the Listener as mode changes, picked or loaded bitmaps, and selected positions.
 * initAdapters must run before category clicks, because PickerListener stops early while
 * adapterItems is empty.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;
import com.mivevia.photocollage.photogallery.GalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerController {

    /**
     * Receives every result the picker produces.
     */
    public Listener listener;

    public LinearLayout container;

    /**
     * PickerListener returns early for any non-zero position while this list is empty;
     * resetAdapters fills it with one entry.
     */
    public ArrayList<PickerItem> adapterItems = new ArrayList<>();

    public RecyclerView recyclerView;

    public String albumName;

    /**
     * Created on first use by initHelper, when the first successful activity result arrives.
     */
    public CameraHelper cameraHelper;

    public CameraHelper.Callback helperCallback = new HelperCallback();

    public class HelperCallback implements CameraHelper.Callback {

        @Override
        public void onImageReady() {
            // The base size is 800, converted by UnitConverter when there is an activity;
            // otherwise it is 800 raw pixels. loadScaledBitmap halves it, so the fallback decodes
            // to 400.
            int maxSize = activity != null ? UnitConverter.toPixels(activity, 1, 800f) : 800;
            final Bitmap bitmap = loadScaledBitmap(cameraHelper.imagePath, maxSize);
            if (bitmap != null) {
                listener.onBitmapLoaded(bitmap);
            }
        }
    }

    /**
     * The only bitmap the controller keeps. Each load recycles it before decoding, so a bitmap
     * already given to the listener becomes unusable after the next load, even when that decode
     * fails.
     */
    public Bitmap currentBitmap;

    /**
     * Static, so every controller shares this list. loadAlbum clears and refills it, and
     * FolderAdapter receives this same list object.
     */
    public static List<String> photoPaths = new ArrayList();

    static {
        new ArrayList<>();
    }

    public FolderAdapter adapterHolder;

    public Activity activity;

    public PhotoPickerController(FragmentActivity activity, List<String> albumNames, Listener listener, LinearLayout previewContainer, RecyclerView pickerList, int margin, int spacing) {
        this.listener = listener;
        this.container = previewContainer;
        this.recyclerView = pickerList;
        new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Results other than RESULT_OK are ignored. The camera helper is created on demand before it
     * handles the intent.
     */
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (this.cameraHelper == null) {
                initHelper();
            }
            this.cameraHelper.handleResult(data);
        }
    }

    /**
     * Leaves adapterItems with exactly one entry, which is enough to pass the non-empty check in
     * PickerListener.
     */
    public final void resetAdapters(List<String> albumNames, Activity activity, int margin, int spacing) {
        adapterItems.clear();
        adapterItems.add(new ListItemAdapter(activity, new DefaultPickListener(), margin, spacing));
    }

    public void initAdapters(FragmentActivity activity, int margin, int spacing, List<String> albumNames) {
        adapterHolder = new FolderAdapter(activity, albumNames, PhotoPickerController.photoPaths, new PickerListener(activity), margin, spacing, false, false);
        adapterHolder.load();
        recyclerView.setAdapter(new ListItemAdapter(activity, new ItemPickListener(), margin, spacing));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        resetAdapters(albumNames, activity, margin, spacing);
    }

    /**
     * Only the folder's name is used, resolved under the background directory. The list is cleared
     * first, so a name that is not a directory leaves it empty.
     */
    public void loadAlbum(File folder, Activity activity) {
        albumName = folder.getName();
        PhotoPickerController.photoPaths.clear();
        File albumDir = new File(PhotoCollageActivity.getBackgroundDir(activity) + "/" + albumName);
        if (albumDir.isDirectory()) {
            for (File photo : albumDir.listFiles()) {
                // The match looks at the whole absolute path, so a background directory whose path
                // contains "thumb" excludes every file.
                if (!photo.getAbsolutePath().contains("thumb")) {
                    PhotoPickerController.photoPaths.add(photo.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Decodes at half the requested size, for example 800 becomes 400. It returns null when
     * decoding fails.
     */
    public Bitmap loadScaledBitmap(String path, int maxSize) {
        if (currentBitmap != null) {
            currentBitmap.recycle();
        }
        Bitmap bitmap = BitmapLoader.decodeScaled(path, maxSize / 2);
        if (bitmap == null) {
            return null;
        }
        currentBitmap = bitmap;
        return currentBitmap;
    }


    public void initHelper() {
        if (activity != null) {
            this.cameraHelper = new CameraHelper((Activity) activity);
            this.cameraHelper.setCallback(helperCallback);
            return;
        }

    }

    /**
     * Passes the clicked index on to onItemSelected; path clicks are ignored.
     */
    public class ItemPickListener implements FolderAdapter.OnItemClickListener {

        public ItemPickListener() {
        }

        @Override
        public void onItemClick(int index) {
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }

        @Override
        public void onPathClick(String path) {
        }
    }

    /**
     * Behaves the same as ItemPickListener: it passes the index to onItemSelected and ignores path
     * clicks.
     */
    public class DefaultPickListener implements FolderAdapter.OnItemClickListener {

        public DefaultPickListener() {
        }

        @Override
        public void onItemClick(int index) {
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }

        @Override
        public void onPathClick(String path) {
        }
    }


    /**
     * The index is looked up in the static GalleryActivity.selectedItems, and the image at that
     * path is decoded at the same size used for camera results.
     */
    public class GalleryPickListener implements FolderAdapter.OnItemClickListener {

        public GalleryPickListener() {
        }

        @Override
        public void onItemClick(int index) {
            int maxSize = activity != null ? UnitConverter.toPixels(activity, 1, 800f) : 800;
            final Bitmap bitmap = loadScaledBitmap(((SelectedPhoto) GalleryActivity.selectedItems.get(index)).getPath(), maxSize);
            if (bitmap != null) {
                listener.onBitmapLoaded(bitmap);
            }
        }

        @Override
        public void onPathClick(String path) {

        }
    }


    public class PickerListener implements FolderAdapter.OnItemClickListener {

        public Activity activity;

        public PickerListener(final Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(final int position) {
            // Positions above 2 map to backgrounds: position 3 loads backgroundFiles[0], and
            // position 5 loads backgroundFiles[2].
            if (position > 2) {
                loadAlbum(PhotoCollageActivity.backgroundFiles[position - 3], activity);
            }
            final int backgroundColor = activity.getResources().getColor(R.color.blacklighttrans);
            final int highlightColor = activity.getResources().getColor(R.color.selector_color);
            if (listener != null) {
                // Mode 0 is sent on every click. Position 0 then sends mode 1 when exactly one
                // photo is in use, and reports a bitmap of null with mode −1.
                listener.onModeChanged(0);
                if (position == 0) {
                    if (PhotoCollageActivity.photoCount == 1) {
                        listener.onModeChanged(1);
                    }
                    listener.onBitmapPicked(-1, null);
                } else if (position != 0) {
                    if (adapterItems == null || adapterItems.isEmpty()) {
                        return;
                    }
                    // This holds for every position from 2 up. Position 2 gets a FolderAdapter
                    // that is replaced at once by the collage adapter when a container exists.
                    // Positions from 3 up keep the FolderAdapter for the album just loaded.
                    if (position - 2 >= 0) {
                        recyclerView.setAdapter(new FolderAdapter(activity, PhotoPickerController.photoPaths, new PickerListener(activity), backgroundColor, highlightColor, true, true));
                    }
                    if (container != null) {
                        if (position == 1) {
                            recyclerView.setAdapter(new ListItemAdapter(activity, new ItemPickListener(), backgroundColor, highlightColor));
                        } else if (position == 2) {
                            recyclerView.setAdapter(new CollagePhotoAdapter(activity, new GalleryPickListener(), backgroundColor, highlightColor));
                        }
                        container.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onPathClick(final String s) {
            // Decodes the file at full size without scaling, and passes null on to the listener if
            // decoding fails.
            listener.onBitmapPicked(0, BitmapFactory.decodeFile(s));
        }
    }

    public interface Listener {

        public void onBitmapLoaded(Bitmap bitmap);

        public void onBitmapPicked(int mode, final Bitmap bitmap);

        public void onModeChanged(int mode);

        public void onItemSelected(int position);
    }
}
