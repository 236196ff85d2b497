/*
 * Shows a grid of the drawables frame_1 through frame_25 and returns the tapped one to the
 * activity that started this screen. onCreate first sets up an optional banner ad. It then calls
 * initGrid, which fills the id list through loadFrameIds and binds it to a FrameAdapter. A tap
 * stores the chosen resource id in AppState.selectedResId and also returns it as the "Frame" extra
 * with RESULT_OK, then closes the screen.
 */
package com.mivevia.photocollage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.FrameAdapter;
import com.AppState;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public GridView gridView;
    /**
     * Drawable resource ids, boxed as Integer, in the order frame_1, frame_2 and so on, so grid
     * position n maps to entry n.
     */
    public ArrayList frameIds;
    public FrameAdapter adapter;
    /**
     * Upper bound of the lookup loop: 25 gives the names frame_1 to frame_25.
     */
    public int frameCount = 25;
    public AdView adView;
    
    /**
     * Must run after setContentView, because it finds the grid in the inflated layout. The list is
     * filled before the adapter is built, so the adapter receives a full list.
     */
    public final void initGrid() {
        this.loadFrameIds();
        this.gridView = (GridView)this.findViewById(R.id.frame_grid);
        this.adapter = new FrameAdapter(this, this.frameIds);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(this);
    }

    public final void loadFrameIds() {
        this.frameIds = new ArrayList();
        this.frameIds.clear();

        // Resolves each drawable by name at runtime, for example i = 3 looks up "frame_3".
        // getIdentifier yields 0 for a name with no drawable, and that 0 is still added.
        for(int i = 1; i <= this.frameCount; ++i) {
            this.frameIds.add(this.getResources().getIdentifier("frame_" + i, "drawable", this.getPackageName()));
        }

    }

    public void onCreate(Bundle state) {
        super.onCreate(state);
        this.setContentView(R.layout.activity_frame_list);

        this.getSupportActionBar().setElevation(0.0F);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.frame_ad_container);

        // When ads are off, the container is hidden so the grid can use its space.
        if (AppState.isAdEnabled(this)) {
            adContainer.setVisibility(View.VISIBLE);
            adView = new AdView(this, getResources().getString(R.string.frame_list_banner_id), AdSize.BANNER_HEIGHT_50);
            adContainer.addView(adView);
            adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(new AdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // findViewById gives null if a shimmer view is missing from the
                            // layout, and the catch keeps that from crashing the callback.
                            try {
                                View shimmerOutsideView = findViewById(R.id.shimmer_outside_view);
                                View shimmerView = findViewById(R.id.shimmer_view);
                                // On error, the placeholders and the empty banner slot are all
                                // hidden, so no blank area remains.
                                shimmerOutsideView.setVisibility(View.GONE);
                                shimmerView.setVisibility(View.GONE);
                                adContainer.setVisibility(View.GONE);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                            try {
                                View shimmerOutsideView = findViewById(R.id.shimmer_outside_view);
                                // On success, only the outer placeholder is hidden; the container
                                // stays visible to hold the banner.
                                shimmerOutsideView.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    }).build());

        } else {
            adContainer.setVisibility(View.GONE);
        }

        this.initGrid();
        this.gridView = (GridView)this.findViewById(R.id.frame_grid);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent returnIntent = new Intent();
        // The id goes both to shared state and into the result intent, so the caller can read it
        // either way.
        AppState.selectedResId = (Integer) this.frameIds.get(position);
        returnIntent.putExtra("Frame", (Serializable)this.frameIds.get(position));
        this.setResult(RESULT_OK, returnIntent);
        this.finish();
    }

    /**
     * Up navigation closes the screen, and every item is reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }
}
