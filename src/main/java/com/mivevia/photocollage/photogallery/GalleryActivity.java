/*
 * Lets the user pick images from the device's media store, grouped by folder, and hands their ids
 * and orientations to PhotoCollageActivity. onCreate wires the views, resets the shared static
 * selection lists and, when AdSettings allows, queues a banner ad. onResume starts a CursorLoader
 * whose result reaches buildFolderList, which groups the rows into PhotoFolder objects for a
 * folder grid. Tapping a folder swaps in a photo grid, and tapping a photo appends matching
 * entries to selectedItems, photoIds and orientations, which the strip's remove callback trims at
 * the same index. Back or home returns to the folder grid or closes the screen, and the done
 * button runs startCollage.
 */
package com.mivevia.photocollage.photogallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.SelectedPhotosAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.SelectedPhoto;
import androidx.loader.content.Loader;
import com.google.android.gms.ads.AdListener;
import androidx.loader.app.LoaderManager;
import com.PhotoFolder;
import com.AdSettings;
import com.GalleryAdapter;
import com.google.android.gms.ads.AdRequest;
import com.mivevia.photocollage.R;
import androidx.loader.content.CursorLoader;
import androidx.activity.OnBackPressedCallback;
import com.FolderGridAdapter;
import com.PhotoItem;
import com.google.android.gms.ads.AdSize;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;
import com.CollageConfig;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds its selection state in static fields that onCreate resets, so each new instance starts
 * with an empty selection.
 */
public class GalleryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {
    public static Activity currentActivity = null;
    /**
     * PhotoFolder list in order of first appearance in the newest-first cursor; selection entries
     * and the photo adapter refer to folders by index into this list.
     */
    public static ArrayList folders = new ArrayList();
    public static boolean isLoaded = false;
    public static boolean isScrapBook = false;
    public static boolean isShape = false;
    public static ArrayList orientations = new ArrayList();
    public static ArrayList photoIds = new ArrayList();
    public static SelectedPhotosAdapter selectedAdapter = null;
    /**
     * selectedItems, photoIds and orientations are parallel lists: entry i of each describes the
     * same pick, because they are appended together in the photo click handler and removed at the
     * same index in onRemove.
     */
    public static ArrayList selectedItems = new ArrayList();
    public static Class nextActivityClass;
    public static RecyclerView selectedRecycler;
    public FolderGridAdapter folderAdapter;
    public GridView folderGrid;
    /**
     * Used by buildFolderList as a per-row flag meaning the row's parent folder already exists in
     * folders, not as a count of photos.
     */
    public Boolean hasPhotos = false;
    public FrameLayout llAdTop;
    public FrameLayout llAdTop1;
    public GalleryAdapter photoAdapter;
    public GridView photoGrid;
    public View loadingView;
    public int maxImages = 15;
    public int minImages = 1;
    /**
     * Index into folders of the folder whose photos are currently shown.
     */
    public int selectedFolderIndex = 0;
    public RelativeLayout selectionBar;
    public TextView selectedCountText;
    public TextView selectionLimitText;
    public LinearLayout doneButton;
    /**
     * Pixel gap applied both horizontally and vertically in the folder and photo grids.
     */
    public int spacing = 5;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Static entry points so the posted Runnable and the ad listener can start a load on a given
     * instance.
     */
    public static void runLoadBannerAd(GalleryActivity galleryActivity) {
        galleryActivity.loadCollapsibleBannerAd();
    }

    public static void runLoadFallbackAd(GalleryActivity galleryActivity) {
        galleryActivity.loadBannerAd();
    }



    /**
     * Must run after findViews, which is where doneButton is looked up.
     */
    private void setupToolbar() {
        getSupportActionBar().setTitle("Gallery");
        doneButton.setOnClickListener(this::onDoneClicked);
    }


    /**
     * Converts the available pixel width to dp for an adaptive anchored banner, e.g. a 1080 px
     * wide container at density 2.75 gives (int)(1080 / 2.75) = 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidth = adContainer.getWidth();
        // The container reports width 0 until it has been laid out, so the full screen width is
        // used instead.
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }
        int adWidthDp = (int) (adWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
    }

    /**
     * Exceptions are caught and printed, so a missing view leaves its field null rather than
     * stopping onCreate.
     */
    private void findViews() {
        try {
            selectedCountText = findViewById(R.id.selected_count);
            selectionLimitText = findViewById(R.id.selection_limit);
            selectionBar = findViewById(R.id.selection_bar);
            loadingView = findViewById(R.id.loading_view);
            doneButton = findViewById(R.id.done_button);
            // The fixed limit text matches the cap of 15 enforced in the photo click handler.
            selectionLimitText.setText("/15 Selected");

        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
    }

    public int getMinImages() {
        return minImages;
    }

    public final void onDoneClicked(View v) {
        startCollage();
    }

    /**
     * First ad attempt: a collapsible banner placed in adContainer, with the standard banner from
     * loadBannerAd as its fallback.
     */
    public final void loadCollapsibleBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.collapsible_banner_ad_unit_id));
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adaptiveSize = getAdSize();
        adView.setAdSize(adaptiveSize);

        // Create collapsible extras
        Bundle extras = new Bundle();
        // Network extra that asks AdMob to show this banner as collapsible, anchored at the
        // bottom.
        extras.putString("collapsible", "bottom");

        // Build the request
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        adView.loadAd(adRequest);

        // On failure the chain moves to loadBannerAd; on success the placeholder view is hidden.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                runLoadFallbackAd(GalleryActivity.this);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
            }
        });
    }

    public final void loadBannerAd() {
        // Releases the collapsible AdView before it is replaced, since adContainer keeps only the
        // new one.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adaptiveSize = getAdSize();
        adView.setAdSize(adaptiveSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // If the fallback banner also fails, hide container to avoid empty space
                llAdTop.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared by the back callback and the home button: from the folder grid it closes the screen,
     * from a photo grid it returns to the folder grid.
     */
    public void showFolderList() {
        if (folderGrid.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }
        try {
            getSupportActionBar().setTitle("Gallery");
            photoGrid.setVisibility(View.GONE);
            folderGrid.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
        ;
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Rebuilds the folder list from the media cursor, but only while the photo grid is hidden and
     * nothing is selected. The
     * open photo grid and the selection entries hold indexes into folders, so they keep the list
     * they were built from.
     */
    public void buildFolderList(Loader loader, Cursor cursor) {
        if (photoGrid.getVisibility() == View.GONE && selectedItems.isEmpty()) {
            try {
                folders = new ArrayList();
                // Only the path column is required; the other indexes are looked up without
                // throwing.
                int dataColumnIndex = cursor.getColumnIndexOrThrow("_data");
                int bucketColumnIndex = cursor.getColumnIndex("bucket_display_name");
                int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                int photoIdIndex = cursor.getColumnIndex("_id");
                int orientationIndex = cursor.getColumnIndex("orientation");

                // Cleared before the scan so the first row, which meets an empty folders list,
                // skips the search loop and creates a new folder.
                this.hasPhotos = false;
                int folderIndex = 0;

                // Group photos by parent folder, skipping the app's own output folders
                cursor.moveToPosition(-1);
                // The preceding rewind matters because initLoader in onResume redelivers the same
                // cursor, which a previous scan left positioned at its end.
                while (cursor.moveToNext()) {
                    try {
                        String path = cursor.getString(dataColumnIndex);
                        // Plain substring tests, so any path containing these segments is skipped
                        // wherever it sits in the path.
                        if (path.contains("TreePhotoFrame/PhotoCollage")) continue;
                        if (path.contains("TreePhotoFrame/TreeFrame")) continue;
                        if (path.contains("TreePhotoFrame/PhotoFrame")) continue;

                        PhotoItem item;
                        // Photos are grouped by the absolute path of their parent directory, not
                        // by the bucket columns read above.
                        String parentFolderPath = new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))).getParentFile().getAbsolutePath();
                        // Linear search: hasPhotos ends true with folderIndex set on a match, else
                        // false. Rows /a/1.jpg, /b/2.jpg, /a/3.jpg give folders [/a: 1, 3] and
                        // [/b: 2].
                        for (int i = 0; i < folders.size(); i++) {
                            if (((PhotoFolder) this.folders.get(i)).getPath().equals(parentFolderPath)) {
                                folderIndex = i;
                                this.hasPhotos = true;
                                break;
                            }
                            this.hasPhotos = false;
                        }

                        // The folder's photo list is replaced by a new list holding its old photos
                        // plus this item, so photos keep cursor order within a folder.
                        if (this.hasPhotos) {
                            ArrayList photoList = new ArrayList();
                            item = new PhotoItem();
                            item.setPath(path);
                            item.setSelected(false);
                            item.setSelectionCount(0);
                            item.setId(cursor.getLong(photoIdIndex));
                            item.setOrientation(cursor.getInt(orientationIndex));

                            photoList.addAll(((PhotoFolder) this.folders.get(folderIndex)).getPhotos());
                            photoList.add(item);
                            ((PhotoFolder) this.folders.get(folderIndex)).setPhotos(photoList);
                        } else {
                            // First row seen for this directory: a new folder is appended holding
                            // just this photo.
                            ArrayList photoList = new ArrayList();
                            item = new PhotoItem();
                            item.setPath(path);
                            item.setSelected(false);
                            item.setSelectionCount(0);
                            item.setId(cursor.getLong(photoIdIndex));
                            item.setOrientation(cursor.getInt(orientationIndex));
                            photoList.add(item);

                            PhotoFolder folder = new PhotoFolder();
                            folder.setPath(parentFolderPath);
                            folder.setPhotos(photoList);
                            folders.add(folder);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("DD--->>> exception  e  " + e);
                    }
                }

                // A new adapter and click listener are set on each rebuild, so they always see the
                // freshly built folders list.
                folderAdapter = new FolderGridAdapter(this, folders);
                folderGrid.setNumColumns(3);
                getSupportActionBar().setTitle("Gallery");
                folderGrid.setAdapter(folderAdapter);
                // Opens the tapped folder in the photo grid, using its position in folders as the
                // key.
                folderGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {

                        System.out.println("DD--->> activity");
                        try {
                            File file = new File(((PhotoFolder) GalleryActivity.this.folders.get(position)).getPath());
                            GalleryActivity.this.selectedFolderIndex = position;
                            // The adapter gets the folder position, which onRemove later compares
                            // with getPosition to decide whether this grid needs refreshing.
                            GalleryActivity.this.photoAdapter = new GalleryAdapter(position, GalleryActivity.this, new GalleryAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int pos) {
                                    try {
                                        // Caps the selection at 15: with 14 picked a tap adds the
                                        // 15th, and with 15 picked it only shows the toast.
                                        if (GalleryActivity.selectedItems.size() < 15) {
                                            PhotoItem item = ((PhotoItem) ((PhotoFolder) GalleryActivity.this.folders.get(position)).getPhotos().get(pos));
                                            // There is no check for an earlier pick, so tapping
                                            // the same photo again appends another entry for it.
                                            item.addSelection();
                                            GalleryActivity.photoIds.add(((PhotoItem) ((PhotoFolder) GalleryActivity.this.folders.get(position)).getPhotos().get(pos)).getId());
                                            GalleryActivity.orientations.add(((PhotoItem) ((PhotoFolder) GalleryActivity.this.folders.get(position)).getPhotos().get(pos)).getOrientation());
                                            // Stores folder and photo indexes rather than the
                                            // item, so onRemove can find the PhotoItem again
                                            // through folders.
                                            GalleryActivity.selectedItems.add(new SelectedPhoto(position, pos, ((PhotoItem) ((PhotoFolder) GalleryActivity.this.folders.get(position)).getPhotos().get(pos)).getPath()));
                                            GalleryActivity.this.selectedCountText.setText("" + GalleryActivity.selectedItems.size());
                                            GalleryActivity.selectedAdapter.notifyDataSetChanged();
                                            selectedRecycler.smoothScrollToPosition(GalleryActivity.selectedItems.size());
                                            return;
                                        }
                                        Toast.makeText(GalleryActivity.this, "Max 15 Images", Toast.LENGTH_SHORT).show();
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }
                                }
                            });
                            // Hides the folder grid and titles the bar with the folder's directory
                            // name before showing its photos.
                            GalleryActivity.this.folderGrid.setVisibility(View.GONE);
                            GalleryActivity.this.getSupportActionBar().setTitle(file.getName());
                            GalleryActivity.this.photoGrid.setAdapter(GalleryActivity.this.photoAdapter);
                            GalleryActivity.this.photoGrid.setVisibility(View.VISIBLE);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                // The loading view is hidden only when the whole build succeeds; an exception
                // thrown before this line leaves it showing.
                loadingView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ;
        }
    }

    /**
     * Checks the count against CollageConfig's limits, copies the parallel id and orientation
     * lists into arrays, resets the collage settings and opens PhotoCollageActivity.
     */
    public void startCollage() {
        try {


            if (GalleryActivity.selectedItems.size() > CollageConfig.maxImageCount) {
                Toast.makeText(this, "Max 15 Images", Toast.LENGTH_SHORT).show();
                return;
            }


            int selectedCount = GalleryActivity.selectedItems.size();
            // The count must be strictly above CollageConfig.minImageCount to continue; the
            // message is formatted with this activity's minImages.
            if (selectedCount <= CollageConfig.minImageCount) {
                Toast.makeText(currentActivity, String.format(getString(R.string.min_images_message), getMinImages()), Toast.LENGTH_SHORT).show();
                return;
            }


            // Copies only the first selectedCount entries, relying on photoIds and orientations
            // being as long as selectedItems.
            long[] selectedPhotoIds = new long[selectedCount];
            for (int i = 0; i < selectedCount; i++) {
                selectedPhotoIds[i] = (Long) GalleryActivity.photoIds.get(i);
            }

            int[] orientations = new int[selectedCount];
            for (int i = 0; i < selectedCount; i++) {
                orientations[i] = (Integer) GalleryActivity.orientations.get(i);
            }


            // Resets shared collage settings to a new, square, unscaled collage with margin 10
            // before the next screen reads them.
            CollageConfig.newCollage = true;
            CollageConfig.collageScale = 1.0f;
            CollageConfig.ratioWidth = 1.0f;
            CollageConfig.ratioHeight = 1.0f;
            CollageConfig.collageMargin = 10;

            Intent intent = new Intent(GalleryActivity.this, PhotoCollageActivity.class);
            intent.putExtra("photo_id_list", selectedPhotoIds);
            intent.putExtra("photo_orientation_list", orientations);
            intent.putExtra("is_scrap_book", isScrapBook);
            intent.putExtra("is_shape", isShape);
            startActivity(intent);

            // The gallery closes after launching, so returning from the collage does not come back
            // to this selection.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the grids and the selection strip, then attaches the strip adapter whose remove
     * callback undoes a pick.
     */
    public final void setupGrids() {
        try {

            loadingView.setVisibility(View.VISIBLE);
            this.folderGrid = (GridView) findViewById(R.id.folder_grid);
            this.photoGrid = (GridView) findViewById(R.id.photo_grid);
            selectedRecycler = findViewById(R.id.selected_recycler);

            // Starts with an empty selection, matching the fresh lists created in onCreate.
            selectedItems = new ArrayList();
            this.folderGrid.setNumColumns(3);
            this.photoGrid.setNumColumns(4);
            this.folderGrid.setHorizontalSpacing(this.spacing);
            this.photoGrid.setHorizontalSpacing(this.spacing);
            this.folderGrid.setVerticalSpacing(this.spacing);
            this.photoGrid.setVerticalSpacing(this.spacing);


            selectedRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            );
            // Each strip item gets 5 px on every side, so neighbours sit 10 px apart.
            selectedRecycler.addItemDecoration(new SpacingDecoration(5));
            selectedAdapter = new SelectedPhotosAdapter(this, new SelectedPhotosAdapter.RemoveListener() {
                @Override
                public void onRemove(int position) {
                    try {
                        // Resolves the PhotoItem through the stored folder and photo indexes, so
                        // folders must still be the list the selection was made from.
                        PhotoItem item = ((PhotoItem) ((PhotoFolder) GalleryActivity.this.folders.get(((SelectedPhoto) GalleryActivity.this.selectedItems.get(position)).getFolderIndex())).getPhotos().get(((SelectedPhoto) GalleryActivity.this.selectedItems.get(position)).getPhotoIndex()));
                        item.removeSelection();
                        // Only refreshes the photo grid when it is showing the folder this pick
                        // came from.
                        if (GalleryActivity.this.photoAdapter.getPosition() == ((SelectedPhoto) GalleryActivity.this.selectedItems.get(position)).getFolderIndex()) {
                            GalleryActivity.this.photoAdapter.notifyDataSetChanged();
                        }
                        // Removes the same index from all three parallel lists so they stay
                        // aligned.
                        GalleryActivity.selectedItems.remove(position);
                        GalleryActivity.photoIds.remove(position);
                        GalleryActivity.orientations.remove(position);

                        GalleryActivity.this.selectedCountText.setText("" + GalleryActivity.selectedItems.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            selectedRecycler.setAdapter(selectedAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads every item equally on all four sides with a fixed pixel value.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // With spacing 5 the rect becomes (5, 5, 5, 5), replacing whatever the base call set.
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }



    /**
     * Posting to adContainer defers the ad load until the container has been laid out, so
     * getAdSize can read its real width.
     */
    public void initAdContainer() {
        adContainer = findViewById(R.id.ad_container);
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                runLoadBannerAd(GalleryActivity.this);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0.0f);


            // findViews must precede setupToolbar, and both must precede setupGrids, which uses
            // loadingView.
            findViews();
            setupToolbar();
            // Static handle used by startCollage for its toast; onDestroy clears it only if it
            // still points to this instance.
            currentActivity = this;
            // Fresh lists on each creation so a selection from a previous gallery session does not
            // carry over.
            folders = new ArrayList();
            selectedItems = new ArrayList();
            photoIds = new ArrayList();
            orientations = new ArrayList();
            setupGrids();
            this.llAdTop = (FrameLayout) findViewById(R.id.ll_ad_top);
            this.llAdTop1 = (FrameLayout) findViewById(R.id.ll_ad_top1);


            // When ads are not allowed the top ad frame is hidden and no AdView is created, so the
            // lifecycle methods skip their ad calls.
            if(AdSettings.getInstance(getApplicationContext()).canShowAds()){
                initAdContainer();
            }else {
                llAdTop.setVisibility(View.GONE);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

        // Back navigation goes through showFolderList, so back from a photo grid returns to the
        // folders instead of closing the screen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                GalleryActivity.this.showFolderList();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Avoids clearing the static handle when a newer instance has already replaced it.
        if (currentActivity == this) {
            currentActivity = null;
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home button does anything.
        if (item.getItemId() != android.R.id.home) {
            return true;
        }
        showFolderList();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initLoader reuses an existing loader id 0 and redelivers its last cursor, so
        // buildFolderList runs again on each resume.
        LoaderManager.getInstance(this).initLoader(0, null, this);
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public Loader onCreateLoader(int i, Bundle bundle) {
        // Queries all external images, newest first, which sets the order of folders and of photos
        // within each folder.
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Rows are only turned into folders when buildFolderList's guard allows a rebuild.
        buildFolderList(loader, (Cursor) data);
    }

}
