/*
 * Lists the images saved in the app's folder under the public Pictures directory and opens
 * SaveFinalImageActivity for the one tapped. onCreate clears the static savedPaths list, binds it
 * to a StoredImageAdapter, creates the folder if needed and adds every plain file in it. When
 * savedPaths ends up non-empty and AdSettings allows ads, a global layout listener waits for the
 * ad container to be measured and then requests a collapsible banner. If that load fails,
 * loadStandardBanner replaces it with an ordinary banner sized the same way. onDestroy releases
 * whichever ad objects exist.
 */
package com.mivevia.photocollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.StoredImageAdapter;
import com.google.android.gms.ads.AdSize;
import com.AppConstants;

import java.io.File;
import java.util.ArrayList;

public class MyStoredActivity extends AppCompatActivity {

    public android.widget.ImageView previewImage;
    private android.graphics.Bitmap selectedBitmap;
    public android.widget.GridView gridView;
    private java.lang.String selectedPath;
    /**
     * Static, so the list outlives the activity and is shared by every instance. onCreate clears
     * it before refilling.
     */
    public static ArrayList savedPaths;
    public StoredImageAdapter adapter;
    public TextView emptyView;
    public NativeBannerAd nativeAd;
    /**
     * The layout listener stays registered and runs on every layout pass, so this flag makes sure
     * the banner is requested only once.
     */
    private boolean layoutAdShown = false;
    public FrameLayout adContainer;
    public com.google.android.gms.ads.AdView adView;

    static {
        savedPaths = new ArrayList();
    }

    public MyStoredActivity() {
    }

    /**
     * Converts the container width from pixels to dp for an adaptive banner. For example, 1080 px
     * at density 2.75 gives 392 dp, because the int cast drops the fraction. A width of 0 means
     * the container has not been laid out yet, so the full screen width is used instead.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Delays the ad request until layout, since adContainer.getWidth() returns 0 before the
     * container is measured.
     */
    private void registerLayoutListener() {
        adContainer =
                findViewById(R.id.mystored_ad_container);
        ViewTreeObserver vto = adContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!layoutAdShown) {
                            layoutAdShown = true;
                            loadCollapsibleBanner(computeAdSize());
                        }
                    }
                });
    }

    private void loadCollapsibleBanner(AdSize adSize) {

        adView = new com.google.android.gms.ads.AdView(this);

        adView.setAdUnitId(getString(R.string.mystored_collapsible_banner_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        // Clears any earlier view, so the container holds only one banner.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSize(adSize);


        Bundle extras = new Bundle();
        // Network extra that asks for the collapsible format, anchored to the bottom edge.
        extras.putString("collapsible", "bottom");


        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(
                                AdMobAdapter.class, extras
                        )
                        .build();



        adView.loadAd(adRequest);
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdClicked() {


                    }

                    @Override
                    public void onAdClosed() {


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Falls back to an ordinary banner, with the size computed again from the
                        // container's current width.
                        loadStandardBanner(computeAdSize());
                    }

                    @Override
                    public void onAdLoaded() {


                    }

                    @Override
                    public void onAdOpened() {


                    }
                });
    }
    private void loadStandardBanner(AdSize adSize) {
        // Releases the failed collapsible view before a new one replaces it in adView and in the
        // container.
        if (adView != null) adView.destroy();
        adView = new com.google.android.gms.ads.AdView(this);


        adView.setAdUnitId(getString(R.string.mystored_banner_id));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();


        adView.loadAd(adRequest);
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdClicked() {


                    }

                    @Override
                    public void onAdClosed() {


                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {


                    }

                    @Override
                    public void onAdLoaded() {


                    }

                    @Override
                    public void onAdOpened() {


                    }
                });
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_stored);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0F);
        emptyView = (TextView) findViewById(R.id.empty_view);
        previewImage = (ImageView) findViewById(R.id.preview_image);
        savedPaths.clear();
        gridView = (GridView) findViewById(R.id.stored_grid);
        adapter = new StoredImageAdapter(this, R.layout.stored_image_item, savedPaths);

        adapter.notifyDataSetChanged();

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapter, View v,
                                    int position, long id) {
                Intent intent = new Intent(getApplicationContext(), SaveFinalImageActivity.class);
                selectedBitmap = BitmapFactory.decodeFile((String) savedPaths.get(position));
                AppConstants.selectedBitmap = selectedBitmap;
                AppConstants.selectedPath = (String) savedPaths.get(position);
                selectedPath = "file://" + (String) savedPaths.get(position);
                intent.putExtra("position", position);
                intent.putExtra("_url", selectedPath);
                startActivity(intent);
            }
        });

        try {
            String path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString();
            // mkdirs creates Pictures/<folderName> and any missing parents. Its result is ignored,
            // and an existing folder is left as it is.
            File wallpaperDirectory = new File(path + "/" + AppConstants.folderName);

            wallpaperDirectory.mkdirs();


            path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath();
            String targetPath = path + "/" + AppConstants.folderName;
            File targetDirector = new File(targetPath);

            // listFiles returns null when the directory cannot be read. The loop then throws, and
            // the catch below leaves the list empty.
            File[] files = targetDirector.listFiles();

            for (File file : files) {
                // Subfolders are skipped, and every other file is added whatever its type.
                if (!file.isDirectory())
                    adapter.add(file.getAbsolutePath());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ads are requested only when savedPaths holds images. Otherwise the empty-state text is
        // shown instead.
        if (!savedPaths.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            if (AdSettings.getInstance(getApplicationContext()).shouldShowAds()) {


                registerLayoutListener();
            }

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onDestroy() {

        // Either field may be null if no ad was ever created, for example when the folder was
        // empty or ads were off.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Up navigation closes the screen, and every item is reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
