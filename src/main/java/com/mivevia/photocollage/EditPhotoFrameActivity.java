/*
 * Hosts the photo-frame editor: the shared photo from AppState.currentBitmap sits under a frame
 * overlay, and the user can crop, mirror, rotate, tint and fade it and add image or text stickers
 * on top. Taps on the tool buttons go through one onClick, which hides or shows the seekbar panels
 * and starts the picker activities, and onActivityResult applies what those activities return. On
 * save, sticker handles are hidden, the photo container is captured and trimmed, and a SaveTask
 * writes the JPEG. After it finishes, an interstitial is shown and SaveFinalImageActivity opens
 * with the file URL. When ads are enabled, a collapsible banner is loaded once the first layout
 * pass gives the container a width, with a plain banner as fallback.
 */
package com.mivevia.photocollage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.AdSettings;
import com.google.android.gms.ads.AdSize;
import com.AppConstants;
import com.AppState;
import com.soundcloud.android.crop.Crop;
import com.ImageTouchListener;
import com.InterstitialManager;
import com.google.android.gms.ads.LoadAdError;
import com.SaveTask;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.mivevia.photocollage.stickerview.StickerImageView;
import com.mivevia.photocollage.stickerview.StickerTextView;
import com.mivevia.photocollage.stickerview.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * The activity is the click listener for every tool button and for the photo container, so onClick
 * tells them apart by view id.
 */
public class EditPhotoFrameActivity extends AppCompatActivity implements View.OnClickListener {

    // ── Controls ──────────────────────────────────────────────────────────────
    public LinearLayout toolbarLayout, stickerButton, textButton, cropButton,
            frameButton, mirrorButton, rotateButton, colorButton,
            opacityButton, sizeButton, fontButton, shadowButton;
    /**
     * Seekbar panels shown one at a time: each tool button sets its own panel VISIBLE and the rest
     * GONE.
     */
    public LinearLayout brightnessPanel, filterPanel, opacityPanel,
            sizePanel, fontPanel, shadowPanel;

    public FrameLayout photoContainer;
    public ImageView overlayView, photoView;

    /**
     * flipCount's parity picks mirrored or original for the photo, and rotationCount is raised on
     * each rotate tap.
     */
    public int flipCount, rotationCount;
    public boolean initialized;

    // ── Ads ───────────────────────────────────────────────────────────────────
    public boolean layoutDone = false;
    /**
     * Set in setupLayoutListener, and needed by computeAdSize and both banner loaders, so those
     * can run only after it.
     */
    public FrameLayout adContainer;
    /**
     * Holds the current banner. The fallback loader destroys the old one before replacing it, and
     * the lifecycle methods pause, resume and destroy it.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;

    // ── Sticker ───────────────────────────────────────────────────────────────
    public StickerImageView currentSticker;
    /**
     * Ids of every sticker added to photoContainer, so hideStickerControls can find each one again
     * and hide its handles.
     */
    public ArrayList<Integer> stickerIds = new ArrayList<>();
    public int viewId;
    /**
     * Written by the save task's background step and read on completion. It is null when writing
     * the file failed, which stops the save flow with a toast.
     */
    public String savedUrl;
    /**
     * The trimmed capture from cropToContent, taken on the UI thread and then compressed in the
     * background.
     */
    public Bitmap savedBitmap;
    public Bundle extras;
    public int stickerResId;
    public Dialog progressDialog;

    /**
     * Reused by the brightness seekbar: buildContrastMatrix overwrites all of its values on each
     * change.
     */
    public ColorMatrix colorMatrix = new ColorMatrix();
    public TextView brightnessLabel, offsetLabel;

    /**
     * A 4x5 identity colour matrix, laid out row by row in five columns (R, G, B, A, offset). The
     * offset seekbar writes only indices 4, 9 and 14, the additive terms of the red, green and
     * blue rows, so alpha stays untouched.
     */
    public float[] colorMatrixValues = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };

    // ── Lifecycle ─────────────────────────────────────────────────────────────
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo_frame);

        // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home by
        // finishing the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0f);

        // ── Find views ────────────────────────────────────────────────────────
        toolbarLayout   = findViewById(R.id.toolbarLayout);
        photoContainer  = findViewById(R.id.photoContainer);
        photoView       = findViewById(R.id.photoView);
        // AppState.currentBitmap is the shared source image. Cropping replaces it and mirroring
        // reads it.
        photoView.setImageBitmap(AppState.currentBitmap);
        photoView.setOnTouchListener(new ImageTouchListener());

        overlayView = findViewById(R.id.overlayView);
        // Default frame until one is chosen. Request codes 5500 and 2 replace it with
        // AppState.selectedResId.
        overlayView.setImageResource(R.drawable.frame_android_oreo_255);

        // ── Ads ───────────────────────────────────────────────────────────────
        if (AdSettings.getInstance(getApplicationContext()).isEnabled()) {
            setupLayoutListener();
        } else {
            findViewById(R.id.ad_wrapper).setVisibility(View.GONE);
        }

        stickerButton  = findViewById(R.id.stickerButton);
        textButton     = findViewById(R.id.textButton);
        cropButton     = findViewById(R.id.cropButton);
        frameButton    = findViewById(R.id.frameButton);
        mirrorButton   = findViewById(R.id.mirrorButton);
        rotateButton   = findViewById(R.id.rotateButton);
        colorButton    = findViewById(R.id.colorButton);
        opacityButton  = findViewById(R.id.opacityButton);
        sizeButton     = findViewById(R.id.sizeButton);
        fontButton     = findViewById(R.id.fontButton);
        shadowButton   = findViewById(R.id.shadowButton);

        brightnessPanel = findViewById(R.id.brightnessSeekbarLayout);
        filterPanel     = findViewById(R.id.filterSeekbarLayout);
        opacityPanel    = findViewById(R.id.opacitySeekbarLayout);
        sizePanel       = findViewById(R.id.sizeSeekbarLayout);
        fontPanel       = findViewById(R.id.fontSeekbarLayout);
        shadowPanel     = findViewById(R.id.shadowSeekbarLayout);

        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        frameButton.setOnClickListener(this);
        mirrorButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        opacityButton.setOnClickListener(this);
        sizeButton.setOnClickListener(this);
        fontButton.setOnClickListener(this);
        shadowButton.setOnClickListener(this);
        photoContainer.setOnClickListener(this);

        // Every panel starts hidden, so nothing shows until a tool button picks one.
        brightnessPanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        fontPanel.setVisibility(View.GONE);
        shadowPanel.setVisibility(View.GONE);
        opacityPanel.setVisibility(View.GONE);
        sizePanel.setVisibility(View.GONE);

        // Starting flipCount at zero makes the first mirror tap odd, which shows the mirrored
        // image.
        rotationCount = 0;
        flipCount     = 0;
        initialized   = true;

        // ── Brightness seekbar ────────────────────────────────────────────────
        SeekBar brightnessSeekbar = findViewById(R.id.brightnessSeekbar);
        brightnessLabel           = findViewById(R.id.lblBrightness);
        brightnessSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a contrast amount by dividing by 180: progress 90 gives 0.5,
                // scale 1.5 and an offset of -63.75. setColorFilter replaces whatever filter the
                // offset or colour seekbar last put on photoView.
                updateContrast(colorMatrix, progress / 180f);
                photoView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                brightnessLabel.setText("" + progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // ── Offset seekbar ────────────────────────────────────────────────────
        // The label shows 0 at progress 250.
        SeekBar offsetSeekbar = findViewById(R.id.offsetSeekbar);
        offsetLabel = findViewById(R.id.lblOffset);
        offsetSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The offset and the label use different formulas. Progress 400 adds 145 to each
                // colour channel and shows 30, and progress 0 adds -255 and shows -50.
                applyColorMatrixBrightness(photoView, progress);
                if (progress == 250) {
                    offsetLabel.setText("0");
                } else if (progress > 250) {
                    // Both non-zero branches use the same formula: progress 500 shows 50 and
                    // progress 100 shows -30.
                    int display = (int) ((progress / 500.0f) * 100) - 50;
                    offsetLabel.setText("" + display);
                } else {
                    int display = (int) ((progress / 500.0f) * 100) - 50;
                    offsetLabel.setText("" + display);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // ── Primary / Secondary colour seekbars ───────────────────────────────
        SeekBar primaryColorSeekbar   = findViewById(R.id.primaryColorSeekbar);
        SeekBar secondaryColorSeekbar = findViewById(R.id.secondaryColorSeekbar);

        primaryColorSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A new Random is made on every change, so each step of the bar tints the frame
                // with a fresh random colour with channels from 0 to 254, not one chosen by
                // position.
                Random r = new Random();
                if (progress == 0) {
                    // Progress 0 is the only way to remove the frame tint.
                    overlayView.clearColorFilter();
                } else {
                    // MULTIPLY darkens the frame by the random colour.
                    overlayView.setColorFilter(
                            new PorterDuffColorFilter(Color.rgb(r.nextInt(255), r.nextInt(255), r.nextInt(255)),
                                    PorterDuff.Mode.MULTIPLY));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        secondaryColorSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same random scheme as the frame tint, but on the photo, with OVERLAY mode. It
                // replaces any brightness or offset filter.
                Random r = new Random();
                if (progress == 0) {
                    photoView.clearColorFilter();
                } else {
                    photoView.setColorFilter(
                            new PorterDuffColorFilter(Color.rgb(r.nextInt(255), r.nextInt(255), r.nextInt(255)),
                                    PorterDuff.Mode.OVERLAY));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // ── Opacity seekbar (max = 255) ───────────────────────────────────────
        SeekBar opacitySeekbar = findViewById(R.id.opacitySeekbar);
        // The bar runs from 0 to 255 and starts full, and its raw progress is passed to the
        // overlay's setAlpha.
        opacitySeekbar.setMax(255);
        opacitySeekbar.setProgress(255);
        opacitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives alpha 0 and hides the frame.
                overlayView.setAlpha(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // ── Size seekbar (max = 255) ──────────────────────────────────────────
        SeekBar sizeSeekbar = findViewById(R.id.sizeSeekbar);
        // Same 0 to 255 range, starting full. This bar sets photoView's alpha from its progress.
        sizeSeekbar.setMax(255);
        sizeSeekbar.setProgress(255);
        sizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                photoView.setAlpha(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    // ── Layout listener → load collapsible ad ─────────────────────────────────
    public final void setupLayoutListener() {
        // Registers a listener that fires on every global layout. The layoutDone flag lets only
        // the first call load an ad.
        adContainer = findViewById(R.id.ad_container);
        ViewTreeObserver vto = adContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!layoutDone) {
                    // Set before loading so that later layout passes, including the one caused by
                    // adding the AdView, do not load again.
                    layoutDone = true;
                    AdSize adSize = computeAdSize();
                    loadCollapsibleBanner(adSize);
                }
            }
        });
    }

    // ── AdSize helpers ────────────────────────────────────────────────────────

    public final AdSize computeAdSize() {
        // Converts the container width from pixels to dp for the adaptive banner, for example 1080
        // px at density 2.75 gives 392 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float adWidth  = adContainer.getWidth();
        // A width of 0 means the container has not been measured yet, so the full screen width is
        // used instead.
        if (adWidth == 0) adWidth = outMetrics.widthPixels;
        int adWidthDp  = (int) (adWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
    }

    /**
     * Builds a banner that asks AdMob to show as collapsible from the bottom, via the network
     * extras bundle. If loading fails, it falls back to loadBannerAd.
     */
    public final void loadCollapsibleBanner(AdSize adSize) {
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_collapsible));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        // Clears earlier ad views so the container holds only this banner.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Measures the size again on failure, since the container may have been measured
                // by now.
                AdSize adSize = computeAdSize();
                loadBannerAd(adSize);
            }
            @Override
            public void onAdClicked() {}
            @Override
            public void onAdClosed() {}
            @Override
            public void onAdOpened() {}
            @Override
            public void onAdLoaded() {
                // Once an ad shows, the placeholder that reserved its space is removed.
                findViewById(R.id.adPlaceholder).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fallback banner with no extras. It destroys the collapsible AdView first, and on a second
     * failure hides the whole ad wrapper.
     */
    public final void loadBannerAd(AdSize adSize) {
        if (adView != null) adView.destroy();
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_banner));
        adView.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                findViewById(R.id.ad_wrapper).setVisibility(View.GONE);
            }
            @Override
            public void onAdClicked() {}
            @Override
            public void onAdClosed() {}
            @Override
            public void onAdOpened() {}
            @Override
            public void onAdLoaded() {
                findViewById(R.id.adPlaceholder).setVisibility(View.GONE);
            }
        });
    }

    // ── onCreateOptionsMenu ───────────────────────────────────────────────────
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the save item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        return true;
    }

    // ── onDestroy ─────────────────────────────────────────────────────────────
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onDestroy() {
        // Releases each ad object that was created before the activity itself is torn down.
        if (adView != null) adView.destroy();
        if (nativeBannerAd != null) nativeBannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    // ── onOptionsItemSelected ─────────────────────────────────────────────────
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection goes on to the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.menu_save) {
            // Panels and sticker handles are hidden before the capture in saveImage, so they do
            // not appear in the saved image.
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            brightnessPanel.setVisibility(View.GONE);
            hideStickerControls();
            // The interstitial is shown inside SaveTask's post-execute step,
            // after the image has been written.
            saveImage();
        }
        return true;
    }

    // ── Crop result handler ───────────────────────────────────────────────────
    public final void handleCropResult(int resultCode, Intent result) {
        // On success the cropped file replaces the shared AppState.currentBitmap, so later mirror
        // taps work on the crop. flipCount is not reset, so if the mirrored view was showing, the
        // next mirror tap shows the crop unmirrored.
        if (resultCode == RESULT_OK) {
            Uri resultUri = Crop.getOutput(result);
            AppState.currentBitmap = BitmapFactory.decodeFile(
                    AppState.toFilePath(getApplicationContext(), resultUri));
            photoView.setImageBitmap(AppState.currentBitmap);
        } else if (resultCode == Crop.RESULT_ERROR) {
            // Crop.RESULT_ERROR carries the error in the result intent, and its message is shown
            // as a toast. Other non-OK codes do nothing.
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // ── onActivityResult ──────────────────────────────────────────────────────
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here for every request code except the crop
        // result, so no other case below runs without RESULT_OK.
        if (resultCode != AppCompatActivity.RESULT_OK && requestCode != Crop.REQUEST_CROP) return;

        // Request codes: Crop.REQUEST_PICK and Crop.REQUEST_CROP come from the crop library, 3
        // from the sticker list, 4 from the text screen, 20 from the save screen and 5500 from the
        // frame list.
        switch (requestCode) {
            case Crop.REQUEST_CROP:
                handleCropResult(resultCode, data);
                break;

            case Crop.REQUEST_PICK:
                // The picked image's URI goes straight into the cropper, whose result comes back
                // under Crop.REQUEST_CROP.
                startCrop(data.getData());
                break;

            case 3: // sticker
                // Builds an image sticker from the drawable id the sticker list returned under
                // "stickerID".
                currentSticker   = new StickerImageView(this);
                extras           = data.getExtras();
                stickerResId     = extras.getInt("stickerID");
                currentSticker.setImageResource(stickerResId);
                viewId           = new Random().nextInt();
                // viewId -= viewId * 2 negates a negative id, so -7 becomes 7. Integer.MIN_VALUE
                // stays negative because viewId * 2 overflows to 0.
                if (viewId < 0) viewId -= viewId * 2;
                currentSticker.setId(viewId);
                // The id is stored so hideStickerControls can find this sticker later through
                // photoContainer.findViewById.
                stickerIds.add(viewId);
                currentSticker.setStickerListener(new StickerView.StickerListener() {});
                // Tapping a sticker shows its handles again. A tap on the photo container hides
                // them.
                currentSticker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((StickerImageView) view).setControlItemsHidden(false);
                    }
                });
                photoContainer.addView(currentSticker);
                break;

            case 4: // text sticker
                // Text stickers arrive as an image file path under "text_path". A missing or empty
                // path, or a file that does not decode, ends the method without adding anything.
                if (data == null || data.getExtras() == null
                        || !data.getExtras().containsKey("text_path")) {
                    return;
                }
                String textPath = data.getStringExtra("text_path");
                if (textPath == null || textPath.length() == 0) return;

                try {
                    Bitmap b = BitmapFactory.decodeFile(textPath);
                    if (b == null) return;

                    currentSticker = new StickerImageView(this);
                    extras         = data.getExtras();
                    // The text screen's result has no "stickerID" key, so Bundle.getInt returns 0
                    // here.
                    stickerResId   = extras.getInt("stickerID");
                    // The decoded text image is shown as a bitmap sticker and then registered the
                    // same way as image stickers.
                    currentSticker.setImageBitmap(b);
                    viewId         = new Random().nextInt();
                    if (viewId < 0) viewId -= viewId * 2;
                    currentSticker.setId(viewId);
                    stickerIds.add(viewId);
                    currentSticker.setStickerListener(new StickerView.StickerListener() {});
                    currentSticker.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((StickerImageView) view).setControlItemsHidden(false);
                        }
                    });
                    photoContainer.addView(currentSticker);
                } catch (Exception ignored) {
                    // Bitmap decode or sticker creation failed — ignore silently.
                }
                break;

            // This shows whatever AppState.currentBitmap holds now.
            case 6:
                photoView.setImageBitmap(AppState.currentBitmap);
                break;

            case 20: // returning from SaveFinalImageActivity
                extras = data.getExtras();
                // "ToHome" from the save screen closes this editor too, which returns to whatever
                // started it.
                if (extras.getBoolean("ToHome")) {
                    finish();
                }
                break;

            case 5500: // frame selected
                // The frame list leaves its choice in AppState.selectedResId and does not put it
                // in the result intent.
                overlayView.setImageResource(AppState.selectedResId);
                break;
        }

        // Runs after the switch and applies the selected frame for request code 2 as well.
        if (requestCode == 2) {
            overlayView.setImageResource(AppState.selectedResId);
        }
    }

    // ── onClick ───────────────────────────────────────────────────────────────
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.stickerButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            hideStickerControls();
            // Handles are hidden before leaving, so an earlier sticker is not left selected when
            // the new one arrives.
            startActivityForResult(new Intent(this, StickerListActivity.class), 3);

        } else if (view.getId() == R.id.textButton) {
            hideStickerControls();
            // Only the sticker handles are hidden here, and the open panel stays as it was.
            startActivityForResult(new Intent(this, AddTextActivity.class), 4);

        } else if (view.getId() == R.id.cropButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            try {
                // Starts the pick, then crop, then handleCropResult chain through
                // onActivityResult.
                startImagePicker();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (view.getId() == R.id.frameButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

            // The frame list opens only from the interstitial's onAdDismissed callback, so it
            // depends on InterstitialManager calling that back.
            InterstitialManager.getInstance().showAd(this, new InterstitialManager.AdCallback() {
                @Override public void onAdDismissed() {
                    startActivityForResult(new Intent(EditPhotoFrameActivity.this,
                            FrameListActivity.class), 5500);
                }
            });

        } else if (view.getId() == R.id.mirrorButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

            // Parity decides the state. Odd counts (the first tap) show the mirrored bitmap and
            // even counts the original. Each odd tap builds a new mirrored bitmap from
            // currentBitmap.
            flipCount++;
            if (flipCount % 2 == 1) {
                photoView.setImageBitmap(mirrorBitmap(AppState.currentBitmap, 2));
            } else {
                photoView.setImageBitmap(AppState.currentBitmap);
            }

        } else if (view.getId() == R.id.rotateButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

            rotationCount++;
            // Rotates the view, not the bitmap, and adds 90 degrees each time, so the angle grows
            // to 360, 450 and so on rather than wrapping.
            photoView.setRotation(photoView.getRotation() + 90f);

        } else if (view.getId() == R.id.colorButton) {
            // The colour tool shows brightnessPanel.
            brightnessPanel.setVisibility(View.VISIBLE);
            filterPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.opacityButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.VISIBLE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.sizeButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.VISIBLE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.fontButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.VISIBLE);
            shadowPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.shadowButton) {
            brightnessPanel.setVisibility(View.GONE);
            filterPanel.setVisibility(View.GONE);
            opacityPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.VISIBLE);

        } else if (view.getId() == R.id.photoContainer) {
            // A tap on the empty photo area ends sticker editing and closes any open panel.
            hideStickerControls();
            hidePanels();
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    /**
     * Opens the image picker.
     */
    public final void startImagePicker() {
        // The picked image returns to onActivityResult under Crop.REQUEST_PICK.
        Crop.pickImage(this);
    }

    public final void startCrop(Uri source) {
        // Always writes to the same "Cropped" file in the cache dir, so each crop overwrites the
        // last one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "Cropped"));
        // The crop result returns under Crop.REQUEST_CROP.
        Crop.of(source, destination).start(this);
    }

    public final void hideStickerControls() {
        // Looks up each stored id inside photoContainer. An id with no matching view gives null,
        // which fails both instanceof checks and is skipped.
        for (int i = 0; i < stickerIds.size(); i++) {
            View v = photoContainer.findViewById(stickerIds.get(i));
            if (v instanceof StickerImageView) ((StickerImageView) v).setControlItemsHidden(true);
            if (v instanceof StickerTextView) ((StickerTextView) v).setControlItemsHidden(true);
        }
    }

    public void hidePanels() {
        brightnessPanel.setVisibility(View.GONE);
        filterPanel.setVisibility(View.GONE);
        opacityPanel.setVisibility(View.GONE);
        sizePanel.setVisibility(View.GONE);
        fontPanel.setVisibility(View.GONE);
        shadowPanel.setVisibility(View.GONE);
    }

    /**
     * Forwards to buildContrastMatrix.
     */
    public static void updateContrast(ColorMatrix matrix, float contrast) {
        buildContrastMatrix(matrix, contrast);
    }

    public static void buildContrastMatrix(ColorMatrix matrix, float contrast) {
        // Scales each colour channel by 1 + contrast and shifts it so mid-grey stays fixed: with
        // scale 1.5 and translate -63.75, 127.5 maps to 127.5. Contrast 0 gives the identity.
        float scale = contrast + 1.f;
        float translate = (-.5f * scale + .5f) * 255.f;
        // Alpha row stays identity, so transparency is not changed.
        matrix.set(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
    }

    /**
     * Applies a 3-channel additive offset of (progress - 255) for the offset seekbar.
     */
    public final void applyColorMatrixBrightness(ImageView img, int progress) {
        // Progress 255 adds nothing, 500 adds 245 and 0 subtracts 255 from each of R, G and B. The
        // shared colorMatrixValues keeps its identity diagonal, so only the offsets change between
        // calls.
        float offset = progress - 255;
        colorMatrixValues[4]  = offset;
        colorMatrixValues[9]  = offset;
        colorMatrixValues[14] = offset;
        img.setColorFilter(new ColorMatrixColorFilter(colorMatrixValues));
    }

    /**
     * Captures photoContainer and trims its transparent borders.
     */
    public final Bitmap cropToContent() {
        // Turns the drawing cache on just for this copy, so the photo, frame and stickers are
        // captured together as they are drawn.
        photoContainer.setDrawingCacheEnabled(true);
        Bitmap wholeBitmap = Bitmap.createBitmap(photoContainer.getDrawingCache());
        wholeBitmap.setConfig(Bitmap.Config.ARGB_8888);
        photoContainer.setDrawingCacheEnabled(false);

        int imgHeight = wholeBitmap.getHeight();
        int imgWidth  = wholeBitmap.getWidth();

        // smallX and smallY track the nearest opaque column and row from the left and top. largeX
        // and largeY track the distance of the farthest one from the right and bottom edges.
        int smallX = imgWidth,  largeX = imgWidth;
        int smallY = imgHeight, largeY = imgHeight;

        // Calls getPixel on every pixel, so the time grows with the width times the height of the
        // container.
        for (int i = 0; i < imgWidth; i++) {
            for (int j = 0; j < imgHeight; j++) {
                if (wholeBitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    if (i < smallX) smallX = i;
                    // For the rightmost opaque column i, this stores imgWidth - i. For width 100
                    // with opaque columns 10 to 89, smallX is 10, largeX is 11, and the result
                    // width is 100 - 10 - 11 + 1 = 80.
                    if (imgWidth  - i < largeX) largeX = imgWidth  - i;
                    if (j < smallY) smallY = j;
                    if (imgHeight - j < largeY) largeY = imgHeight - j;
                }
            }
        }

        // On a fully transparent capture no bound moves, so the width becomes 1 - imgWidth,
        // which is not positive, and createBitmap throws IllegalArgumentException.
        return Bitmap.createBitmap(wholeBitmap, smallX, smallY,
                imgWidth  - smallX - largeX + 1,
                imgHeight - smallY - largeY + 1);
    }

    /**
     * Type 1 flips top to bottom and type 2 left to right. Any other type returns null.
     * createBitmap with filtering on returns a new bitmap the same size as src.
     */
    public static Bitmap mirrorBitmap(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if      (type == 1) matrix.preScale(1, -1);  // vertical
        else if (type == 2) matrix.preScale(-1, 1);  // horizontal
        else                return null;
        return Bitmap.createBitmap(src, 0, 0,
                src.getWidth(), src.getHeight(), matrix, true);
    }

    public interface EmptyCallback {}

    /**
     * A no-op instance of the empty interface above.
     */
    public EmptyCallback emptyCallback = new EmptyCallback() {};

    // ── InterstitialAdListener ────────────────────────────────────────────────
    public com.facebook.ads.InterstitialAdListener adListener =
            new com.facebook.ads.InterstitialAdListener() {
        @Override public void onAdLoaded(com.facebook.ads.Ad ad) {}
        @Override public void onAdClicked(com.facebook.ads.Ad ad) {}
        @Override public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {}
        @Override public void onLoggingImpression(com.facebook.ads.Ad ad) {}

        @Override
        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
            // Assumes progressDialog was set. Only dismissal and error do anything.
            progressDialog.dismiss();
            Intent intent = new Intent(EditPhotoFrameActivity.this, SaveFinalImageActivity.class);
            intent.putExtra("_url", savedUrl);
            startActivityForResult(intent, 20);
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
            progressDialog.dismiss();
            Intent intent = new Intent(EditPhotoFrameActivity.this, SaveFinalImageActivity.class);
            intent.putExtra("_url", savedUrl);
            startActivityForResult(intent, 20);
        }
    };

    // ── Save image — Async ────────────────────────────────────────────────────
    public final void saveImage() {
        // The capture happens here on the UI thread, after the save action has hidden the sticker handles.
        savedBitmap = cropToContent();
        // onPreExecute shows the progress overlay, doInBackground writes the file, and
        // onPostExecute hides the overlay and moves on to the save screen.
        new SaveTask(this) {
            @Override
            public void doInBackground() {
                // Saves under the public Pictures directory in AppConstants.SAVE_FOLDER, creating
                // the folder if needed.
                File dir = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath()
                        + "/" + AppConstants.SAVE_FOLDER);
                dir.mkdirs();
                // Names the file by the second it was saved, so two saves in the same second share
                // a name and the later FileOutputStream overwrites the earlier file.
                String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
                File imgFile = new File(dir, name);
                imgFile.renameTo(imgFile);
                File root  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                savedUrl = "file://" + root.getAbsolutePath() + "/" + AppConstants.SAVE_FOLDER + "/" + name;
                try {
                    java.io.OutputStream fOut = new FileOutputStream(imgFile);
                    // JPEG at quality 100. JPEG has no alpha, so transparent pixels left in the
                    // trimmed capture are not kept.
                    savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Setting null here is what makes onPostExecute show the failure toast and
                    // skip the save screen.
                    savedUrl = null;
                }
            }

            @Override
            public void onPostExecute() {
                // Each progress call is wrapped on its own, so a failure there cannot stop the
                // save flow.
                try { AppConstants.dismissProgress(); } catch (Exception e) { e.printStackTrace(); }
                if (savedUrl == null) {
                    Toast.makeText(EditPhotoFrameActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The save screen opens only when the interstitial reports it was dismissed.
                InterstitialManager.getInstance().showAd(EditPhotoFrameActivity.this,
                        new InterstitialManager.AdCallback() {
                            @Override public void onAdDismissed() { launchSaveActivity(); }
                        });
            }

            @Override
            public void onPreExecute() {
                try { AppConstants.showProgress(EditPhotoFrameActivity.this, "Saving Image.."); }
                catch (Exception e) { e.printStackTrace(); }
            }

            public final void launchSaveActivity() {
                Intent intent = new Intent(EditPhotoFrameActivity.this, SaveFinalImageActivity.class);
                intent.putExtra("_url", savedUrl);
                // Request code 20 brings the save screen's "ToHome" flag back to onActivityResult.
                startActivityForResult(intent, 20);
            }
        }.execute();
    }

    public void slideToBottomGone(View view) {
        // Slides the view down by its own height over 500 ms and keeps the end position, but it is
        // set GONE at once, so it leaves the layout as the animation starts.
        Animation slide = new TranslateAnimation(0, 0, 0, view.getHeight());
        slide.setDuration(500);
        slide.setFillAfter(true);
        view.startAnimation(slide);
        view.setVisibility(View.GONE);
    }

    public void slideToTopVisible(View view) {
        // Moves from 50 px below its place to its own height above it, keeping the end position,
        // and is made VISIBLE as the animation starts.
        Animation slide = new TranslateAnimation(0, 0, 50, -view.getHeight());
        slide.setDuration(500);
        slide.setFillAfter(true);
        view.startAnimation(slide);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Pauses and resumes the current banner with the activity. When no banner has been created,
     * nothing is done.
     */
    @Override public void onPause()  { super.onPause();  if (adView != null) adView.pause();  }
    @Override public void onResume() { super.onResume(); if (adView != null) adView.resume(); }
}
