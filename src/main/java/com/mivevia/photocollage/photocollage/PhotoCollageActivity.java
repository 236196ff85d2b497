/*
 * Runs a collage editor screen: onCreate sizes the collage, unpacks bundled sticker and pattern
 * archives into app storage, binds views and click handlers, and starts LoadPhotosTask, whose
 * onLoaded builds the CollageView once photos are decoded. Much of the editing state lives in
 * static fields such as collageView, stickerLayer, gridLocked and freeStyle, which the nested
 * listeners and tasks read. Menu buttons flip pages of panelFlipper, and seek bars push corner,
 * spacing, scale, border, brightness and background values into the view. Effect choices start
 * background tasks that hand each processed photo back to the view on the UI thread.
 */
package com.mivevia.photocollage.photocollage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.AdSettings;
import com.google.android.gms.ads.AdSize;
import com.mivevia.photocollage.R;
import androidx.activity.OnBackPressedCallback;
import com.BackgroundInfo;
import com.BackgroundLoader;
import com.BackgroundTask;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.BitmapUtils;
import com.ClickTracker;
import com.CollageConfig;
import com.CollageHelper;
import com.CollageTemplates;
import com.CollageView;
import com.ColorOptionAdapter;
import com.EffectAssets;
import com.FileUtils;
import com.FilterOptionAdapter;
import com.ImageUtils;
import com.InterstitialAds;
import com.NetworkUtils;
import com.OverlayHelper;
import com.PhotoPickerController;
import com.ScreenUtils;
import com.SelectedPhoto;
import com.ShapeLayout;
import com.SimpleAsyncTask;
import com.StickerPackBuilder;
import com.TextureOptionAdapter;
import com.TouchCallbackManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.mivevia.photocollage.SaveFinalImageActivity;
import com.mivevia.photocollage.TextStickerActivity;
import com.mivevia.photocollage.photogallery.GalleryActivity;
import com.mivevia.photocollage.piceditor.ImageEditFragment;
import com.mivevia.photocollage.piceditor.ImageEffectFragment;
import com.mivevia.photocollage.piceditor.ImageParameter;
import com.mivevia.photocollage.piceditor.MyViewFlipper;
import com.mivevia.photocollage.sticker.MyMatrix;
import com.mivevia.photocollage.sticker.StickerFragment;
import com.mivevia.photocollage.view.StickerView;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every nested class below is an inner class, so tasks, listeners and adapters reach this
 * instance's fields through PhotoCollageActivity.this; the static fields are set once per class
 * load and keep their values when a later instance starts.
 */
public class PhotoCollageActivity extends FragmentActivity {
    /**
     * Entries of the Background directory as listed by loadBackgroundThumbs, in the order
     * listFiles returns them, which the platform does not sort.
     */
    public static File[] backgroundFiles;
    /**
     * The sticker currently in edit mode; selectSticker and the onEdit callbacks turn the previous
     * one's edit state off before replacing it, and a touch on the collage container turns it off
     * without clearing this field.
     */
    public static StickerView currentSticker;
    /**
     * Layer that holds every StickerView; applyMatrixToStickers casts each child to StickerView,
     * so other view types must not be added here. Being static, once set it stays set across
     * instances, which makes onRestoreInstanceState skip its view lookup block.
     */
    public static FrameLayout stickerLayer;
    public static List photoPaths = new ArrayList<>();
    /**
     * Paths of the form <entry>/thumb.png, one per Background entry, rebuilt by
     * loadBackgroundThumbs and handed to PhotoPickerController as its thumbnail list.
     */
    public static List thumbPaths = new ArrayList<>();
    /**
     * The three boxed values below are copied by the crop button from the view's per-cell lists
     * for the selected cell just before the crop fragment opens; the static block starts all three
     * as the same boxed zero.
     */
    public static Integer rotationState;
    public static Integer verticalFlip;
    public static Integer horizontalFlip;
    /**
     * Length of the photo id list in the launch extras, or 1 when no list is present; initCollage
     * uses photoCount - 1 as the row of CollageTemplates.thumbnails, so 3 photos pick row 2.
     */
    public static int photoCount;
    public static CollageView collageView;
    /**
     * Starts true from the static block; toggleGridLock flips it, onPause persists it under
     * is_grid_locked2, and onLoaded reads it back, with the current value as default, when the
     * collage is not free style.
     */
    public static boolean gridLocked;
    /**
     * Set from the is_scrap_book extra inside LoadPhotosTask. initCollage tests it before that
     * task runs, so at that point it holds the static default false or whatever an earlier
     * instance left.
     */
    public static boolean freeStyle;
    /**
     * Brightness offset written by updateBrightness, from -150 at seek progress 0 to 250 at
     * progress 100; the static block starts it at 2 until the brightness bar first moves.
     */
    public static int brightnessLevel;
    /**
     * Tracks whether the layer toggle has hidden the scale controls; the toggle handler unboxes
     * it, so it has to stay non-null.
     */
    public static Boolean layerHidden;
    public SeekBar brightnessSeek;
    public LinearLayout actionButton4;
    public SeekBar backgroundSeek;
    public LinearLayout actionButton5;
    public SeekBar backgroundSeekMirror;
    public LinearLayout actionButton8;
    public SeekBar borderSeek;
    public LinearLayout actionButton9;
    public SeekBar scaleSeek;
    public LinearLayout actionButton10;
    public LinearLayout actionButton11;
    public View dimView;
    public LinearLayout actionButton12;
    public Animation animInForward;
    public LinearLayout actionButton13;
    public Animation animOutBackward;
    public LinearLayout panel0;
    public Animation animInBackward;
    public LinearLayout panel1;
    public Animation animOutForward;
    public LinearLayout panel2;
    /**
     * Decoded photos in launch order, parallel to imageParams; effect tasks and the effect-0 reset
     * read their sources from here, and the edit fragment's onApply replaces the entry for the
     * edited cell.
     */
    public Bitmap[] photoBitmaps;
    public LinearLayout panel3;
    public StickerManager stickerManager;
    public LinearLayout panel4;
    public LinearLayout panel6;
    /**
     * Template thumbnail list for the current photo count; it is only created when initCollage
     * sees freeStyle false.
     */
    public ColorSwatchAdapter layoutAdapter;
    public LinearLayout panel7;
    public RecyclerView layoutRecycler;
    public LinearLayout panel8;
    public LinearLayout sidePanel;
    public OverlayHelper overlayHelper;
    public LinearLayout panel9;
    /**
     * Item background colours from resources, read in initCollage; they must be set before
     * initViews, because the pattern, effect and layout adapters receive them as constructor
     * arguments.
     */
    public int highlightColor;
    /**
     * Computed in onCreate as 92 dp and 140 dp converted to pixels, for example 253 and 385 at
     * density 2.75.
     */
    public float compactSize;
    public FrameLayout bannerContainer;
    public int normalColor;
    public float expandedSize;
    public AdView bannerAdView;
    /**
     * Flipper holding the panel pages; child 9 is shown by initViews and showMainPanel, and the
     * back handler treats children 9 and 0 differently from the rest.
     */
    public MyViewFlipper panelFlipper;
    public FrameLayout adFrame;
    public ViewGroup subMenu;
    /**
     * Display width in pixels at creation; used as the collage width when the view is built, when
     * saving and when removing an image.
     */
    public int collageWidth;
    public FrameLayout secondAdFrame;
    public HorizontalScrollView topScroll;
    public int displayWidth;
    public FrameLayout editorOverlay;
    public LinearLayout patternButton;
    public EffectTypeAdapter effectTypeAdapter;
    public LinearLayout pickPhotoButton;
    public ImageEditFragment editFragment;
    public LinearLayout layerToggleButton;
    /**
     * Four fifths of the display height, computed with integer division in onCreate.
     */
    public int collageHeight;
    public ImageView lockIcon;
    public int displayHeight;
    public LinearLayout backButton;
    public LinearLayout saveButton;
    public TextView titleText;
    public ImageView sidePanelClose;
    public ImageView bottomPanelClose;
    public ImageView closeButton;
    public LinearLayout menuButton0;
    public LinearLayout menuButton1;
    public LinearLayout menuButton2;
    public LinearLayout secondaryPage;
    public LinearLayout menuButton3;
    public LinearLayout bottomPanel;
    public LinearLayout menuButton4;
    public CollageHelper collageHelper;
    public LinearLayout textStickerButton;
    public LinearLayout menuButton6;
    public ArrayList stickers;
    public LinearLayout menuButton7;
    public RelativeLayout collageContainer;
    public LinearLayout menuButton8;
    public NinePatchDrawable freeStyleFrame;
    public LinearLayout menuButton9;
    /**
     * One default ImageParameter per loaded photo, created by loadPhotos and indexed by cell
     * position alongside photoBitmaps.
     */
    public ImageParameter[] imageParams;
    public LinearLayout gridLockButton;
    /**
     * Current pattern controller; every initPatternHelper call replaces it with a new one.
     */
    public PhotoPickerController patternHelper;
    public LinearLayout removeImageButton;
    /**
     * Built lazily by selectRatio on first use, in the same order as ratioIcons.
     */
    public ImageView[] ratioButtons;
    public LinearLayout fitButton;
    public RecyclerView patternColorRecycler;
    public TextView fitLabel;
    public RecyclerView patternRecycler;
    public ImageView fitIcon;
    public RecyclerView effectRecycler;
    public LinearLayout deleteButton;
    public ImageView dragImageView;
    public LinearLayout cropButton;
    public SeekBar spaceSeek;
    public LinearLayout applyEditButton;
    public SeekBar cornerSeek;
    public LinearLayout actionButton3;
    /**
     * hostActivity, fragmentHost and context all hold this activity; they give the nested classes
     * differently typed handles on it.
     */
    public Activity hostActivity = this;
    public FragmentActivity fragmentHost = this;
    /**
     * Set by PatternCallback when a pattern bitmap arrives before collageView exists, and cleared
     * when one arrives afterwards.
     */
    public boolean patternPending = false;
    public Bitmap overlayBitmapA = null;
    public Bitmap overlayBitmapB = null;
    public Context context = this;
    /**
     * Looked up while the activity object is constructed, before onCreate; openCropFragment
     * reassigns it each time a crop opens, and the crop listener and back handler use the latest
     * value.
     */
    public FragmentCrop cropFragment = (FragmentCrop) getSupportFragmentManager().findFragmentByTag("crop_fragment");
    /**
     * Both callbacks remove the crop fragment; a crop first passes the chosen rectangle to the
     * collage view and then drops the fragment's source bitmap.
     */
    public FragmentCrop.CropListener cropListener = new FragmentCrop.CropListener() {
        @Override
        public void onCancel() {
            getSupportFragmentManager().beginTransaction().remove(cropFragment)
                    .commit();
        }

        @Override
        public void onCrop(int x, int y, int width, int height) {
            collageView.cropSelectedImage(x, y, width, height);
            cropFragment.setSourceBitmap(null);
            getSupportFragmentManager().beginTransaction().remove(cropFragment)
                    .commit();
        }
    };
    /**
     * Normal and selected icons indexed by the ratio position that ViewClickHandler passes to
     * selectRatio, from 0 for 1:1 to 16 for 1:1.91; both arrays hold 17 entries and selectRatio
     * reads them up to CollageConfig.ratioCount.
     */
    public int[] ratioIcons = {R.drawable.ratio1x1, R.drawable.ratio4x5, R.drawable.ratio9x16,
            R.drawable.ratio3x4, R.drawable.ratio16x9, R.drawable.ratio4x3, R.drawable.ratio2x1,
            R.drawable.ratio6x5, R.drawable.ratio5x7, R.drawable.ratio7x5, R.drawable.ratio5x4,
            R.drawable.ratio3x5, R.drawable.ratio5x3, R.drawable.ratio2x3, R.drawable.ratio3x2,
            R.drawable.ratio5x3_wide, R.drawable.ratio1x191};
    public int[] ratioIconsSelected = {R.drawable.ratio1x1_selected, R.drawable.ratio4x5_selected,
            R.drawable.ratio9x16_selected, R.drawable.ratio3x4_selected, R.drawable.ratio16x9_selected,
            R.drawable.ratio4x3_selected, R.drawable.ratio2x1_selected, R.drawable.ratio6x5_selected,
            R.drawable.ratio5x7_selected, R.drawable.ratio7x5_selected, R.drawable.ratio5x4_selected,
            R.drawable.ratio3x5_selected, R.drawable.ratio5x3_selected, R.drawable.ratio2x3_selected,
            R.drawable.ratio3x2_selected, R.drawable.ratio5x3_wide_selected, R.drawable.ratio1x191_selected};
    /**
     * From the is_shape extra; when true, setupSinglePhoto opens page 0 instead of page 2.
     */
    public boolean isShape = false;
    public Boolean dragRequested = Boolean.FALSE;
    public boolean enabledFlag = true;
    public boolean invertTexture = false;
    public boolean mirrorTexture = false;
    /**
     * True while images are fitted inside their cells; the fit button flips it together with its
     * label and icon.
     */
    public boolean fitInside = true;
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekListener();
    /**
     * Set by each effect task when it starts and cleared by choosing effect 0; the back handler
     * also clears it as one of its steps.
     */
    public boolean effectRunning = false;
    public int stickerContainerId = R.id.stickerContainer;
    /**
     * Scratch matrix returned by getSingleImageMatrix; each call overwrites it, so callers must
     * use the result before calling again.
     */
    public Matrix reusableMatrix = new Matrix();
    /**
     * Whether dimView is showing; the remove-image button and drops set it, while dimViewClose,
     * the back handler and drag end clear it.
     */
    public boolean dimVisible = false;
    public int overlayContainerId = R.id.overlayContainer;
    /**
     * Bars above and below the collage inside collageContainer; the layout puts the bars outside
     * it, so both are 0.
     */
    public int topBarHeight = 0;
    public int bottomBarHeight = 0;
    /** Shape style and colour of the cells; plain polygons (0) in this editor. */
    public int shapeStyle = 0;
    public int shapeStyleColor = 0;
    public TouchCallbackManager touchCallbackManager;
    public boolean isRestored = false;
    public boolean editRequested = false;
    /** 0 saves the collage at the default size. */
    public int outputSizeOption = 0;
    /**
     * Receives the pattern bitmap from PatternCallback.onBitmapLoaded, even when the collage view
     * is not built yet.
     */
    public BackgroundInfo backgroundInfo = new BackgroundInfo();

    static {
        // One boxed zero starts all three crop statics; this block runs once per class load, so
        // later instances see whatever earlier ones left in these fields.
        Integer zero = 0;
        rotationState = zero;
        verticalFlip = zero;
        horizontalFlip = zero;
        photoCount = 0;
        collageView = null;
        gridLocked = true;
        freeStyle = false;
        brightnessLevel = 2;
        layerHidden = Boolean.FALSE;
    }

    /**
     * Attaches the editor button handlers. It must run after initViews has found the buttons, and
     * most handlers dereference collageView, which exists only after LoadPhotosTask has finished.
     */
    private void bindClickListeners() {
        removeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single cell in the current layout this swaps images 0 and 1; with more
                // cells it shows dimView and records that in dimVisible so back or dimViewClose
                // can hide it.
                CollageView view = collageView;
                if (((ShapeLayout) view.shapeLayouts.get(view.currentCollageIndex)).cells.length == 1) {
                    collageView.swapImages(0, 1);
                } else {
                    dimView.setVisibility(View.VISIBLE);
                    dimVisible = true;
                }
            }
        });
        fitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates between image action 1 with the label Fit In and action 0 with the
                // label Fit OUT; the second test matches exactly when the first fails.
                if (!fitInside) {
                    collageView.applyImageAction(1);
                    fitLabel.setText("Fit In");
                    fitIcon.setImageResource(R.drawable.fit_in_icon);
                    fitInside = true;
                } else if (fitInside) {
                    collageView.applyImageAction(0);
                    fitLabel.setText("Fit OUT");
                    fitIcon.setImageResource(R.drawable.fit_out_icon);
                    fitInside = false;
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmRemoveImage();
            }
        });
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only runs with a selected cell; the three per-cell values go into the statics
                // first, then the crop fragment opens on that cell's bitmap from layout 0, with
                // its ImageParameter.
                if (collageView != null && collageView.selectedIndex >= 0) {
                    horizontalFlip = (Integer) collageView.spacingIndices.get(collageView.selectedIndex);
                    verticalFlip = (Integer) collageView.borderIndices.get(collageView.selectedIndex);
                    rotationState = (Integer) collageView.unusedIndices.get(collageView.selectedIndex);
                    openCropFragment(((ShapeLayout) collageView.shapeLayouts.get(0))
                                    .cells[collageView.selectedIndex].getBitmap(),
                            imageParams[collageView.selectedIndex]);
                }
            }
        });
        applyEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends sticker editing before telling the view to apply its pending edit; a
                // failure in onStickerHidden is printed and does not stop applyEdit.
                CollageConfig.stickerEditing = false;
                try {
                    onStickerHidden();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                collageView.applyEdit();
            }
        });
        // Actions 3, 4 and 5 only forward a code to the view and discard its result.
        actionButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collageView.applyImageAction(3);
            }
        });
        actionButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collageView.applyImageAction(4);
            }
        });
        actionButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collageView.applyImageAction(5);
            }
        });
        // Actions 8 to 13 show the view's result code through showToast; codes outside 1 to 6 show
        // nothing.
        actionButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(collageView.applyImageAction(8));
            }
        });
        actionButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(collageView.applyImageAction(9));
            }
        });
        actionButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(collageView.applyImageAction(10));
            }
        });
        actionButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(collageView.applyImageAction(11));
            }
        });
        actionButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(collageView.applyImageAction(12));
            }
        });
        actionButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast(collageView.applyImageAction(13));
            }
        });
        // Hides the sticker overlay and the side panel, which becomes INVISIBLE rather than GONE.
        sidePanelClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorOverlay.setVisibility(View.GONE);
                runHideSidePanel(PhotoCollageActivity.this);
            }
        });
        bottomPanelClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runHideBottomPanel(PhotoCollageActivity.this);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each menu button shows its own panel row, hides the sticker overlay and flips to the
        // page with the same number; showPanel has no page 5, and the text sticker button sits in
        // that slot.
        menuButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel0);
                editorOverlay.setVisibility(View.GONE);
                showPanel(0);
            }
        });
        menuButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel1);
                editorOverlay.setVisibility(View.GONE);
                showPanel(1);
            }
        });
        menuButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel2);
                editorOverlay.setVisibility(View.GONE);
                showPanel(2);
            }
        });
        menuButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel3);
                editorOverlay.setVisibility(View.GONE);
                showPanel(3);
            }
        });
        // Unlike the other menu buttons this one shows the overlay: StickerManager adds the
        // sticker fragment into stickerContainerId, the same container editorOverlay was found
        // from, or shows the one already added.
        menuButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel4);
                showPanel(4);

                editorOverlay.setVisibility(View.VISIBLE);
                if (stickerManager == null) {
                    stickerManager = new StickerManager();
                }
                stickerManager.show(fragmentHost, stickerLayer, stickerContainerId);
            }
        });
        // Resets to page 0, ends sticker editing and starts TextStickerActivity under request code
        // 2005, which onActivityResult turns into a text sticker.
        textStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(0);
                goneVisibleMAin(panel0);
                editorOverlay.setVisibility(View.GONE);

                CollageConfig.stickerEditing = false;
                try {
                    onStickerHidden();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                startActivityForResult(new Intent(PhotoCollageActivity.this,
                        TextStickerActivity.class), 2005);
                // Runs right after showPanel(0) above, so the flipper ends on child 9.
                showMainPanel();
            }
        });
        menuButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel6);
                editorOverlay.setVisibility(View.GONE);
                showPanel(6);
            }
        });
        menuButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel7);
                editorOverlay.setVisibility(View.GONE);
                showPanel(7);
            }
        });
        // Same steps as making the layer visible in the layer toggle: background reloaded with
        // true, collage 0 scaled to 100, scale controls shown and layerHidden cleared.
        menuButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel9);
                lockIcon.setImageResource(R.drawable.layer_visible_icon);
                collageView.loadBackground(CollageConfig.backgroundIndex, true);

                collageView.applyCollageScale(0, collageView.collageMatrix, 100, false);
                findViewById(R.id.scaleControls)
                        .setVisibility(View.VISIBLE);
                layerHidden = Boolean.FALSE;
                showPanel(9);
            }
        });
        // Reloads the current background with false before starting the view's animation.
        menuButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneVisibleMAin(panel8);
                showPanel(8);
                collageView.loadBackground(CollageConfig.backgroundIndex, false);
                collageView.startAnimation();
            }
        });
        // Only unlocking asks for confirmation; locking again toggles at once. Cancel and No both
        // just close the dialog.
        gridLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridLocked) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            PhotoCollageActivity.this);
                    builder.setTitle(R.string.appName);
                    builder.setIcon(R.drawable.dialog_icon);
                    builder.setMessage("Unlock to move photos out of grids ?");
                    builder.setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    toggleGridLock();
                                }
                            });
                    builder.setNeutralButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    builder.setNegativeButton("No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                    builder.create().show();
                } else {
                    toggleGridLock();
                }
            }
        });
        // Opens the pattern store under request 445 only when NetworkUtils reports a connection;
        // on return onActivityResult rebuilds the thumbnail list.
        patternButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorOverlay.setVisibility(View.GONE);
                if (NetworkUtils.isConnected(context)) {
                    startActivityForResult(new Intent(context,
                            MorePatternActivity.class), 445);
                } else
                    Toast.makeText(context, "Please check your internet connection..",
                            Toast.LENGTH_SHORT).show();
            }
        });
        // initHelper runs before the chooser opens so the controller is ready for the 244 result
        // that onActivityResult passes to it.
        pickPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorOverlay.setVisibility(View.GONE);

                Intent photoPickIntent = new Intent();
                photoPickIntent.setType("image/*");
                photoPickIntent.setAction("android.intent.action.PICK");
                patternHelper.initHelper();
                startActivityForResult(
                        Intent.createChooser(photoPickIntent, "Select Picture"),
                        244);
            }
        });

        // Showing the layer restores scale 100 and the scale controls; hiding it scales collage 0
        // to 0 with the last flag true, resets scaleSeek and hides the controls. When scaleSeek
        // was not already 0, setProgress also fires SeekListener, which applies scale 0 to the
        // current collage index.
        layerToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layerHidden) {
                    lockIcon.setImageResource(R.drawable.layer_visible_icon);
                    collageView.loadBackground(CollageConfig.backgroundIndex, true);

                    collageView.applyCollageScale(0, collageView.collageMatrix, 100, false);
                    findViewById(R.id.scaleControls)
                            .setVisibility(View.VISIBLE);
                    layerHidden = Boolean.FALSE;
                } else {
                    lockIcon.setImageResource(R.drawable.layer_hidden_icon);
                    collageView.loadBackground(CollageConfig.backgroundIndex, false);

                    collageView.applyCollageScale(0, collageView.collageMatrix, 0, true);
                    scaleSeek.setProgress(0);
                    findViewById(R.id.scaleControls)
                            .setVisibility(View.GONE);
                    layerHidden = Boolean.TRUE;
                }
            }
        });
    }

    /**
     * Asks for an anchored adaptive banner as wide as the container in dp; before layout the
     * container width is 0 and the screen width is used, for example 1080 px at density 2.75 gives
     * 392 dp.
     */
    private AdSize getBannerSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        float density = metrics.density;
        float width = bannerContainer.getWidth();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
    }

    /**
     * Returns the Background folder under the app files directory with a trailing separator,
     * creating it with a single mkdir when absent. Callers append /pattern1 and similar, and
     * java.io.File collapses the doubled separator.
     */
    public static String getBackgroundDir(Activity activity) {
        String absolutePath = activity.getFilesDir().getAbsolutePath();
        String separator;
        File file = new File(absolutePath + (separator = File.separator) + "Background");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath() + separator;
    }

    /**
     * Finds the editor controls. The pattern helper and effect list come first; both need
     * sidePanel and the colours that initCollage set earlier, and both find their own recyclers
     * when still null.
     */
    private void initViews() {
        initPatternHelper();
        initEffectList();
        (panelFlipper = (MyViewFlipper) findViewById(R.id.panelFlipper)).setDisplayedChild(9);
        (editorOverlay = (FrameLayout) findViewById(R.id.stickerContainer)).setVisibility(View.GONE);
        patternButton = (LinearLayout) findViewById(R.id.morePatternButton);
        layerToggleButton = (LinearLayout) findViewById(R.id.layerToggleButton);
        lockIcon = (ImageView) findViewById(R.id.layerIcon);
        pickPhotoButton = (LinearLayout) findViewById(R.id.pickPhotoButton);
        (patternRecycler = (RecyclerView) findViewById(R.id.patternRecycler)).setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // adapterHolder belongs to the controller just created, so any later initPatternHelper
        // call needs this binding repeated, as the 445 result handler does.
        patternRecycler.setAdapter(patternHelper.adapterHolder);
        patternRecycler.setItemAnimator(new DefaultItemAnimator());
        sidePanelClose = (ImageView) findViewById(R.id.sidePanelClose);
        bottomPanelClose = (ImageView) findViewById(R.id.bottomPanelClose);
        closeButton = (ImageView) findViewById(R.id.closeButton);
        menuButton0 = (LinearLayout) findViewById(R.id.menuButton0);
        menuButton1 = (LinearLayout) findViewById(R.id.menuButton1);
        menuButton2 = (LinearLayout) findViewById(R.id.menuButton2);
        menuButton3 = (LinearLayout) findViewById(R.id.menuButton3);
        menuButton4 = (LinearLayout) findViewById(R.id.menuButton4);
        textStickerButton = (LinearLayout) findViewById(R.id.textStickerButton);
        menuButton6 = (LinearLayout) findViewById(R.id.menuButton6);
        menuButton7 = (LinearLayout) findViewById(R.id.menuButton7);
        menuButton8 = (LinearLayout) findViewById(R.id.menuButton8);
        menuButton9 = (LinearLayout) findViewById(R.id.menuButton9);
        gridLockButton = (LinearLayout) findViewById(R.id.gridLockButton);
        removeImageButton = (LinearLayout) findViewById(R.id.removeImageButton);
        fitButton = (LinearLayout) findViewById(R.id.fitButton);
        fitIcon = (ImageView) findViewById(R.id.fitIcon);
        fitLabel = (TextView) findViewById(R.id.fitLabel);
        deleteButton = (LinearLayout) findViewById(R.id.deleteButton);
        cropButton = (LinearLayout) findViewById(R.id.cropButton);
        applyEditButton = (LinearLayout) findViewById(R.id.applyEditButton);
        actionButton3 = (LinearLayout) findViewById(R.id.actionButton3);
        actionButton4 = (LinearLayout) findViewById(R.id.actionButton4);
        actionButton5 = (LinearLayout) findViewById(R.id.actionButton5);
        actionButton8 = (LinearLayout) findViewById(R.id.actionButton8);
        actionButton9 = (LinearLayout) findViewById(R.id.actionButton9);
        actionButton10 = (LinearLayout) findViewById(R.id.actionButton10);
        actionButton11 = (LinearLayout) findViewById(R.id.actionButton11);
        actionButton12 = (LinearLayout) findViewById(R.id.actionButton12);
        actionButton13 = (LinearLayout) findViewById(R.id.actionButton13);
        panel0 = (LinearLayout) findViewById(R.id.panel0);
        panel1 = (LinearLayout) findViewById(R.id.panel1);
        panel2 = (LinearLayout) findViewById(R.id.panel2);
        panel3 = (LinearLayout) findViewById(R.id.panel3);
        panel4 = (LinearLayout) findViewById(R.id.panel4);
        panel6 = (LinearLayout) findViewById(R.id.panel6);
        panel7 = (LinearLayout) findViewById(R.id.panel7);
        panel8 = (LinearLayout) findViewById(R.id.panel8);
        panel9 = (LinearLayout) findViewById(R.id.panel9);
        findViewById(R.id.ratio3x4).post(new Runnable() {
            @Override
            public void run() {}
        });
    }

    /**
     * Loads a bottom collapsible banner, requested through an AdMob network extra; if it fails,
     * loadBanner replaces it with a standard banner, and that one hides adFrame if it fails too.
     */
    private void loadCollapsibleBanner() {
        (bannerAdView = new AdView(this)).setAdUnitId(getString(R.string.collapsibleBannerId));
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAdView);
        AdSize adSize = getBannerSize();
        bannerAdView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        bannerAdView.loadAd(request);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                PhotoCollageActivity.runLoadBanner(PhotoCollageActivity.this);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.adLoadingView).setVisibility(View.GONE);
            }
        });
    }

    private void loadBanner() {
        // Destroys the failed collapsible banner before replacing it in the container.
        if (bannerAdView != null) bannerAdView.destroy();
        (bannerAdView = new AdView(this)).setAdUnitId(getString(R.string.bannerId));
        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAdView);
        AdSize adSize = getBannerSize();
        bannerAdView.setAdSize(adSize);
        AdRequest request = new AdRequest.Builder().build();
        bannerAdView.loadAd(request);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adFrame.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.adLoadingView).setVisibility(View.GONE);
            }
        });
    }

    public static void clearFilterCache() {}

    // Shifts every color channel of a copy of the bitmap by the given offset.
    public static Bitmap adjustBrightness(Bitmap bitmap, float offset) {
        // Rows for R, G, B and A of a 4x5 colour matrix: each colour keeps its own value plus the
        // offset in the fifth column and alpha is unchanged, so an offset of 40 turns (100, 100,
        // 100) into (140, 140, 140), clamped at 255.
        float[] values = {1.0F, 0.0F, 0.0F, 0.0F, offset, 0.0F, 1.0F, 0.0F, 0.0F, offset, 0.0F, 0.0F, 1.0F, 0.0F,
                offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0F);
        matrix.set(values);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        // The input bitmap is left untouched; the mutable ARGB_8888 copy is drawn onto itself
        // through the filter and returned.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(copy).drawBitmap(copy, 0.0F, 0.0F, paint);
        return copy;
    }

    /**
     * Static relays that let anonymous callbacks reach the private banner and panel helpers on a
     * given instance.
     */
    public static void runLoadCollapsibleBanner(PhotoCollageActivity activity) {
        activity.loadCollapsibleBanner();
    }

    public static void runLoadBanner(PhotoCollageActivity activity) {
        activity.loadBanner();
    }

    public static void runHideSidePanel(PhotoCollageActivity activity) {
        activity.hideSidePanel();
    }

    public static void runHideBottomPanel(PhotoCollageActivity activity) {
        activity.hideBottomPanel();
    }

    /**
     * Yes ends sticker editing and finishes the activity; No ends sticker editing and stays;
     * Cancel only closes the dialog.
     */
    public void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.appName);
        builder.setIcon(R.drawable.dialog_icon);
        builder.setMessage("Are you sure want to exit this page ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                CollageConfig.stickerEditing = false;
                try {
                    onStickerHidden();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                hostActivity.finish();
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                CollageConfig.stickerEditing = false;
                try {
                    onStickerHidden();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Post-concatenates the given matrix onto each sticker's current image matrix, so repeated
     * calls accumulate: a 10 px translate applied twice moves stickers 20 px. A null matrix, or a
     * missing or empty layer, leaves stickers unchanged.
     */
    public void applyMatrixToStickers(Matrix matrix) {
        if (matrix != null) {
            ViewGroup layer = stickerLayer;
            if (layer != null && layer.getChildCount() > 0) {
                int childCount = stickerLayer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    StickerView child = (StickerView) stickerLayer.getChildAt(i);
                    Matrix imageMatrix = child.getImageMatrix();
                    if (imageMatrix != null) {
                        child.setImageMatrix(imageMatrix);
                        Matrix combined = new MyMatrix(imageMatrix);
                        combined.postConcat(matrix);
                        child.setImageMatrix(combined);
                        child.postInvalidate();
                    }
                }
            }
        }
    }

    /**
     * Child 9 is the main page, as set by initViews.
     */
    public void showMainPanel() {
        panelFlipper.setDisplayedChild(9);
    }

    /**
     * Looks at layout 0: with only one cell it hides the delete button and returns without a
     * dialog.
     */
    public void confirmRemoveImage() {
        if (((ShapeLayout) collageView.shapeLayouts.get(0)).cells.length == 1) {
            deleteButton.setVisibility(View.GONE);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.appName);
        builder.setIcon(R.drawable.dialog_icon);
        builder.setMessage("Do you want to remove image ?");
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        try {
                            dialog.cancel();
                            CollageView view = collageView;
                            // Removes the selected cell, passing collageWidth for both size
                            // arguments; when one cell is left afterwards, both remove and delete
                            // buttons are hidden. Any exception is printed and the dialog stays
                            // closed.
                            int index = view.selectedIndex;
                            int width = collageWidth;
                            view.removeImage(index, width, width);
                            if (((ShapeLayout) collageView.shapeLayouts.get(0)).cells.length == 1) {
                                removeImageButton.setVisibility(View.GONE);
                                deleteButton.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
        builder.setNeutralButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Counts photo ids in the launch extras; without the list, the single selected_image_path case
     * applies and the count is 1. The bundle itself must not be null.
     */
    public int getPhotoCount(Bundle bundle) {
        long[] ids = bundle.getLongArray("photo_id_list");
        if (ids == null) {
            return 1;
        }
        return ids.length;
    }

    /**
     * Returns the first cell's matrix post-concatenated with the collage matrix, but only when the
     * current layout has at most one cell and that cell exists; otherwise null, which
     * applyMatrixToStickers ignores, so toggling the grid lock moves stickers only for single-cell
     * layouts.
     */
    public Matrix getSingleImageMatrix() {
        CollageView view = collageView;
        if (view != null) {
            List layouts = view.shapeLayouts;
            if (layouts != null && ((ShapeLayout) layouts.get(view.currentCollageIndex)).cells != null) {
                if (((ShapeLayout) collageView.shapeLayouts.get(collageView.currentCollageIndex)).cells[0] != null) {
                    if (((ShapeLayout) collageView.shapeLayouts.get(collageView.currentCollageIndex)).cells.length <= 1) {
                        Matrix matrix = reusableMatrix;
                        matrix.set(((ShapeLayout) collageView.shapeLayouts.get(collageView.currentCollageIndex))
                                .cells[0].matrix);
                        reusableMatrix.postConcat(collageView.collageMatrix);
                        return reusableMatrix;
                    }
                }
            }
        }
        return null;
    }

    public void toggleGridLock() {
        // XOR with true flips the flag; the icon, the view's lock state, the sticker matrices and
        // a redraw then follow the new value.
        gridLocked ^= true;
        updateLockIcon();
        collageView.updateLockState();
        applyMatrixToStickers(getSingleImageMatrix());
        collageView.invalidate();
    }

    /**
     * INVISIBLE keeps the panel's layout space; the back handler tests for VISIBLE, so hidden
     * panels are skipped there. The view is looked up here when it was not found earlier.
     */
    public final void hideSidePanel() {
        if (sidePanel == null) {
            sidePanel = (LinearLayout) findViewById(R.id.sidePanel);
        }
        sidePanel.setVisibility(View.INVISIBLE);
    }

    public final void hideBottomPanel() {
        if (bottomPanel == null) {
            bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);
        }
        bottomPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds thumbPaths from scratch, adding <entry>/thumb.png for every entry of the Background
     * directory without checking that the file exists.
     */
    public final void loadBackgroundThumbs() {
        thumbPaths.clear();
        File[] files = new File(getBackgroundDir((Activity) context)).listFiles();
        backgroundFiles = files;
        for (File file : files) {
            thumbPaths.add(file.getAbsolutePath() + "/thumb.png");
        }
    }

    /**
     * Each bundled pattern archive is unpacked only while its target folder is missing, so once
     * the folders exist these checks skip the work. An IOException on one archive is printed and
     * the others still run.
     */
    public final void extractPatterns() {
        if (!new File(getBackgroundDir((Activity) context) + "/pattern1").exists()) {
            try {
                FileUtils.unzip(context.getAssets().open("pattern1.zip"), getBackgroundDir((Activity) context) + "/pattern1");
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        if (!new File(getBackgroundDir((Activity) context) + "/pattern2").exists()) {
            try {
                FileUtils.unzip(context.getAssets().open("pattern2.zip"), getBackgroundDir((Activity) context) + "/pattern2");
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        if (!new File(getBackgroundDir((Activity) context) + "/pattern3").exists()) {
            try {
                FileUtils.unzip(context.getAssets().open("pattern3.zip"), getBackgroundDir((Activity) context) + "/pattern3");
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Butterfly and Doll come from asset archives, while the Love pack is written from drawables
     * by createLoveStickers; each is produced only while its folder is missing.
     */
    public final void extractStickers() {
        if (!new File(StickerFragment.getStickerDirectory((Activity) context) + "/Butterfly").exists()) {
            try {
                FileUtils.unzip(context.getAssets().open("Butterfly.zip"),
                        StickerFragment.getStickerDirectory((Activity) context) + "/Butterfly");
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        if (!new File(StickerFragment.getStickerDirectory((Activity) context) + "/Doll").exists()) {
            try {
                FileUtils.unzip(context.getAssets().open("Doll.zip"), StickerFragment.getStickerDirectory((Activity) context) + "/Doll");
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        if (!new File(StickerFragment.getStickerDirectory((Activity) context) + "/Love").exists()) {
            try {
                createLoveStickers();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Closes one layer per back press, in this order: secondary page, content OverlayHelper
     * consumes, visible crop fragment, overlay, sticker fragment, edit fragment, side panel,
     * bottom panel, dim view, selected cell's edit panel, running effect flag, then flipper and
     * sub menu. Only when none applies does confirmExit ask to leave. Both helpers are created
     * here if back arrives before onLoaded made them.
     */
    public void handleBackPressed() {
        if (stickerManager == null) {
            stickerManager = new StickerManager();
        }
        if (overlayHelper == null) {
            overlayHelper = new OverlayHelper();
        }
        if (secondaryPage.getVisibility() == View.VISIBLE) {
            secondaryPage.setVisibility(View.GONE);
        } else if (!overlayHelper.consumeBack(fragmentHost)) {
            Fragment fragment = cropFragment;
            if (fragment != null && fragment.isVisible()) {
                cropFragment.dismissCrop();
            } else {
                OverlayHelper helper = overlayHelper;
                if (helper == null || !helper.closeOverlay(fragmentHost)) {
                    StickerManager manager = stickerManager;
                    if (manager == null || !manager.closeIfVisible()) {
                        // A visible edit fragment first gets to hide its own inner panel; only
                        // when it reports none shown is the whole fragment hidden.
                        Fragment editor = editFragment;
                        if (editor != null && editor.isVisible()) {
                            if (!editFragment.hidePanelIfShown()) {
                                setEditFragmentVisible(false);
                            }
                        } else if (sidePanel.getVisibility() == View.VISIBLE) {
                            hideSidePanel();
                        } else if (bottomPanel.getVisibility() == View.VISIBLE) {
                            hideBottomPanel();
                        } else if (dimVisible) {
                            dimView.setVisibility(View.INVISIBLE);
                            dimVisible = false;
                        } else {
                            CollageView view = collageView;
                            if (view != null && view.selectedIndex >= 0) {
                                view.hideEditPanel();
                            } else if (effectRunning) {
                                effectRunning = false;
                            } else {
                                // On a page other than 9 and 0, the first back hides the flipper
                                // and the next asks to exit; on page 9 or 0 an open sub menu
                                // closes first and brings topScroll back, then the flipper hides,
                                // then exit is asked.
                                ViewAnimator animator = panelFlipper;
                                if (animator != null && animator.getDisplayedChild() != 9
                                        && panelFlipper.getDisplayedChild() != 0) {
                                    if (panelFlipper.getVisibility() == View.VISIBLE) {
                                        panelFlipper.setVisibility(View.GONE);
                                    } else {
                                        confirmExit();
                                    }
                                } else {
                                    View menu = subMenu;
                                    if (menu != null && menu.getVisibility() == View.VISIBLE) {
                                        subMenu.setVisibility(View.GONE);
                                        topScroll.setVisibility(View.VISIBLE);
                                    } else if (panelFlipper.getVisibility() == View.VISIBLE) {
                                        panelFlipper.setVisibility(View.GONE);
                                    } else {
                                        confirmExit();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a new PhotoPickerController on every call, with the current thumbnails, a new
     * PatternCallback, sidePanel and both colours, and lets it build its adapters; the colour
     * recycler is set up only once.
     */
    public void initPatternHelper() {
        if (patternColorRecycler == null) {
            (patternColorRecycler = (RecyclerView) findViewById(R.id.patternColorRecycler)).setLayoutManager(
                    new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        (patternHelper = new PhotoPickerController(this, thumbPaths, new PatternCallback(), sidePanel, patternColorRecycler,
                normalColor, highlightColor)).initAdapters(this, normalColor, highlightColor, thumbPaths);
    }

    /**
     * Writes the Love thumbnail and the drawables sticker_1 to sticker_38 into the Love pack, 39
     * bitmaps in all, each drawable found by name through getIdentifier.
     */
    public void createLoveStickers() {
        StickerPackBuilder builder = new StickerPackBuilder(this);
        builder.saveSticker(BitmapFactory.decodeResource(context.getResources(), R.drawable.love_thumb), "thumb", "Love");
        for (int i = 1; i <= 38; i++) {
            builder.saveSticker(BitmapFactory.decodeResource(context.getResources(),
                            getResources().getIdentifier("sticker_" + i, "drawable", getPackageName())), "sticker_" + i,
                    "Love");
        }
    }

    // Maps the 0..100 seek position to a brightness offset around its middle.
    public void updateBrightness(int progress) {
        // Below the midpoint each step counts 3, above it 5: progress 20 gives -30 * 3 = -90,
        // progress 50 gives 0, and progress 80 gives 30 * 5 = 150.
        int offset = progress - 50;
        try {
            if (offset < 0) {
                brightnessLevel = offset * 3;
            } else {
                brightnessLevel = offset * 5;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Every click first hides the sticker overlay and ends by notifying ClickTracker. Ratio ids
     * set CollageConfig's ratio and size limits, resize the view with the unchanged collage size
     * and highlight their icon by index; dimViewClose hides the dim view; any other id goes to the
     * edit fragment only while it is visible.
     */
    public void ViewClickHandler(View view) {
        int id = view.getId();
        editorOverlay.setVisibility(View.GONE);
        // The index given to selectRatio must match the icon order in ratioIcons; the two 5:3
        // buttons use different limits, 250/50 at index 12 and 260/52 at index 15.
        if (id == R.id.ratio1x1) {
            CollageConfig.ratioWidth = 1.0F;
            CollageConfig.ratioHeight = 1.0F;
            CollageConfig.maxSize = 260;
            CollageConfig.minSize = 52;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(0);
        } else if (id == R.id.ratio4x5) {
            CollageConfig.ratioWidth = 4.0F;
            CollageConfig.ratioHeight = 5.0F;
            CollageConfig.maxSize = 200;
            CollageConfig.minSize = 41;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(1);
        } else if (id == R.id.ratio9x16) {
            CollageConfig.ratioWidth = 9.0F;
            CollageConfig.ratioHeight = 16.0F;
            CollageConfig.maxSize = 145;
            CollageConfig.minSize = 29;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(2);
        } else if (id == R.id.ratio3x4) {
            CollageConfig.ratioWidth = 3.0F;
            CollageConfig.ratioHeight = 4.0F;
            CollageConfig.maxSize = 190;
            CollageConfig.minSize = 38;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(3);
        } else if (id == R.id.ratio16x9) {
            CollageConfig.ratioWidth = 16.0F;
            CollageConfig.ratioHeight = 9.0F;
            CollageConfig.maxSize = 250;
            CollageConfig.minSize = 50;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(4);
        } else if (id == R.id.ratio4x3) {
            CollageConfig.ratioWidth = 4.0F;
            CollageConfig.ratioHeight = 3.0F;
            CollageConfig.maxSize = 260;
            CollageConfig.minSize = 52;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(5);
        } else if (id == R.id.ratio2x1) {
            CollageConfig.ratioWidth = 2.0F;
            CollageConfig.ratioHeight = 1.0F;
            CollageConfig.maxSize = 250;
            CollageConfig.minSize = 50;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(6);
        } else if (id == R.id.ratio6x5) {
            CollageConfig.ratioWidth = 6.0F;
            CollageConfig.ratioHeight = 5.0F;
            CollageConfig.maxSize = 260;
            CollageConfig.minSize = 52;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(7);
        } else if (id == R.id.ratio5x7) {
            CollageConfig.ratioWidth = 5.0F;
            CollageConfig.ratioHeight = 7.0F;
            CollageConfig.maxSize = 190;
            CollageConfig.minSize = 38;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(8);
        } else if (id == R.id.ratio7x5) {
            CollageConfig.ratioWidth = 7.0F;
            CollageConfig.ratioHeight = 5.0F;
            CollageConfig.maxSize = 250;
            CollageConfig.minSize = 50;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(9);
        } else if (id == R.id.ratio5x4) {
            CollageConfig.ratioWidth = 5.0F;
            CollageConfig.ratioHeight = 4.0F;
            CollageConfig.maxSize = 260;
            CollageConfig.minSize = 50;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(10);
        } else if (id == R.id.ratio3x5) {
            CollageConfig.ratioWidth = 3.0F;
            CollageConfig.ratioHeight = 5.0F;
            CollageConfig.maxSize = 150;
            CollageConfig.minSize = 30;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(11);
        } else if (id == R.id.ratio5x3) {
            CollageConfig.ratioWidth = 5.0F;
            CollageConfig.ratioHeight = 3.0F;
            CollageConfig.maxSize = 250;
            CollageConfig.minSize = 50;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(12);
        } else if (id == R.id.ratio2x3) {
            CollageConfig.ratioWidth = 2.0F;
            CollageConfig.ratioHeight = 3.0F;
            CollageConfig.maxSize = 170;
            CollageConfig.minSize = 34;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(13);
        } else if (id == R.id.ratio3x2) {
            CollageConfig.ratioWidth = 3.0F;
            CollageConfig.ratioHeight = 2.0F;
            CollageConfig.maxSize = 260;
            CollageConfig.minSize = 52;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(14);
        } else if (id == R.id.ratio5x3Wide) {
            CollageConfig.ratioWidth = 5.0F;
            CollageConfig.ratioHeight = 3.0F;
            CollageConfig.maxSize = 260;
            CollageConfig.minSize = 52;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(15);
        } else if (id == R.id.ratio1x191) {
            // A height of 1.91 for a width of 1 makes this ratio taller than wide.
            CollageConfig.ratioWidth = 1.0F;
            CollageConfig.ratioHeight = 1.91F;
            CollageConfig.maxSize = 140;
            CollageConfig.minSize = 28;
            collageView.resizeCollage(collageWidth, collageHeight);
            selectRatio(16);
        } else if (id == R.id.dimViewClose) {
            dimView.setVisibility(View.INVISIBLE);
            dimVisible = false;
        } else {
            Fragment fragment = editFragment;
            if (fragment != null && fragment.isVisible()) {
                editFragment.ViewClickHandler(view);
            }
        }
        ClickTracker.onViewClicked();
    }

    /**
     * Builds the toolbar, seek bars, layout list and effect-type list, then starts LoadPhotosTask
     * with the launch extras and saved state; the CollageView itself is only created when that
     * task finishes.
     */
    public void initCollage(Bundle savedState) {
        Bundle extras = getIntent().getExtras();
        // Sets the static photo count used for the template row below.
        PhotoCollageActivity.photoCount = getPhotoCount(extras);
        (backButton = (LinearLayout) findViewById(R.id.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        (titleText = (TextView) findViewById(R.id.titleText)).setText("Collage");
        (saveButton = (LinearLayout) findViewById(R.id.saveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPanel(0);
                goneVisibleMAin(panel0);
                // Action 3 makes SaveCollageTask show an interstitial and then open the result
                // screen.
                new SaveCollageTask().execute(3);
            }
        });
        dragImageView = (ImageView) findViewById(R.id.previewImage);
        secondaryPage = (LinearLayout) findViewById(R.id.page7);
        (cornerSeek = (SeekBar) findViewById(R.id.cornerSeek)).setOnSeekBarChangeListener(seekListener);
        (spaceSeek = (SeekBar) findViewById(R.id.spaceSeek)).setOnSeekBarChangeListener(seekListener);
        (scaleSeek = (SeekBar) findViewById(R.id.scaleSeek)).setOnSeekBarChangeListener(seekListener);
        (brightnessSeek = (SeekBar) findViewById(R.id.brightnessSeek)).setOnSeekBarChangeListener(seekListener);
        (backgroundSeek = (SeekBar) findViewById(R.id.backgroundSeek)).setOnSeekBarChangeListener(seekListener);
        (backgroundSeekMirror = (SeekBar) findViewById(R.id.backgroundSeekMirror)).setOnSeekBarChangeListener(seekListener);
        (borderSeek = (SeekBar) findViewById(R.id.borderSeek)).setOnSeekBarChangeListener(seekListener);
        layoutRecycler = (RecyclerView) findViewById(R.id.layoutRecycler);
        highlightColor = getResources().getColor(R.color.highlight);
        normalColor = getResources().getColor(R.color.normal);
        layoutRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The layout list is built for fixed-grid collages only and shows the template row for the
        // photo count, for example row 1 for two photos.
        if (!freeStyle) {
            ColorSwatchAdapter adapter = layoutAdapter = new ColorSwatchAdapter(this,
                    CollageTemplates.thumbnails[PhotoCollageActivity.photoCount - 1], new LayoutSelectListener(),
                    normalColor, highlightColor, false, true);
            layoutRecycler.setAdapter(adapter);
            layoutRecycler.setItemAnimator(new DefaultItemAnimator());
        }
        // Three type names, matching the three icons in EffectTypeAdapter.
        effectTypeAdapter = new EffectTypeAdapter(new String[]{"Light", "Black and white", "Texture"}, context);
        RecyclerView effectTypeRecycler = (RecyclerView) findViewById(R.id.effectTypeRecycler);
        sidePanel = (LinearLayout) findViewById(R.id.sidePanel);
        bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);
        effectTypeRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        effectTypeRecycler.setAdapter(effectTypeAdapter);
        effectTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        (patternColorRecycler = (RecyclerView) findViewById(R.id.patternColorRecycler)).setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        (effectRecycler = (RecyclerView) findViewById(R.id.effectRecycler)).setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Keeps the top scroll strip above its siblings; onLoaded repeats this after adding the
        // collage.
        topScroll.bringToFront();
        new LoadPhotosTask().execute(new Bundle[]{extras, savedState});
    }

    /**
     * Turns off edit mode on the previous sticker and makes the given one current without turning
     * its edit mode on.
     */
    public final void selectSticker(StickerView sticker) {
        StickerView previous = currentSticker;
        if (previous != null) {
            previous.setInEdit(false);
        }
        currentSticker = sticker;
    }

    /**
     * Posting waits until the container is laid out, so getBannerSize can use its real width.
     */
    public void initBanner() {
        (bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer)).post(new Runnable() {
            @Override
            public void run() {
                PhotoCollageActivity.runLoadCollapsibleBanner(PhotoCollageActivity.this);
            }
        });
    }

    public void updateLockIcon() {
        if (gridLocked) {
            ((ImageView) findViewById(R.id.gridLockIcon)).setImageResource(R.drawable.locked_icon);
            return;
        }
        ((ImageView) findViewById(R.id.gridLockIcon)).setImageResource(R.drawable.unlocked_icon);
    }

    /**
     * Looks up the ratio buttons once, then resets all of them to normal icons and gives only the
     * chosen index its selected icon; the index must be below CollageConfig.ratioCount.
     */
    public final void selectRatio(int index) {
        ImageView[] buttons = ratioButtons;
        int i = 0;
        if (buttons == null) {
            (ratioButtons = new ImageView[CollageConfig.ratioCount])[0] = (ImageView) findViewById(R.id.ratio1x1);
            ratioButtons[1] = (ImageView) findViewById(R.id.ratio4x5);
            ratioButtons[2] = (ImageView) findViewById(R.id.ratio9x16);
            ratioButtons[3] = (ImageView) findViewById(R.id.ratio3x4);
            ratioButtons[4] = (ImageView) findViewById(R.id.ratio16x9);
            ratioButtons[5] = (ImageView) findViewById(R.id.ratio4x3);
            ratioButtons[6] = (ImageView) findViewById(R.id.ratio2x1);
            ratioButtons[7] = (ImageView) findViewById(R.id.ratio6x5);
            ratioButtons[8] = (ImageView) findViewById(R.id.ratio5x7);
            ratioButtons[9] = (ImageView) findViewById(R.id.ratio7x5);
            ratioButtons[10] = (ImageView) findViewById(R.id.ratio5x4);
            ratioButtons[11] = (ImageView) findViewById(R.id.ratio3x5);
            ratioButtons[12] = (ImageView) findViewById(R.id.ratio5x3);
            ratioButtons[13] = (ImageView) findViewById(R.id.ratio2x3);
            ratioButtons[14] = (ImageView) findViewById(R.id.ratio3x2);
            ratioButtons[15] = (ImageView) findViewById(R.id.ratio5x3Wide);
            ratioButtons[16] = (ImageView) findViewById(R.id.ratio1x191);
        }
        for (; i < CollageConfig.ratioCount; i++) {
            ratioButtons[i].setImageResource(ratioIcons[i]);
        }
        ratioButtons[index].setImageResource(ratioIconsSelected[index]);
    }

    /**
     * Picks the forward animation pair when nextInt(10) returns 0 to 5, six of ten values, and the
     * backward pair otherwise, then shows the page whose id matches the index. An index without a
     * page, such as 5, keeps the current page and only sets the forward out-animation.
     */
    public void showPanel(int index) {
        panelFlipper.setVisibility(View.VISIBLE);
        if (new Random().nextInt(10) <= 5) {
            panelFlipper.setInAnimation(animInForward);
            panelFlipper.setOutAnimation(animOutForward);
            if (index == 0) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page0)));
            } else if (index == 1) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page1)));
            } else if (index == 2) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page2)));
            } else if (index == 3) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page3)));
            } else if (index == 4) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page4)));
            } else if (index == 6) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page6)));
            } else if (index == 7) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page7)));
            } else if (index == 8) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page8)));
            } else if (index == 9) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page9)));
            } else {
                panelFlipper.setOutAnimation(animOutForward);
            }
        } else {
            panelFlipper.setInAnimation(animInBackward);
            panelFlipper.setOutAnimation(animOutBackward);
            if (index == 0) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page0)));
            } else if (index == 1) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page1)));
            } else if (index == 2) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page2)));
            } else if (index == 3) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page3)));
            } else if (index == 4) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page4)));
            } else if (index == 6) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page6)));
            } else if (index == 7) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page7)));
            } else if (index == 8) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page8)));
            } else if (index == 9) {
                panelFlipper.setDisplayedChild(panelFlipper.indexOfChild(findViewById(R.id.page9)));
            } else {
                panelFlipper.setOutAnimation(animOutForward);
            }
        }
    }

    /**
     * Free-style setup: hides the collage container, the menu entries for pages 7 and 2, and the
     * remove, fit and delete buttons, and shows the grid lock button.
     */
    public void applyScrapBookMode() {
        findViewById(R.id.collageContainer).setVisibility(View.GONE);
        findViewById(R.id.menuButton7).setVisibility(View.GONE);
        findViewById(R.id.menuButton2).setVisibility(View.GONE);
        findViewById(R.id.removeImageButton).setVisibility(View.GONE);
        findViewById(R.id.fitButton).setVisibility(View.GONE);
        findViewById(R.id.deleteButton).setVisibility(View.GONE);
        findViewById(R.id.gridLockButton).setVisibility(View.VISIBLE);
    }

    /**
     * Single-photo setup: hides the multi-photo controls, scales collage 0 and the scale bar to 45
     * when not free style, loads the background, and opens page 0 for shapes or page 2 for fixed
     * grids.
     */
    public void setupSinglePhoto() {
        try {
            findViewById(R.id.multiPhotoControls).setVisibility(View.GONE);
            findViewById(R.id.multiPhotoSeekRow).setVisibility(View.GONE);
            if (!freeStyle) {
                CollageView view = collageView;
                view.applyCollageScale(0, view.collageMatrix, 45, false);
                ProgressBar bar = scaleSeek;
                if (bar != null) {
                    bar.setProgress(45);
                }
            }
            collageView.loadBackground(CollageConfig.backgroundIndex, false);
            if (isShape) {
                showPanel(0);
                goneVisibleMAin(panel0);
            } else if (!freeStyle) {
                showPanel(2);
            }
            // Guards the division below: density 3 gives a scale factor of 3.0, and a missing
            // density falls back to 1, giving 9.0.
            if (CollageConfig.density <= 0.0F) {
                CollageConfig.density = 1.0F;
            }
            ImageEffectFragment.scaleFactor = 9.0F / CollageConfig.density;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows only a hidden fragment and hides only a visible one, each in its own transaction, then
     * raises the edit container in either case.
     */
    public void setEditFragmentVisible(boolean visible) {
        if (visible && editFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().show(editFragment).commit();
        }
        if (!visible && editFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
        }
        findViewById(R.id.editContainer).bringToFront();
    }

    public void onStickerHidden() {}

    public void onActionHandleReleased() {}

    public void setSaveEnabled(boolean enabled) {
        if (saveButton != null) {
            saveButton.setEnabled(enabled);
        }
    }

    /** The collage can be saved once its photos are loaded. */
    public boolean isModified() {
        return photoBitmaps != null && photoBitmaps.length > 0;
    }

    /**
     * Hides all nine panel rows and then shows the given view; a view outside the rows is shown
     * with every row hidden.
     */
    public void goneVisibleMAin(View view) {
        panel0.setVisibility(View.GONE);
        panel1.setVisibility(View.GONE);
        panel2.setVisibility(View.GONE);
        panel3.setVisibility(View.GONE);
        panel4.setVisibility(View.GONE);
        panel6.setVisibility(View.GONE);
        panel7.setVisibility(View.GONE);
        panel8.setVisibility(View.GONE);
        panel9.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Codes 1 to 6 map to their string resources; any other code, 0 included, shows no toast.
     */
    public void showToast(int code) {
        String message;
        if (code == 1) {
            message = getString(R.string.codeOneMessage);
        } else if (code == 2) {
            message = getString(R.string.codeTwoMessage);
        } else if (code == 6) {
            message = getString(R.string.codeSixMessage);
        } else if (code == 5) {
            message = getString(R.string.codeFiveMessage);
        } else if (code == 4) {
            message = getString(R.string.codeFourMessage);
        } else if (code == 3) {
            message = getString(R.string.codeThreeMessage);
        } else {
            message = null;
        }
        if (message != null) {
            Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles three results: 2005 adds a text sticker, 244 hands a picked photo to the pattern
     * controller, and 445 reloads downloaded patterns; 1543 and other codes do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A text sticker is added when data carries MESSAGE equal to done, ignoring case, whatever
        // the result code; its bitmap is decoded from the file named in BitmapImage.
        if (requestCode == 2005 && data != null && data.getStringExtra("MESSAGE").equalsIgnoreCase("done")) {
            addTextSticker(BitmapFactory.decodeFile(data.getStringExtra("BitmapImage")));
        }
        if (requestCode != 1543) {
            // The controller is rebuilt first if it is missing; the page 8 menu button is revealed
            // the first time, with the background bar synced to the current background index, and
            // page 8 opens.
            if (requestCode == 244 && resultCode == RESULT_OK) {
                if (patternHelper == null) {
                    initPatternHelper();
                    System.out.println("DD--->>  ifff patternHelperrr null");
                }
                PhotoPickerController helper = patternHelper;
                if (helper != null) {
                    helper.onActivityResult(resultCode, data);
                    System.out.println("DD--->>  ifff patternHelperrr nott  null  " + data.getData());
                    View view = findViewById(R.id.menuButton8);
                    if (view != null && view.getVisibility() != View.VISIBLE) {
                        backgroundSeek.setProgress(CollageConfig.backgroundIndex);
                        view.setVisibility(View.VISIBLE);
                    }
                    showPanel(8);
                    goneVisibleMAin(panel8);
                }
            } else if (requestCode == 445) {
                // A new controller brings a new adapterHolder, so the recycler is re-bound and
                // scrolled to the end of the thumbnail list.
                loadBackgroundThumbs();
                initPatternHelper();
                patternRecycler.setAdapter(patternHelper.adapterHolder);
                patternRecycler.scrollToPosition(thumbPaths.size());
            }
        }
    }

    /**
     * Order matters: layout first, then asset unpacking and thumbnails, then initCollage, which
     * sets sidePanel and the colours, then initViews and bindClickListeners, which need them.
     * Everything sits in one try, so an exception stops the remaining steps, including
     * registration of the back callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            collageWidth = defaultDisplay.getWidth();
            CollageConfig.screenWidth = defaultDisplay.getWidth();
            // For example a height of 2340 gives 468 per fifth and a collage height of 1872.
            int fifth = defaultDisplay.getHeight() / 5;
            collageHeight = fifth + fifth + fifth + fifth;
            float density = getResources().getDisplayMetrics().density;
            compactSize = 92.0F * density;
            expandedSize = 140.0F * density;
            CollageConfig.density = density;
            setContentView(R.layout.activity_photo_collage);
            topScroll = (HorizontalScrollView) findViewById(R.id.topScroll);
            stickers = new ArrayList<>();
            displayWidth = ScreenUtils.getScreenWidth(this);
            displayHeight = ScreenUtils.getScreenHeight(this);
            extractStickers();
            extractPatterns();
            loadBackgroundThumbs();
            initCollage(savedInstanceState);
            initViews();
            bindClickListeners();
            goneVisibleMAin(panel0);
            adFrame = (FrameLayout) findViewById(R.id.adFrame);
            secondAdFrame = (FrameLayout) findViewById(R.id.secondAdFrame);
            // Banner loading is skipped and its frame hidden when AdSettings disables banners.
            if (AdSettings.getInstance(getApplicationContext()).isBannerEnabled()) {
                initBanner();
            } else {
                adFrame.setVisibility(View.GONE);
            }
            // Back presses go through handleBackPressed instead of the default finish.
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPressed();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Releases the banner, the decoded photos, every cell of every layout, the mask bitmaps, the
     * picker's current bitmap and the background loader; a failure in super.onDestroy is printed
     * and cleanup continues.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        BaseAdView banner = bannerAdView;
        if (banner != null) {
            banner.destroy();
        }
        Bitmap[] bitmaps = photoBitmaps;
        int maskIndex = 0;
        if (bitmaps != null) {
            int i = 0;
            while (true) {
                Bitmap[] current = photoBitmaps;
                if (i >= current.length) {
                    break;
                }
                Bitmap bitmap = current[i];
                if (bitmap != null) {
                    bitmap.recycle();
                }
                i++;
            }
        }
        CollageView view = collageView;
        if (view != null) {
            if (view.shapeLayouts != null) {
                for (int i = 0; i < collageView.shapeLayouts.size(); i++) {
                    for (int j = 0; j < ((ShapeLayout) collageView.shapeLayouts.get(i)).cells.length; j++) {
                        if (((ShapeLayout) collageView.shapeLayouts.get(i)).cells[j] != null) {
                            ((ShapeLayout) collageView.shapeLayouts.get(i)).cells[j].recycle();
                        }
                    }
                }
            }
            if (collageView.maskBitmaps != null) {
                while (true) {
                    Bitmap[] masks = collageView.maskBitmaps;
                    if (maskIndex >= masks.length) {
                        break;
                    }
                    Bitmap bitmap = masks[maskIndex];
                    if (bitmap != null) {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            collageView.maskBitmaps[maskIndex].recycle();
                        }
                        // Each non-null mask slot is set to null after recycling, so the array
                        // keeps no recycled bitmaps.
                        collageView.maskBitmaps[maskIndex] = null;
                    }
                    maskIndex++;
                }
            }
        }
        PhotoPickerController helper = patternHelper;
        if (helper != null) {
            Bitmap patternBitmap = helper.currentBitmap;
            if (patternBitmap != null) {
                patternBitmap.recycle();
            }
        }
        CollageView current = collageView;
        if (current != null) {
            BackgroundLoader loader = current.backgroundLoader;
            if (loader != null) {
                loader.release();
            }
        }
    }

    /**
     * Stores the grid lock flag synchronously with commit, so onLoaded can read it at the next
     * start.
     */
    @Override
    public void onPause() {
        super.onPause();
        BaseAdView banner = bannerAdView;
        if (banner != null) {
            banner.pause();
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("is_grid_locked2", gridLocked);
        editor.commit();
    }

    /**
     * Recreates the helpers, re-finds and re-orders the layers only while the static stickerLayer
     * is still null, and finally lets OverlayHelper restore its state into stickerLayer. The steps
     * sit in separate try blocks, so a failure in one still lets the later ones run.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            if (overlayHelper == null) {
                overlayHelper = new OverlayHelper();
            }
            if (stickerManager == null) {
                stickerManager = new StickerManager();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            if (stickerLayer == null) {
                try {
                    (stickerLayer = (FrameLayout) findViewById(R.id.stickerLayer)).bringToFront();
                    topScroll.bringToFront();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                if (panelFlipper == null) {
                    panelFlipper = (MyViewFlipper) findViewById(R.id.panelFlipper);
                }
                View flipper = panelFlipper;
                if (flipper != null) {
                    flipper.bringToFront();
                }
                try {
                    View toolbar = findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        toolbar.bringToFront();
                    }
                    if (subMenu == null) {
                        subMenu = (ViewGroup) findViewById(R.id.subMenu);
                    }
                    View menu = subMenu;
                    if (menu != null) {
                        menu.bringToFront();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // A single cell in layout 0 hides the remove and delete buttons, as onLoaded does.
                if (((ShapeLayout) collageView.shapeLayouts.get(0)).cells.length == 1) {
                    removeImageButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                }
                try {
                    View overlay = findViewById(R.id.dimView);
                    dimView = overlay;
                    if (overlay != null) {
                        overlay.bringToFront();
                        dimView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        OverlayHelper helper = overlayHelper;
        if (helper != null) {
            helper.restoreState(fragmentHost, savedInstanceState, stickerLayer, overlayContainerId, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView banner = bannerAdView;
        if (banner != null) {
            banner.resume();
        }
    }

    /**
     * OverlayHelper writes its state before super saves the rest.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        OverlayHelper helper = overlayHelper;
        if (helper != null) {
            helper.saveState(outState, stickerLayer, null);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Installs the default effect list, the texture options: effect 0 restores each cell from
     * photoBitmaps, and any other value starts TextureEffectTask.
     */
    public void initEffectList() {
        if (effectRecycler == null) {
            (effectRecycler = (RecyclerView) findViewById(R.id.effectRecycler)).setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        effectRecycler.setAdapter(new TextureOptionAdapter(context, EffectAssets.channelThumbs, normalColor, highlightColor,
                new TextureOptionAdapter.OnTextureSelectListener() {
                    @Override
                    public void onTextureSelected(int effect) {
                        List layouts = collageView.shapeLayouts;
                        int i = 0;
                        // Effect tasks read ShapeLayout.activeCells and not the layout directly,
                        // so it must be assigned before any task is started. Cells are always
                        // taken from layout 0.
                        ShapeLayout.activeCells = ((ShapeLayout) layouts.get(0)).cells;
                        if (effect == 0) {
                            effectRunning = false;
                            for (; i < ShapeLayout.activeCells.length; i++) {
                                CollageView view = collageView;
                                view.selectedIndex = i;
                                ShapeLayout layout = (ShapeLayout) view.shapeLayouts.get(view.currentCollageIndex);
                                collageView.selectedBitmap = ShapeLayout.activeCells[i].getBitmap();
                                // Each cell is selected in turn, given its stored photo and
                                // parameters, then deselected with -1 and redrawn.
                                collageView.updateSelectedBitmap(collageView.selectedBitmap = photoBitmaps[i]);
                                collageView.applyImageParameter(imageParams[collageView.selectedIndex]);
                                collageView.selectedIndex = -1;
                                collageView.postInvalidate();
                            }
                            return;
                        }
                        new TextureEffectTask().execute(new Integer[]{effect});
                    }
                }));
        effectRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Raises the crop container, then reuses the fragment tagged crop_fragment or adds a new one.
     * A new fragment gets the listener, the bitmap and the intent extras before it is added; a
     * reused one only gets the listener and the new bitmap.
     */
    public void openCropFragment(Bitmap bitmap, ImageParameter parameter) {
        ((FrameLayout) findViewById(R.id.cropContainer)).bringToFront();
        FragmentCrop crop = (FragmentCrop) getSupportFragmentManager().findFragmentByTag("crop_fragment");
        cropFragment = crop;
        if (crop == null) {
            (cropFragment = new FragmentCrop()).setCropListener(cropListener);
            cropFragment.setSourceBitmap(bitmap);
            cropFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.cropContainer, cropFragment, "crop_fragment").commit();
            return;
        }
        crop.setCropListener(cropListener);
        cropFragment.setSourceBitmap(bitmap);
    }

    /**
     * Runs once per instance. After recreation the FULL_FRAGMENT found by tag is reused, hidden
     * when no cell is selected, and given the selected cell's photo and parameters; otherwise a
     * new fragment gets the launch extras and is added already hidden.
     */
    public void initEditFragment() {
        try {
            if (editFragment != null) {
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            editFragment = getSupportFragmentManager().findFragmentByTag("FULL_FRAGMENT") != null ? (ImageEditFragment) getSupportFragmentManager().findFragmentByTag("FULL_FRAGMENT") : new ImageEditFragment();
            if (getSupportFragmentManager().findFragmentByTag("FULL_FRAGMENT") != null) {
                if (collageView.selectedIndex < 0) {
                    getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
                }
                System.out.println("DD--->> bitmapList collageView.shapeIndex  " + collageView.selectedIndex);
                ImageEditFragment fragment = editFragment;
                Bitmap[] bitmaps = photoBitmaps;
                int index = collageView.selectedIndex;
                fragment.restoreEffectState(bitmaps[index], imageParams[index]);
            } else {
                editFragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(R.id.editContainer, editFragment, "FULL_FRAGMENT")
                        .hide(editFragment).commit();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // Cancel acts like a back press. Apply stores the edited bitmap in photoBitmaps for
            // the selected cell, so a later effect or reset starts from the edit, applies its
            // parameters, hides the fragment and puts the bitmap into that cell of the current
            // layout.
            editFragment.setCallback(new ImageEditFragment.ResultCallback() {
                @Override
                public void onCancel() {
                    onBackPressed();
                }

                @Override
                public void onApply(Bitmap bitmap, ImageParameter parameter) {
                    try {
                        System.out.println("DD--->> collageView.shapeIndex  " + collageView.selectedIndex);
                        Bitmap[] bitmaps = photoBitmaps;
                        CollageView view = collageView;
                        bitmaps[view.selectedIndex] = bitmap;
                        view.selectedBitmap = bitmap;
                        collageView.applyImageParameter(parameter);
                        getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
                        ((ShapeLayout) collageView.shapeLayouts.get(collageView.currentCollageIndex))
                                .cells[collageView.selectedIndex].setBitmap(bitmap, false);
                        collageView.invalidate();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Adds an image sticker from a file path: the view joins stickerLayer, the decoded bitmap is
     * scaled so its longer side is half the display width, the path is stored as its tag, and the
     * sticker becomes current.
     */
    public void addSticker(String path) {
        try {
            final StickerView sticker = new StickerView(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, android.R.id.text1);
            params.addRule(RelativeLayout.ALIGN_TOP, android.R.id.text1);
            stickerLayer.addView(sticker, params);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap scaled;
            // Integer scaling keeps the aspect ratio: on a 1080 px display, 800x400 becomes
            // 540x270 and 300x600 becomes 270x540.
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                int size = displayWidth / 2;
                scaled = ImageUtils.scaleBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth());
            } else {
                int size = displayWidth / 2;
                scaled = ImageUtils.scaleBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size);
            }
            sticker.setBitmap(scaled);
            sticker.setTag(path);
            sticker.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDelete() {
                    try {
                        // Deletion removes the sticker from both the stickers list and the layer.
                        stickers.remove(sticker);
                        stickerLayer.removeView(sticker);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onEdit(StickerView view) {
                    try {
                        StickerView previous = currentSticker;
                        if (previous != null) {
                            previous.setInEdit(false);
                        }
                        currentSticker = view;
                        view.setInEdit(true);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onTop(StickerView view) {
                    try {
                        // Moves the sticker to the end of the stickers list when it is not last
                        // already; the layer's child order is not changed here.
                        int indexOf = stickers.indexOf(view);
                        if (indexOf != stickers.size() - 1) {
                            stickers.add(stickers.size(), (StickerView) stickers.remove(indexOf));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            new RelativeLayout.LayoutParams(-1, -1);
            stickers.add(sticker);
            selectSticker(sticker);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same steps as addSticker, but the bitmap comes from the caller and the tag is the current
     * time in milliseconds.
     */
    public void addTextSticker(Bitmap bitmap) {
        try {
            final StickerView sticker = new StickerView(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, android.R.id.text1);
            params.addRule(RelativeLayout.ALIGN_TOP, android.R.id.text1);
            stickerLayer.addView(sticker, params);
            Bitmap scaled;
            if (bitmap.getWidth() >= bitmap.getHeight()) {
                int size = displayWidth / 2;
                scaled = ImageUtils.scaleBitmap(bitmap, size, bitmap.getHeight() * size / bitmap.getWidth());
            } else {
                int size = displayWidth / 2;
                scaled = ImageUtils.scaleBitmap(bitmap, bitmap.getWidth() * size / bitmap.getHeight(), size);
            }
            sticker.setBitmap(scaled);
            sticker.setTag("" + System.currentTimeMillis());
            sticker.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDelete() {
                    try {
                        stickers.remove(sticker);
                        stickerLayer.removeView(sticker);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onEdit(StickerView view) {
                    try {
                        StickerView previous = currentSticker;
                        if (previous != null) {
                            previous.setInEdit(false);
                        }
                        currentSticker = view;
                        view.setInEdit(true);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public void onTop(StickerView view) {
                    try {
                        int indexOf = stickers.indexOf(view);
                        if (indexOf != stickers.size() - 1) {
                            stickers.add(stickers.size(), (StickerView) stickers.remove(indexOf));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
            new RelativeLayout.LayoutParams(-1, -1);
            stickers.add(sticker);
            selectSticker(sticker);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * One listener serves all seven seek bars and dispatches on the bar id. Corner, spacing,
     * scale, border and brightness apply while dragging; the two background bars apply only when
     * the finger lifts.
     */
    public class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            int id = bar.getId();
            if (id == R.id.cornerSeek) {
                CollageView view = collageView;
                if (view != null) {
                    view.setCornerRadius(progress);
                }
            } else if (id == R.id.spaceSeek) {
                CollageView view = collageView;
                if (view != null) {
                    // Spacing rebuilds the current collage's layouts with the new value and false
                    // as the last flag.
                    view.updateLayouts(view.currentCollageIndex, progress, false);
                }
            } else if (id == R.id.scaleSeek) {
                CollageView view = collageView;
                if (view != null) {
                    // Scale applies to the current collage index, unlike the layer toggle and menu
                    // button 9, which pass index 0.
                    view.applyCollageScale(view.currentCollageIndex, view.collageMatrix, progress, false);
                    PrintStream out = System.out;
                    out.println("DD--->>  collageView.currentCollageIndex  " + collageView.currentCollageIndex);
                    out.println("DD--->>  collageView.sizeMatrix  " + collageView.collageMatrix);
                    out.println("DD--->>  ii  " + progress);
                }
            } else if (id == R.id.borderSeek) {
                CollageView view = collageView;
                if (view != null) {
                    // Progress 0 gives one nested background rect, so the count never goes to 0.
                    view.cellCount = progress + 1;
                    view.invalidate();
                }
            } else if (id == R.id.brightnessSeek) {
                // Brightness is recomputed and sent on every change and once more when the finger
                // lifts.
                updateBrightness(progress);
                CollageView view = collageView;
                if (view != null) {
                    view.setBrigntnessBitmap(brightnessLevel);
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            int id = bar.getId();
            // Background bars: the mirror bar passes true, the other passes false, and the
            // progress is used directly as the background index.
            if (id != R.id.backgroundSeek && id != R.id.backgroundSeekMirror) {
                if (id == R.id.brightnessSeek) {
                    CollageView view = collageView;
                    if (view != null) {
                        view.setBrigntnessBitmap(brightnessLevel);
                    }
                }
            } else {
                int progress = bar.getProgress();
                float value = progress;
                boolean mirror;
                if (id == R.id.backgroundSeekMirror) {
                    mirror = true;
                } else {
                    mirror = false;
                }
                // Keeps the two background seek bars in step.
                if (mirror) {
                    // setProgress on the other bar fires its onProgressChanged, which ignores
                    // background ids, and not onStopTrackingTouch, so the sync cannot bounce back.
                    ProgressBar other = backgroundSeek;
                    if (other != null) {
                        other.setProgress(progress);
                    }
                } else {
                    ProgressBar other = backgroundSeekMirror;
                    if (other != null) {
                        other.setProgress(progress);
                    }
                }
                CollageView view = collageView;
                if (view != null) {
                    view.loadBackground((int) value, mirror);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {}
    }

    /**
     * Tapping a template thumbnail switches the collage to that template index.
     */
    public class LayoutSelectListener implements ColorSwatchAdapter.OnSwatchClickListener {
        @Override
        public void onItemClick(int index) {
            collageView.setCurrentCollageIndex(index);
        }
    }

    /**
     * Three effect types: tapping one highlights it and replaces effectRecycler's adapter. Light
     * uses overlay thumbnails and LightEffectTask, Black and white uses texture thumbnails and
     * MonoEffectTask, Texture uses channel thumbnails and TextureEffectTask; in each list effect 0
     * restores the stored photos instead of starting a task.
     */
    public class EffectTypeAdapter extends RecyclerView.Adapter {
        public int[] icons = {R.drawable.light_effect_icon, R.drawable.mono_effect_icon, R.drawable.texture_effect_icon};
        /**
         * -1 means no type is highlighted yet.
         */
        public int selectedPosition = -1;
        public String[] names;
        public Context adapterContext;

        public EffectTypeAdapter(String[] names, Context adapterContext) {
            this.names = names;
            this.adapterContext = adapterContext;
        }

        @Override
        public int getItemCount() {
            return names.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            EffectHolder effectHolder = (EffectHolder) holder;
            effectHolder.icon.setImageResource(icons[position]);
            // Rows are coloured on bind from selectedPosition.
            effectHolder.itemView.setBackgroundColor(position == selectedPosition ? highlightColor : normalColor);
            effectHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selected = selectedPosition = position;
                    RecyclerView.ViewHolder selectedHolder = holder;
                    // notifyDataSetChanged rebinds later, so the tapped row is coloured right
                    // away.
                    notifyDataSetChanged();
                    if (selectedHolder != null) {
                        View itemView = selectedHolder.itemView;
                        if (itemView != null) {
                            itemView.setBackgroundColor(highlightColor);
                        }
                    }
                    if (position == 0) {
                        effectRecycler.setAdapter(new FilterOptionAdapter(adapterContext, EffectAssets.overlayThumbs,
                                normalColor, highlightColor, new FilterOptionAdapter.OnFilterSelectListener() {
                            @Override
                            public void onFilterSelected(int effect) {
                                List layouts = collageView.shapeLayouts;
                                int i = 0;
                                ShapeLayout.activeCells = ((ShapeLayout) layouts.get(0)).cells;
                                // Same reset path as in initEffectList: cells taken from layout 0,
                                // each restored from photoBitmaps.
                                if (effect == 0) {
                                    effectRunning = false;
                                    for (; i < ShapeLayout.activeCells.length; i++) {
                                        CollageView cv = collageView;
                                        cv.selectedIndex = i;
                                        ShapeLayout layout = (ShapeLayout) cv.shapeLayouts.get(cv.currentCollageIndex);
                                        collageView.selectedBitmap = ShapeLayout.activeCells[i].getBitmap();
                                        collageView.updateSelectedBitmap(collageView.selectedBitmap = photoBitmaps[i]);
                                        collageView.applyImageParameter(imageParams[collageView.selectedIndex]);
                                        collageView.selectedIndex = -1;
                                        collageView.postInvalidate();
                                    }
                                    return;
                                }
                                new LightEffectTask().execute(new Integer[]{effect});
                            }
                        }));
                        effectRecycler.setItemAnimator(new DefaultItemAnimator());
                        bottomPanel.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        effectRecycler.setAdapter(new ColorOptionAdapter(adapterContext, EffectAssets.textureThumbs,
                                normalColor, highlightColor, new ColorOptionAdapter.OnColorSelectListener() {
                            @Override
                            public void onColorSelected(int effect) {
                                List layouts = collageView.shapeLayouts;
                                int i = 0;
                                ShapeLayout.activeCells = ((ShapeLayout) layouts.get(0)).cells;
                                if (effect == 0) {
                                    effectRunning = false;
                                    for (; i < ShapeLayout.activeCells.length; i++) {
                                        CollageView cv = collageView;
                                        cv.selectedIndex = i;
                                        ShapeLayout layout = (ShapeLayout) cv.shapeLayouts.get(cv.currentCollageIndex);
                                        collageView.selectedBitmap = ShapeLayout.activeCells[i].getBitmap();
                                        collageView.updateSelectedBitmap(collageView.selectedBitmap = photoBitmaps[i]);
                                        collageView.applyImageParameter(imageParams[collageView.selectedIndex]);
                                        collageView.selectedIndex = -1;
                                        collageView.postInvalidate();
                                    }
                                    return;
                                }
                                new MonoEffectTask().execute(new Integer[]{effect});
                            }
                        }));
                        effectRecycler.setItemAnimator(new DefaultItemAnimator());
                        bottomPanel.setVisibility(View.VISIBLE);
                    } else if (position == 2) {
                        effectRecycler.setAdapter(new TextureOptionAdapter(adapterContext, EffectAssets.channelThumbs,
                                normalColor, highlightColor, new TextureOptionAdapter.OnTextureSelectListener() {
                            @Override
                            public void onTextureSelected(int effect) {
                                List layouts = collageView.shapeLayouts;
                                int i = 0;
                                ShapeLayout.activeCells = ((ShapeLayout) layouts.get(0)).cells;
                                if (effect == 0) {
                                    effectRunning = false;
                                    for (; i < ShapeLayout.activeCells.length; i++) {
                                        CollageView cv = collageView;
                                        cv.selectedIndex = i;
                                        ShapeLayout layout = (ShapeLayout) cv.shapeLayouts.get(cv.currentCollageIndex);
                                        collageView.selectedBitmap = ShapeLayout.activeCells[i].getBitmap();
                                        collageView.updateSelectedBitmap(collageView.selectedBitmap = photoBitmaps[i]);
                                        collageView.applyImageParameter(imageParams[collageView.selectedIndex]);
                                        collageView.selectedIndex = -1;
                                        collageView.postInvalidate();
                                    }
                                    return;
                                }
                                new TextureEffectTask().execute(new Integer[]{effect});
                            }
                        }));
                        effectRecycler.setItemAnimator(new DefaultItemAnimator());
                        bottomPanel.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new EffectHolder(LayoutInflater.from(adapterContext).inflate(R.layout.effect_type_item, parent, false));
        }

        public class EffectHolder extends RecyclerView.ViewHolder {
            public ImageView icon;

            public EffectHolder(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.effectIcon);
            }
        }
    }

    /**
     * Decodes the chosen photos off the main thread behind a dialog that cannot be cancelled, then
     * builds the collage on the main thread.
     */
    public class LoadPhotosTask extends SimpleAsyncTask {
        public int loadedCount;
        public Bundle extras;
        public ProgressDialog progressDialog;
        public Bundle savedState;

        @Override
        public Object doInBackground(Object[] params) {
            return loadPhotos((Bundle[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            onLoaded((Void) result);
        }

        @Override
        public void onPreExecute() {
            (progressDialog = new ProgressDialog(PhotoCollageActivity.this.context)).setCancelable(false);
            progressDialog.setMessage(PhotoCollageActivity.this.getString(R.string.loadingImages));
            progressDialog.show();
        }

        /**
         * With a photo_id_list, each photo is decoded from the path of
         * GalleryActivity.selectedItems at the same index with its orientation, so that list must
         * hold at least as many items in the same order; otherwise selected_image_path yields one
         * photo. With neither, loadedCount stays 0 and onLoaded leaves the screen.
         */
        public Void loadPhotos(Bundle... bundles) {
            int i = 0;
            Bundle bundle = extras = bundles[0];
            savedState = bundles[1];
            freeStyle = bundle.getBoolean("is_scrap_book", false);
            PhotoCollageActivity.this.isShape = extras.getBoolean("is_shape", false);
            long[] ids = extras.getLongArray("photo_id_list");
            int[] orientations = extras.getIntArray("photo_orientation_list");
            loadedCount = 0;
            int minCount = 3;
            if (ids != null) {
                int length = ids.length;
                loadedCount = length;
                PhotoCollageActivity activity = PhotoCollageActivity.this;
                activity.photoBitmaps = new Bitmap[length];
                // The size budget counts at least three photos, so one or two photos get the same
                // maximum as three.
                int count = length >= 3 ? length : minCount;
                int maxSize = BitmapUtils.getMaxImageSize(activity.context, count, 1500.0F);
                for (int index = 0; index < loadedCount; index++) {
                    Bitmap bitmap = BitmapUtils.decodeGalleryImage(((SelectedPhoto) GalleryActivity.selectedItems.get(index)).getPath(),
                            PhotoCollageActivity.this.context, ids[index], orientations[index], maxSize, freeStyle);
                    PrintStream out = System.out;
                    out.println("DD--->>  btmp i5  " + index);
                    out.println("DD--->>  btmp height  " + bitmap.getHeight());
                    out.println("DD--->>  btmp width  " + bitmap.getWidth());
                    PhotoCollageActivity.this.photoBitmaps[index] = bitmap;
                }
            } else {
                String path = extras.getString("selected_image_path");
                if (path != null) {
                    loadedCount = 1;
                    PhotoCollageActivity activity = PhotoCollageActivity.this;
                    (activity.photoBitmaps = new Bitmap[1])[0] = BitmapUtils.decodeImageFile(path,
                            BitmapUtils.getMaxImageSize(activity.context, 3, 1500.0F), freeStyle);
                }
            }
            // One fresh ImageParameter per loaded photo; zero photos leave an empty array.
            PhotoCollageActivity.this.imageParams = new ImageParameter[loadedCount];
            while (true) {
                ImageParameter[] params = PhotoCollageActivity.this.imageParams;
                if (i >= params.length) {
                    return null;
                }
                params[i] = new ImageParameter();
                i++;
            }
        }

        /**
         * Builds the editor once photos exist. Order matters: the bitmaps set the template row,
         * the CollageView must exist before initEditFragment and setupSinglePhoto use it, and the
         * animations load before setupSinglePhoto calls showPanel.
         */
        public void onLoaded(Void result) {
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {}
            // With no photo decoded, a toast shows and the activity finishes before anything else
            // is built.
            if (loadedCount <= 0) {
                Toast.makeText(PhotoCollageActivity.this, R.string.noImageSelected, Toast.LENGTH_SHORT).show();
                PhotoCollageActivity.this.finish();
                return;
            }
            if (!freeStyle) {
                gridLocked = PreferenceManager.getDefaultSharedPreferences(PhotoCollageActivity.this.context)
                        .getBoolean("is_grid_locked2", gridLocked);
                PhotoCollageActivity.this.updateLockIcon();
            }
            if (!freeStyle) {
                int[][] templates = CollageTemplates.thumbnails;
                PhotoCollageActivity activity = PhotoCollageActivity.this;
                Bitmap[] bitmaps = activity.photoBitmaps;
                int[] thumbs = templates[bitmaps.length - 1];
                ColorSwatchAdapter adapter = activity.layoutAdapter;
                // The adapter is refreshed only when its current array is not the template row for
                // the loaded photo count.
                if (thumbs != adapter.colors) {
                    adapter.setColors(templates[bitmaps.length - 1]);
                    PhotoCollageActivity.this.layoutAdapter.notifyDataSetChanged();
                }
            }
            // Free style loads the top and bottom scrap images and the nine-patch frame.
            if (freeStyle) {
                PhotoCollageActivity activity = PhotoCollageActivity.this;
                activity.overlayBitmapA = BitmapFactory.decodeResource(activity.getResources(), R.drawable.scrap_top);
                activity.overlayBitmapB = BitmapFactory.decodeResource(activity.getResources(), R.drawable.scrap_bottom);
            }
            if (freeStyle) {
                PhotoCollageActivity.this.freeStyleFrame = (NinePatchDrawable) ContextCompat.getDrawable(PhotoCollageActivity.this.context, R.drawable.scrap_frame);
            }
            PhotoCollageActivity activity = PhotoCollageActivity.this;
            // The view is created at collageWidth by collageHeight and added to the container; the
            // nested classes read it through the static field.
            collageView = new CollageView(activity, activity.context, activity.collageWidth, activity.collageHeight);
            activity.collageContainer = (RelativeLayout) activity.findViewById(R.id.collageContainer);
            activity.collageContainer.setBackgroundColor(activity.getResources().getColor(R.color.collageBackground));
            collageView.setBackgroundColor(activity.getResources().getColor(R.color.collageBackground));
            activity.collageContainer.addView(collageView);
            activity.animInForward = AnimationUtils.loadAnimation(activity.hostActivity, R.anim.enter_forward);
            activity.animOutBackward = AnimationUtils.loadAnimation(activity.hostActivity, R.anim.exit_backward);
            activity.animInBackward = AnimationUtils.loadAnimation(activity.hostActivity, R.anim.enter_backward);
            activity.animOutForward = AnimationUtils.loadAnimation(activity.hostActivity, R.anim.exit_forward);
            activity.initEditFragment();
            // One photo uses the single-photo setup; several reset the background index to 0 and
            // load it.
            if (loadedCount == 1) {
                activity.setupSinglePhoto();
            } else {
                CollageConfig.backgroundIndex = 0;
                collageView.loadBackground(CollageConfig.backgroundIndex, false);
            }
            if (freeStyle) {
                activity.applyScrapBookMode();
            }
            // Any touch on the container ends sticker edit mode; returning false leaves the event
            // to the container's own touch handling.
            activity.collageContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    StickerView sticker = currentSticker;
                    if (sticker != null) {
                        sticker.setInEdit(false);
                    }
                    return false;
                }
            });
            (stickerLayer = (FrameLayout) activity.findViewById(R.id.stickerLayer)).bringToFront();
            // bringToFront moves a view to the top of its parent, so where these share a parent
            // the last raised is topmost: sub menu over toolbar over flipper over top scroll over
            // sticker layer, with dim view, overlay container and sticker container raised after
            // them.
            activity.topScroll.bringToFront();
            if (activity.panelFlipper == null) {
                activity.panelFlipper = (MyViewFlipper) activity.findViewById(R.id.panelFlipper);
            }
            activity.panelFlipper.bringToFront();
            activity.findViewById(R.id.toolbar).bringToFront();
            activity.subMenu = (ViewGroup) activity.findViewById(R.id.subMenu);
            activity.subMenu.bringToFront();
            activity.topScroll.setVisibility(View.VISIBLE);
            if (((ShapeLayout) collageView.shapeLayouts.get(0)).cells.length == 1) {
                activity.removeImageButton.setVisibility(View.GONE);
                activity.deleteButton.setVisibility(View.GONE);
            }
            activity.dimView = activity.findViewById(R.id.dimView);
            activity.dimView.bringToFront();
            activity.dimView.setVisibility(View.INVISIBLE);
            activity.findViewById(activity.overlayContainerId).bringToFront();
            activity.overlayHelper = new OverlayHelper();
            activity.findViewById(activity.stickerContainerId).bringToFront();
            activity.stickerManager = activity.new StickerManager();
            // After recreation the restored overlay and sticker fragments are attached to the new
            // sticker layer.
            if (savedState != null) {
                activity.overlayHelper.attach(activity.fragmentHost, stickerLayer, activity.overlayContainerId);
                activity.stickerManager.restore(activity.fragmentHost, stickerLayer);
            }
            // Returning true for every event, ACTION_DRAG_STARTED included, keeps the container
            // receiving the rest of the drag; a drop marks the dim view as shown and taps the view
            // at the drop point.
            activity.collageContainer.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View view, DragEvent event) {
                    int action = event.getAction();
                    if (action != DragEvent.ACTION_DRAG_STARTED) {
                        if (action == DragEvent.ACTION_DROP) {
                            PhotoCollageActivity.this.dimVisible = true;
                            collageView.handleTap(event.getX(), event.getY(), true);
                        } else if (action == DragEvent.ACTION_DRAG_ENDED) {
                            PhotoCollageActivity.this.dimVisible = false;
                        }
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Passes the pattern controller's choices to the collage view: colours, loaded pattern
     * bitmaps, per-index shaders and the background mode.
     */
    public class PatternCallback implements PhotoPickerController.Listener {
        @Override
        public void onItemSelected(int color) {
            collageView.setPatternPaintColor(color);
        }

        /**
         * A null bitmap is ignored. Otherwise it is recorded in backgroundInfo, the view's
         * previous backgroundBitmap is recycled, and the view reloads the current background in
         * mode 1; before the view exists only patternPending and backgroundInfo change.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            if (bitmap != null) {
                CollageView view = collageView;
                if (view == null) {
                    patternPending = true;
                } else {
                    patternPending = false;
                }
                backgroundInfo.bitmap = bitmap;
                if (view != null) {
                    Bitmap previous = view.backgroundBitmap;
                    if (previous != null) {
                        previous.recycle();
                    }
                }
                CollageView current = collageView;
                if (current != null) {
                    current.loadBackground(CollageConfig.backgroundIndex, false);
                    collageView.backgroundMode = 1;
                    collageView.invalidate();
                }
            }
        }

        @Override
        public void onBitmapPicked(int index, Bitmap bitmap) {
            collageView.setPatternShader(index, bitmap);
        }

        @Override
        public void onModeChanged(int mode) {
            collageView.backgroundMode = mode;
        }
    }

    /**
     * Owns the sticker picker fragment, tagged myStickerFragmentTag, and one cached selection
     * listener that adds the chosen sticker and hides the overlay.
     */
    public class StickerManager {
        public StickerFragment stickerFragment;
        public StickerFragment.OnStickerSelectedListener stickerListener;

        /**
         * Adds a new fragment when none carries the tag, else shows the existing one; this method
         * sets the listener only on a new fragment, and restore sets it after recreation.
         */
        public void show(FragmentActivity activity, ViewGroup group, int containerId) {
            if (activity != null && group != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if ((stickerFragment = (StickerFragment) manager.findFragmentByTag("myStickerFragmentTag")) == null) {
                    stickerFragment = new StickerFragment();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(containerId, stickerFragment, "myStickerFragmentTag");
                    transaction.commit();
                    stickerFragment.setListener(getStickerListener(activity, group));
                } else {
                    activity.getSupportFragmentManager().beginTransaction().show(stickerFragment).commit();
                }
            }
        }

        /**
         * Returns null when either argument is null; otherwise builds the listener once and
         * returns the same one afterwards.
         */
        public StickerFragment.OnStickerSelectedListener getStickerListener(FragmentActivity activity, ViewGroup group) {
            if (activity != null && group != null) {
                if (stickerListener == null) {
                    stickerListener = new StickerFragment.OnStickerSelectedListener() {
                        @Override
                        public void onStickerSelected(String path) {
                            PhotoCollageActivity.this.addSticker(path);
                            PhotoCollageActivity.this.editorOverlay.setVisibility(View.GONE);
                        }
                    };
                }
                return stickerListener;
            }
            return null;
        }

        /**
         * Counts only StickerView children; an empty group gives 0.
         */
        public int countStickers(ViewGroup group) {
            int childCount = group.getChildCount();
            int i = 0;
            if (childCount <= 0) {
                return 0;
            }
            int count = 0;
            for (; i < childCount; i++) {
                if (group.getChildAt(i) instanceof StickerView) {
                    count++;
                }
            }
            return count;
        }

        /**
         * A recreated fragment carries no listener, so the tagged fragment is hidden and given the
         * cached listener again.
         */
        public void restore(FragmentActivity activity, ViewGroup group) {
            if (activity != null && group != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if ((stickerFragment = (StickerFragment) manager.findFragmentByTag("myStickerFragmentTag")) != null) {
                    manager.beginTransaction().hide(stickerFragment).commit();
                    stickerFragment.setListener(getStickerListener(activity, group));
                }
            }
        }

        /**
         * Removes the visible picker and hides the overlay, returning true so the back handler
         * stops there.
         */
        public boolean closeIfVisible() {
            Fragment fragment = stickerFragment;
            if (fragment != null && fragment.isVisible()) {
                stickerFragment.removeSelf();
                editorOverlay.setVisibility(View.GONE);
                return true;
            }
            return false;
        }
    }

    /**
     * Blends each cell's stored photo with a light texture chosen by the effect index in the
     * background, and hands each result to the view on the UI thread.
     */
    public class LightEffectTask extends BackgroundTask {
        public Dialog loadingDialog;

        @Override
        public Object doInBackground(Object[] params) {
            return applyEffect((Integer[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            onFinished((Void) result);
        }

        @Override
        public void onPreExecute() {
            (loadingDialog = new Dialog(PhotoCollageActivity.this.context)).requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.progress_dialog);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.show();
        }

        /**
         * Cells come from ShapeLayout.activeCells and photos from photoBitmaps at the same index,
         * so layout 0 must not have more cells than loaded photos. Each effect starts from the
         * stored photo, so a second effect replaces the first rather than stacking on it.
         */
        public Void applyEffect(Integer... effects) {
            PhotoCollageActivity.this.effectRunning = true;
            for (int i = 0; i < ShapeLayout.activeCells.length; i++) {
                final int cell = i;
                Bitmap lightLayer = ImageEffectFragment.loadTextureBitmap(PhotoCollageActivity.this.photoBitmaps[i], effects[0],
                        PhotoCollageActivity.this.context);
                final Bitmap effectBitmap = ImageEffectFragment.blendCopy(lightLayer, PhotoCollageActivity.this.photoBitmaps[i],
                        ImageEffectFragment.blendModeOf(effects[0]));
                // The view's selection and cells change on the UI thread only, cell by cell.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each runnable selects its cell, installs the result and re-applies that
                        // cell's parameters; onFinished later clears the selection.
                        CollageView view = collageView;
                        view.selectedIndex = cell;
                        ShapeLayout layout = (ShapeLayout) view.shapeLayouts.get(view.currentCollageIndex);
                        collageView.selectedBitmap = ShapeLayout.activeCells[cell].getBitmap();
                        collageView.selectedBitmap = effectBitmap;
                        collageView.updateSelectedBitmap(collageView.selectedBitmap);
                        collageView.applyImageParameter(PhotoCollageActivity.this.imageParams[collageView.selectedIndex]);
                    }
                });
            }
            return null;
        }

        /**
         * Clears the selection, redraws and closes the dialog.
         */
        public void onFinished(Void result) {
            CollageView view = collageView;
            view.selectedIndex = -1;
            view.postInvalidate();
            loadingDialog.dismiss();
        }
    }

    /**
     * Works like LightEffectTask but renders with invertTexture and mirrorTexture, and each cell
     * has its own try, so a failing cell is printed and the others still run.
     */
    public class TextureEffectTask extends BackgroundTask {
        public Dialog loadingDialog;

        @Override
        public Object doInBackground(Object[] params) {
            return applyEffect((Integer[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            onFinished((Void) result);
        }

        @Override
        public void onPreExecute() {
            try {
                (loadingDialog = new Dialog(PhotoCollageActivity.this.context)).requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        public Void applyEffect(Integer... effects) {
            PhotoCollageActivity.this.effectRunning = true;
            for (int i = 0; i < ShapeLayout.activeCells.length; i++) {
                try {
                    final int cell = i;
                    Context effectContext = PhotoCollageActivity.this.context;
                    int effect = effects[0];
                    PhotoCollageActivity activity = PhotoCollageActivity.this;
                    final Bitmap effectBitmap = ImageEffectFragment.renderEffect(effectContext, effect, activity.photoBitmaps[i],
                            activity.invertTexture, activity.mirrorTexture, true);
                    // The view's selection and cells change on the UI thread only, cell by cell.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                CollageView view = collageView;
                                view.selectedIndex = cell;
                                ShapeLayout layout = (ShapeLayout) view.shapeLayouts.get(view.currentCollageIndex);
                                collageView.selectedBitmap = ShapeLayout.activeCells[cell].getBitmap();
                                CollageView current = collageView;
                                current.selectedBitmap = effectBitmap;
                                collageView.updateSelectedBitmap(collageView.selectedBitmap);
                                collageView.applyImageParameter(PhotoCollageActivity.this.imageParams[collageView.selectedIndex]);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            return null;
        }

        public void onFinished(Void result) {
            CollageView view = collageView;
            view.selectedIndex = -1;
            view.postInvalidate();
            try {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Works like LightEffectTask but applies an overlay texture with its flag false.
     */
    public class MonoEffectTask extends BackgroundTask {
        public Dialog loadingDialog;

        @Override
        public Object doInBackground(Object[] params) {
            return applyEffect((Integer[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            onFinished((Void) result);
        }

        @Override
        public void onPreExecute() {
            (loadingDialog = new Dialog(PhotoCollageActivity.this.context)).requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.progress_dialog);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.show();
        }

        public Void applyEffect(Integer... effects) {
            PhotoCollageActivity.this.effectRunning = true;
            for (int i = 0; i < ShapeLayout.activeCells.length; i++) {
                final int cell = i;
                final Bitmap effectBitmap = ImageEffectFragment.applyOverlayTexture(PhotoCollageActivity.this.photoBitmaps[i],
                        effects[0], false, PhotoCollageActivity.this.context);
                // The view's selection and cells change on the UI thread only, cell by cell.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CollageView view = collageView;
                        view.selectedIndex = cell;
                        ShapeLayout layout = (ShapeLayout) view.shapeLayouts.get(view.currentCollageIndex);
                        collageView.selectedBitmap = ShapeLayout.activeCells[cell].getBitmap();
                        collageView.selectedBitmap = effectBitmap;
                        collageView.updateSelectedBitmap(collageView.selectedBitmap);
                        collageView.applyImageParameter(PhotoCollageActivity.this.imageParams[collageView.selectedIndex]);
                    }
                });
            }
            return null;
        }

        public void onFinished(Void result) {
            CollageView view = collageView;
            view.selectedIndex = -1;
            view.postInvalidate();
            loadingDialog.dismiss();
        }
    }

    /**
     * Renders the collage at collageWidth by collageHeight in the background and saves it, then
     * acts on the action code: 0 and 4 show where it was saved, 4 also finishes, 3 shows an
     * interstitial before opening the result screen, and other codes do nothing further.
     */
    public class SaveCollageTask extends SimpleAsyncTask {
        public ProgressDialog progressDialog;
        public int action = 0;

        @Override
        public Object doInBackground(Object... params) {
            if (params != null) {
                action = (Integer) params[0];
            }
            PhotoCollageActivity activity = PhotoCollageActivity.this;
            ImageUtils.saveBitmap(activity, collageView.renderCollage(activity.collageWidth, activity.collageHeight));
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            try {
                Dialog dialog = progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    progressDialog.cancel();
                }
            } catch (Exception ignored) {}
            // A null savedImagePath counts as a failed save, with a toast and no further action.
            if (ImageUtils.savedImagePath == null) {
                Toast.makeText(PhotoCollageActivity.this, "Could not save image", Toast.LENGTH_SHORT).show();
                return;
            }
            int current = action;
            if (current != 0 && current != 4) {
                // After the interstitial closes, the result screen receives the saved path and
                // ShareImage 1, and this activity finishes.
                if (current == 3) {
                    InterstitialAds.getInstance().showAd(PhotoCollageActivity.this, new InterstitialAds.OnAdDismissedListener() {
                        @Override
                        public void onDismissed() {
                            Intent intent = new Intent(PhotoCollageActivity.this, SaveFinalImageActivity.class);
                            intent.putExtra("_url", ImageUtils.savedImagePath);
                            intent.putExtra("ShareImage", 1);
                            PhotoCollageActivity.this.startActivity(intent);
                            PhotoCollageActivity.this.finish();
                        }
                    });
                }
            } else {
                // Action 0 or 4 runs the base completion first, then shows the saved-in toast
                // built from two string resources.
                super.onPostExecute(result);
                PhotoCollageActivity activity = PhotoCollageActivity.this;
                Toast.makeText(activity.hostActivity,
                        String.format(activity.getString(R.string.savedInFormat), activity.getString(R.string.appFolder)),
                        Toast.LENGTH_SHORT).show();
                if (action == 4) {
                    PhotoCollageActivity.this.finish();
                }
            }
        }

        @Override
        public void onPreExecute() {
            (progressDialog = new ProgressDialog(PhotoCollageActivity.this.context))
                    .setMessage(PhotoCollageActivity.this.getString(R.string.savingImage));
            progressDialog.show();
        }
    }
}
