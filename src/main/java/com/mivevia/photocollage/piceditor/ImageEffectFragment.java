/*
 * Runs the photo editor's effect panel. Toolbar buttons, thumbnail lists and a seek bar edit an
 * ImageParameter, and a RenderTask turns those values into a preview: it copies the source bitmap,
 * adds blur and tilt, runs applyFilters and hands previewCopy to resultListener. The static
 * helpers map an effect number to a pixel, GPUImage, FilterPresets or color-matrix treatment,
 * either in place (applyEffectIndex) or on a copy (renderEffect), and load and blend texture and
 * overlay resources from EffectAssets. Opening a panel copies currentParams into savedParams, and
 * commitParameters copies that snapshot back whenever the two differ. The static activity,
 * gpuImage and flag fields are shared by every instance and by the static helpers.
 */
package com.mivevia.photocollage.piceditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;
import com.BackgroundTask;
import com.BlurProcessor;
import com.EffectAssets;
import com.FilterPresets;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import com.PhotoFilters;
import com.mivevia.photocollage.piceditor.ImageEditFragment.VisibilityListener;
import com.mivevia.photocollage.piceditor.photoeffectparam.HdrLightHelper;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltContext;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltController;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltEffectFragment;

import java.io.PrintStream;
import java.lang.reflect.Array;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Works on sourceBitmap, which setSourceBitmap or setSourceAndRecycle must supply before the tilt
 * view opens or a render starts, because those paths read its size and pixels. All panels, lists
 * and callbacks write into currentParams, and the finished preview leaves only through
 * FilterResultListener.
 */
public class ImageEffectFragment extends Fragment {
    /**
     * Receives each finished preview from RenderTask.deliverResult.
     */
    public interface FilterResultListener {
        void onFilterResult(Bitmap bitmap);
    }

    /**
     * Static so that the static effect helpers can pass it to FilterPresets. onAttach,
     * onActivityCreated and renderEffect all overwrite it, so it holds the Activity from the most
     * recent of those calls.
     */
    public static Activity activity;
    /**
     * grayPaint and sepiaPaint are built by initPaints during onActivityCreated and are null
     * before that.
     */
    public static Paint grayPaint;
    /**
     * Shared by every instance. applyEffectIndex and renderEffect replace it at the start of each
     * call, and applyGpuFilter sets its filter before the caller renders with it.
     */
    public static GPUImage gpuImage;
    public static Paint sepiaPaint;
    /**
     * Strength used by applyGpuFilter. With 2.0 the contrast is 2.0, the sepia intensity is 0.5,
     * the hue is 20 and the vignette centre is (0.5, 0.5).
     */
    public static float scaleFactor = 2.0f;
    /**
     * Its length, 21, sets the effect range. applyEffectIndex and renderEffect treat an
     * effectIndex of 21 + 16 = 37 or more as 0.
     */
    public static String[] filterNames = {"None", "Gray", "Sepia", "Gotham", "Relief", "Average Blur", "Oil", "Neon", "Pixelate", "Tv", "Invert", "Block", "Old", "Sharpen", "Light", "Lomo", "Hdr", "Gaussian Blur", "Soft Glow", "Sketch", "Motion Blur"};
    /**
     * applyFilters passes this flag and the two below to applyEffectIndex as lowQuality,
     * highQuality and useDarkTexture, and they shift the chosen effect into later branches.
     * StyleAdapter sets this one to true and clears the other two.
     */
    public static boolean effectPanelOpen = false;
    public static boolean useLargeTexture = false;
    public static boolean useAltOverlay = false;
    /**
     * When set, colorAdapter clicks go here instead of to ColorSyncCallback, commitParameters
     * forwards the grain index to it, and applyFilters skips applyTextureOverlay.
     */
    public ThumbnailAdapter.OnItemClickListener changeListener = null;
    public LinearLayout adjustButton;
    /**
     * Number of values that calculateAutoParameters fills and hasAutoParams checks. autoAdjust
     * reads indexes 0 to 3.
     */
    public int autoParamCount = 4;
    /**
     * Cached result of the Auto analysis. It is null until autoAdjust runs, and setSourceBitmap
     * resets it to null so that a new image is analysed again.
     */
    public float[] autoParams;
    public LinearLayout backButton;
    public LinearLayout libraryButton;
    public ThumbnailAdapter channelAdapter;
    public RecyclerView channelRecyclerView;
    public Context context;
    public ThumbnailAdapter colorAdapter;
    /**
     * Live edit state that RenderTask reads. It is restored or created in onActivityCreated, so it
     * is null before that.
     */
    public ImageParameter currentParams;
    /**
     * Told to show the outer bar again when the tilt view applies or cancels, and when Back or
     * Library closes a panel through the toolbar listeners.
     */
    public VisibilityListener filterListener;
    public LinearLayout effectButton;
    public StyleAdapter effectAdapter;
    public RecyclerView effectRecyclerView;
    /**
     * True from onPreExecute until the background step returns early or deliverResult runs.
     */
    public boolean rendering = false;
    public LinearLayout fxButton;

    public HdrLightHelper hdrLightHelper;
    /**
     * Panel passed to switchPanel in onActivityCreated. -1 matches no branch, so only the sub
     * panel visibility, switcher child 0 and the hidden auto button take effect, and then
     * onActivityCreated moves the switcher back to child 1.
     */
    public int initialPanel = -1;
    public int itemSpacing;
    public View loadingView;

    public LinearLayout subPanel;
    public ViewSwitcher panelSwitcher;
    public ViewFlipper panelFlipper;
    public Dialog progressDialog;
    public FilterResultListener resultListener;
    /**
     * Created on first use by ensurePreviewBitmap and reused for later blurs.
     */
    public BlurProcessor previewProcessor;

    /**
     * Most recently started render. renderPreview checks its status so that two renders never run
     * at once.
     */
    public RenderTask renderTask;
    /**
     * Snapshot taken when a panel opens. commitParameters copies it back into currentParams
     * whenever the two differ.
     */
    public ImageParameter savedParams = new ImageParameter();
    public SeekBar seekBar;
    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBarListener();
    public Animation slideInBackward;
    public Animation slideOutBackward;
    public Animation slideInForward;
    public Animation slideOutForward;
    /**
     * Unedited input. Every render starts by redrawing it into previewCopy, so edits never
     * accumulate across renders.
     */
    public Bitmap sourceBitmap;
    /**
     * Blurred full-size copy of sourceBitmap built by ensurePreviewBitmap. The tilt view receives
     * it, and TiltController draws it over the working bitmap.
     */
    public Bitmap previewBitmap;
    public TextView valueLabel;
    /**
     * Size of the source as of setSourceBitmap. loadOverlayBitmap compares these two values to
     * decide whether to rotate an overlay.
     */
    public int sourceWidth;
    public int sourceHeight;
    public ThumbnailAdapter textureAdapter;
    public ThumbnailAdapter toneAdapter;
    /**
     * Working bitmap that each render writes into and hands to resultListener. setSourceBitmap
     * drops it, so the next render makes a new copy at the new size.
     */
    public Bitmap previewCopy;
    /**
     * Looked up by tag in the child fragment manager when the tilt view opens. onBackPressed
     * checks whether it is visible.
     */
    public TiltEffectFragment tiltFragment;
    public LinearLayout resetButton;
    public LinearLayout tiltButton;
    public ThumbnailAdapter overlayAdapter;
    /**
     * textBounds and labelParams are kept between progress changes. labelParams is fetched once
     * from valueLabel and then changed in place.
     */
    public Rect textBounds = new Rect();
    public LinearLayout.LayoutParams labelParams;

    /**
     * Returns 1 for every index, which blendLayer maps to SCREEN, so applyFilters draws every
     * noise overlay in screen mode.
     */
    public static int blendModeOf(int overlayIndex) {
        return 1;
    }

    /**
     * Desaturates source, then multiplies each output channel by the matching byte of hexColor
     * divided by 256. A red byte of 128 halves red, and an alpha byte of 255 keeps about 99.6
     * percent of alpha. Returns an immutable ARGB_8888 copy.
     */
    public static Bitmap tintBitmap(Bitmap source, int hexColor) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint colorPaint = new Paint();
        // Diagonal 4x5 color matrix: entries 0, 6, 12 and 18 scale R, G, B and A, and every offset
        // column is 0, so nothing is added.
        float[] colorFilterMatrix = new float[]{((hexColor >> 16) & 255) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((hexColor >> 8) & 255) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (hexColor & 255) / 256.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((hexColor >> 24) & 255) / 256.0f, 0.0f};
        colorPaint.setColorFilter(new ColorMatrixColorFilter(colorFilterMatrix));
        // desaturateBitmap draws into an ARGB_4444 bitmap, so the gray input carries only 4 bits
        // per channel before the scaling.
        canvas.drawBitmap(desaturateBitmap(source, hexColor), 0.0f, 0.0f, colorPaint);
        return result.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Adds brightness to each of R, G and B and leaves alpha alone. ColorMatrix results are
     * clamped to 0..255, so with brightness 20 a channel of 250 becomes 255 and a channel of 100
     * becomes 120. Negative values darken in the same way, stopping at 0.
     */
    public static Bitmap adjustBrightness(Bitmap source, float brightness) {
        float[] valueMatrix = new float[]{1.0f, 0.0f, 0.0f, 0.0f, brightness, 0.0f, 1.0f, 0.0f, 0.0f, brightness, 0.0f, 0.0f, 1.0f, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        ColorMatrix brightnessMatrix = new ColorMatrix();
        brightnessMatrix.setSaturation(0.0f);
        brightnessMatrix.set(valueMatrix);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(brightnessMatrix);
        Paint filterPaint = new Paint();
        filterPaint.setColorFilter(colorFilter);
        // Works on a mutable ARGB_8888 copy and draws that copy over itself through the filter, so
        // source is never changed.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(result, 0.0f, 0.0f, filterPaint);
        return result;
    }

    /**
     * Analyses bitmap for Auto and fills fArr: [0] how far the mean brightness is below mid grey
     * (0 to 1), [1] how far the picture is from neutral grey, [2] the blue share against red plus
     * blue (0.5 neutral) and [3] the mean level against mid grey (1 neutral). Each stays above 0.
     */
    public static void calculateAutoParameters(Bitmap bitmap, float[] fArr) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        double red = 0, green = 0, blue = 0;
        for (int pixel : pixels) {
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
        }
        // Taking the maximum with 1 keeps an empty bitmap from dividing by zero. The sums are then
        // 0, so fArr becomes 1, 0.01, 0.5 and 0.01.
        double count = Math.max(1, pixels.length);
        red /= count;
        green /= count;
        blue /= count;
        double mean = (red + green + blue) / 3.0d;
        // Spread is the largest distance of one channel mean from the gray mean. Example: means R
        // 100, G 120 and B 140 give mean 120 and spread 20, so fArr is about 0.0625, 0.3125, 0.583
        // and 0.945.
        double spread = Math.max(Math.abs(red - mean), Math.max(Math.abs(green - mean), Math.abs(blue - mean)));
        // The 0.01 floor keeps every entry above 0, which hasAutoParams requires before it treats
        // the cache as filled. A bright image with mean 200 gives a negative raw value here and so
        // stores 0.01.
        fArr[0] = (float) Math.max(0.01d, (128.0d - mean) / 128.0d);
        fArr[1] = (float) Math.max(0.01d, spread / 64.0d);
        // Adding 1 and 2 keeps the ratio defined for an all-black image, where it becomes 1/2 =
        // 0.5.
        fArr[2] = (float) Math.max(0.01d, (blue + 1.0d) / (red + blue + 2.0d));
        fArr[3] = (float) Math.max(0.01d, (mean + 1.0d) / 128.0d);
    }

    /**
     * Static bridges to commitParameters and panelSwitcher, used from the anonymous listeners in
     * bindClickListeners.
     */
    public static void commitFromFragment(ImageEffectFragment fragment) {
        fragment.commitParameters();
    }

    public static ViewSwitcher getPanelSwitcher(ImageEffectFragment fragment) {
        return fragment.panelSwitcher;
    }

    /**
     * Turns each pixel into gray = (int)(0.3R + 0.59G + 0.11B), adds grayLevel times the
     * per-channel ratio and caps each channel at 255, keeping alpha. Example: (200, 100, 50) gives
     * gray 124, and grayLevel 5 with ratios 5, 0 and 10 yields (149, 124, 174).
     */
    public static Bitmap applyGrayMix(Bitmap source, int grayLevel, double redRatio, double greenRatio, double blueRatio) {
        int width = source.getWidth();
        int height = source.getHeight();
        // createBitmap returns a mutable bitmap, so the setPixel calls below are allowed. The
        // config of source is kept.
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
        double gray = grayLevel;
        // Reads and writes one pixel at a time with getPixel and setPixel, column by column.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = source.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                double redValue = red;
                double grayRed = 0.3d;
                Double.isNaN(redValue);
                double greenValue = green;
                double grayGreen = 0.59d;
                Double.isNaN(greenValue);
                double blueValue = blue;
                Double.isNaN(blueValue);
                // The weighted sum is truncated to an int before the channel offsets are added.
                double baseGray = (int) ((grayRed * redValue) + (grayGreen * greenValue) + (0.11d * blueValue));
                Double.isNaN(gray);
                Double.isNaN(baseGray);
                int redOut = (int) ((gray * redRatio) + baseGray);
                // Only the upper bound is checked. With the non-negative levels and ratios passed
                // in this file, a sum cannot go below 0.
                if (redOut > 255) {
                    redOut = 255;
                }
                Double.isNaN(gray);
                Double.isNaN(baseGray);
                int greenOut = (int) (baseGray + (gray * greenRatio));
                if (greenOut > 255) {
                    greenOut = 255;
                }
                Double.isNaN(gray);
                Double.isNaN(baseGray);
                int blueOut = (int) (baseGray + (gray * blueRatio));
                if (blueOut > 255) {
                    blueOut = 255;
                }
                result.setPixel(x, y, Color.argb(alpha, redOut, greenOut, blueOut));
            }
        }
        return result;
    }

    /**
     * Sets the filter on the static gpuImage for types 1 to 16. The caller must then call
     * getBitmapWithFilterApplied to get a result. Any other type returns without touching the
     * filter.
     */
    public static void applyGpuFilter(int filterType) {
        switch (filterType) {
            case 1:
                gpuImage.setFilter(new GPUImageContrastFilter(scaleFactor));
                return;
            case 2:
                gpuImage.setFilter(new GPUImageSketchFilter());
                return;
            case 3:
                gpuImage.setFilter(new GPUImageToonFilter());
                return;
            case 4:
                gpuImage.setFilter(new GPUImageSepiaToneFilter(scaleFactor / 4.0f));
                return;
            case 5:
                gpuImage.setFilter(new GPUImageHueFilter(10.0f * scaleFactor));
                return;
            case 6:
                // Vignette centred at scaleFactor / 4 on both axes, with the color {0.3, 0, 0}, a
                // start of 0.1 and an end of 0.7.
                gpuImage.setFilter(new GPUImageVignetteFilter(new PointF(scaleFactor / 4.0f, scaleFactor / 4.0f), new float[]{0.3f, 0.0f, 0.0f}, 0.1f, 0.7f));
                return;
            case 7:
                gpuImage.setFilter(new GPUImageCrosshatchFilter());
                return;
            case 8:
                // Types 8, 9 and 10 raise red, green and blue respectively by 20 percent.
                gpuImage.setFilter(new GPUImageRGBFilter(1.2f, 1.0f, 1.0f));
                return;
            case 9:
                gpuImage.setFilter(new GPUImageRGBFilter(1.0f, 1.2f, 1.0f));
                return;
            case 10:
                gpuImage.setFilter(new GPUImageRGBFilter(1.0f, 1.0f, 1.2f));
                return;
            case 11:
                gpuImage.setFilter(new GPUImageHalftoneFilter());
                return;
            case 12:
                gpuImage.setFilter(new GPUImageCGAColorspaceFilter());
                return;
            case 13:
                gpuImage.setFilter(new GPUImagePosterizeFilter());
                return;
            case 14:
                gpuImage.setFilter(new GPUImageMonochromeFilter());
                return;
            case 15:
                gpuImage.setFilter(new GPUImageFalseColorFilter());
                return;
            case 16:
                gpuImage.setFilter(new GPUImageHazeFilter());
                return;
            default:
                return;
        }
    }

    /**
     * Draws overlay stretched over the whole of base, in place. blendMode 0 uses OVERLAY, 2 uses
     * the plain default paint, and any other value uses SCREEN. Example: a 500x500 overlay on a
     * 1000x750 base is scaled by 2 and 1.5, so its aspect ratio is not kept.
     */
    public static void blendLayer(Bitmap overlay, Bitmap base, int blendMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bitmap filtering smooths the overlay when it is scaled.
        paint.setFilterBitmap(true);
        int blend = blendMode;
        PorterDuffXfermode xfermode = new PorterDuffXfermode(blend == 0 ? PorterDuff.Mode.OVERLAY : PorterDuff.Mode.SCREEN);
        paint.setXfermode(blend == 2 ? null : xfermode);
        Matrix matrix = new Matrix();
        float scaleX = (float) base.getWidth() / overlay.getWidth();
        float scaleY = (float) base.getHeight() / overlay.getHeight();
        matrix.reset();
        Canvas canvas = new Canvas(base);
        matrix.postScale(scaleX, scaleY);
        canvas.drawBitmap(overlay, matrix, paint);
    }

    /**
     * Applies effect number effectIndex to target in place, drawing each result back over it, so
     * target must be mutable. Recreates the static gpuImage on every call. The FilterPresets
     * branches read the static activity field, which this method does not set; onAttach, onActivityCreated or
     * renderEffect must have set it first.
     */
    public static void applyEffectIndex(Context context, int effectIndex, Bitmap target, boolean highQuality, boolean useDarkTexture, boolean lowQuality) {
        gpuImage = new GPUImage(context);
        // Values past the last mapped effect fall back to 0, which returns before anything is
        // drawn.
        if (effectIndex >= filterNames.length + 16) {
            effectIndex = 0;
        }
        // The flags shift a selected effect into the later effect ranges
        int bound = effectIndex;
        // The shifts add up, and an index of 0 is never shifted. Example: effectIndex 3 with only
        // lowQuality gives bound 23 and index2 22, the toon GPU filter, while with no flags it
        // gives index2 2, Gotham. effectIndex 30 with lowQuality and highQuality gives 66, so
        // index2 is 65, which matches no branch and leaves target unchanged.
        if (lowQuality && bound > 0) {
            bound += 16 + 4;
        }
        if (highQuality && bound > 0) {
            bound += 16;
        }
        if (useDarkTexture && bound > 0) {
            bound += 16;
        }
        // index2 0 to 19 are PhotoFilters effects, 20 to 35 are GPU filter types 1 to 16, 36 to 51
        // are FilterPresets, 52 to 60 are gray mixes and 61 is a tint.
        int index2 = bound - 1;
        if (index2 == -1) {
            return;
        }
        if (index2 == 0) {
            applyGray(target);
        } else if (index2 == 1) {
            applyGrayscaleTo(target);
        } else if (index2 == 2) {
            applyGotham(target);
        } else if (index2 == 3) {
            applyRelief(target);
        } else if (index2 == 4) {
            applyAverageBlur(target);
        } else if (index2 == 5) {
            applyOil(target);
        } else if (index2 == 6) {
            applyNeon(target);
        } else if (index2 == 7) {
            applyPixelate(target);
        } else if (index2 == 8) {
            applyTv(target);
        } else if (index2 == 9) {
            applyInvert(target);
        } else if (index2 == 10) {
            applyBlock(target);
        } else if (index2 == 11) {
            applyOld(target);
        } else if (index2 == 12) {
            applySharpen(target);
        } else if (index2 == 13) {
            applyLight(target);
        } else if (index2 == 14) {
            applyLomo(target);
        } else if (index2 == 15) {
            applyHdr(target);
        } else if (index2 == 16) {
            applyGaussianBlur(target);
        } else if (index2 == 17) {
            applySoftGlow(target);
        } else if (index2 == 18) {
            applySketch(target);
        } else if (index2 == 19) {
            applyMotionBlur(target);
        } else if (index2 == 20) {
            applyGpuFilter(1);
            // Each GPU branch renders a new filtered bitmap from target and draws it over target
            // at the origin.
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 21) {
            applyGpuFilter(2);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 22) {
            applyGpuFilter(3);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 23) {
            applyGpuFilter(4);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 24) {
            applyGpuFilter(5);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 25) {
            applyGpuFilter(6);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 26) {
            applyGpuFilter(7);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 27) {
            applyGpuFilter(8);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 28) {
            applyGpuFilter(9);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 29) {
            applyGpuFilter(10);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 30) {
            applyGpuFilter(11);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 31) {
            applyGpuFilter(12);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 32) {
            applyGpuFilter(13);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 33) {
            applyGpuFilter(14);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 34) {
            applyGpuFilter(15);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 35) {
            applyGpuFilter(16);
            Bitmap gpuResult = gpuImage.getBitmapWithFilterApplied(target);
            new Canvas(target).drawBitmap(gpuResult, 0.0f, 0.0f, null);
        } else if (index2 == 36) {
            // The preset number matches index2, so index2 36 uses preset36 and index2 51 uses
            // preset51.
            Bitmap adjusted = FilterPresets.preset36(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 37) {
            Bitmap adjusted = FilterPresets.preset37(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 38) {
            Bitmap adjusted = FilterPresets.preset38(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 39) {
            Bitmap adjusted = FilterPresets.preset39(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 40) {
            Bitmap adjusted = FilterPresets.preset40(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 41) {
            Bitmap adjusted = FilterPresets.preset41(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 42) {
            Bitmap adjusted = FilterPresets.preset42(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 43) {
            Bitmap adjusted = FilterPresets.preset43(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 44) {
            Bitmap adjusted = FilterPresets.preset44(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 45) {
            Bitmap adjusted = FilterPresets.preset45(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 46) {
            Bitmap adjusted = FilterPresets.preset46(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 47) {
            Bitmap adjusted = FilterPresets.preset47(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 48) {
            Bitmap adjusted = FilterPresets.preset48(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 49) {
            Bitmap adjusted = FilterPresets.preset49(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 50) {
            Bitmap adjusted = FilterPresets.preset50(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 51) {
            Bitmap adjusted = FilterPresets.preset51(activity).apply(target);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 52) {
            // Branch 52 uses applyLumaMix and branches 53 to 60 use applyGrayMix. The first number
            // is grayLevel and the next three are the red, green and blue ratios, so branch 59,
            // with every ratio at 0, gives a plain gray image.
            Bitmap adjusted = applyLumaMix(target, 5, 5.0d, 6.0d, 0.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 53) {
            Bitmap adjusted = applyGrayMix(target, 5, 5.0d, 0.0d, 10.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 54) {
            Bitmap adjusted = applyGrayMix(target, 5, 0.0d, 10.0d, 0.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 55) {
            Bitmap adjusted = applyGrayMix(target, 15, 5.0d, 0.0d, 10.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 56) {
            Bitmap adjusted = applyGrayMix(target, 5, 10.0d, 0.0d, 0.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 57) {
            Bitmap adjusted = applyGrayMix(target, 5, 10.0d, 10.0d, 10.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 58) {
            Bitmap adjusted = applyGrayMix(target, 15, 5.0d, 5.0d, 10.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 59) {
            Bitmap adjusted = applyGrayMix(target, 20, 0.0d, 0.0d, 0.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 60) {
            Bitmap adjusted = applyGrayMix(target, 15, 10.0d, 5.0d, 0.0d);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        } else if (index2 == 61) {
            // Formats the three values as two-digit hex after a fixed alpha of 80, parses the
            // string as a color and tints target with it through tintBitmap.
            int blend = Color.parseColor(String.format("#80%02x%02x%02x", 50, 25, 75));
            Bitmap adjusted = tintBitmap(target, blend);
            new Canvas(target).drawBitmap(adjusted, 0.0f, 0.0f, null);
        }
    }

    /**
     * Works like blendLayer but draws onto a mutable ARGB_8888 copy of base and returns that copy,
     * so base is left unchanged.
     */
    public static Bitmap blendCopy(Bitmap overlay, Bitmap base, int blendMode) {
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        int blend = blendMode;
        PorterDuffXfermode xfermode = new PorterDuffXfermode(blend == 0 ? PorterDuff.Mode.OVERLAY : PorterDuff.Mode.SCREEN);
        paint.setXfermode(blend == 2 ? null : xfermode);
        Matrix matrix = new Matrix();
        float scaleX = (float) result.getWidth() / overlay.getWidth();
        float scaleY = (float) result.getHeight() / overlay.getHeight();
        matrix.reset();
        Canvas canvas = new Canvas(result);
        matrix.postScale(scaleX, scaleY);
        canvas.drawBitmap(overlay, matrix, paint);
        return result;
    }

    /**
     * Copy-returning form of applyEffectIndex with the same index shifting: each branch filters a
     * mutable ARGB_8888 copy of target and returns the new bitmap, leaving target unchanged.
     * Returns null for effect 0 and for shifted indexes above 61. context must be an Activity,
     * since it is cast and stored in the static activity field.
     */
    public static Bitmap renderEffect(Context context, int effectIndex, Bitmap target, boolean highQuality, boolean useDarkTexture, boolean lowQuality) {
        gpuImage = new GPUImage(context);
        // Set here so that the FilterPresets branches below have an Activity even when no fragment
        // is attached.
        activity = (Activity) context;
        if (effectIndex >= filterNames.length + 16) {
            effectIndex = 0;
        }
        int bound = effectIndex;
        if (lowQuality && bound > 0) {
            bound += 16 + 4;
        }
        if (highQuality && bound > 0) {
            bound += 16;
        }
        if (useDarkTexture && bound > 0) {
            bound += 16;
        }
        int index2 = bound - 1;
        if (index2 == -1) {
            return null;
        }
        if (index2 == 0) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.GRAY);
        }
        if (index2 == 1) {
            return toGrayscale(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 2) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.GOTHAM);
        }
        if (index2 == 3) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.RELIEF);
        }
        if (index2 == 4) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.AVERAGE_BLUR);
        }
        if (index2 == 5) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.OIL);
        }
        if (index2 == 6) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.NEON);
        }
        if (index2 == 7) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.PIXELATE);
        }
        if (index2 == 8) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.TV);
        }
        if (index2 == 9) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.INVERT);
        }
        if (index2 == 10) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.BLOCK);
        }
        if (index2 == 11) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.OLD);
        }
        if (index2 == 12) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.SHARPEN);
        }
        if (index2 == 13) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.LIGHT);
        }
        if (index2 == 14) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.LOMO);
        }
        if (index2 == 15) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.HDR);
        }
        if (index2 == 16) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.GAUSSIAN_BLUR);
        }
        if (index2 == 17) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.SOFT_GLOW);
        }
        if (index2 == 18) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.SKETCH);
        }
        if (index2 == 19) {
            return PhotoFilters.apply(target.copy(Bitmap.Config.ARGB_8888, true), PhotoFilters.Type.MOTION_BLUR);
        }
        if (index2 == 20) {
            applyGpuFilter(1);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 21) {
            applyGpuFilter(2);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 22) {
            applyGpuFilter(3);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 23) {
            applyGpuFilter(4);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 24) {
            applyGpuFilter(5);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 25) {
            applyGpuFilter(6);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 26) {
            applyGpuFilter(7);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 27) {
            applyGpuFilter(8);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 28) {
            applyGpuFilter(9);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 29) {
            applyGpuFilter(10);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 30) {
            applyGpuFilter(11);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 31) {
            applyGpuFilter(12);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 32) {
            applyGpuFilter(13);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 33) {
            applyGpuFilter(14);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 34) {
            applyGpuFilter(15);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 35) {
            applyGpuFilter(16);
            return gpuImage.getBitmapWithFilterApplied(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 36) {
            return FilterPresets.preset36(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 37) {
            return FilterPresets.preset37(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 38) {
            return FilterPresets.preset38(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 39) {
            return FilterPresets.preset39(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 40) {
            return FilterPresets.preset40(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 41) {
            return FilterPresets.preset41(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 42) {
            return FilterPresets.preset42(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 43) {
            return FilterPresets.preset43(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 44) {
            return FilterPresets.preset44(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 45) {
            return FilterPresets.preset45(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 46) {
            return FilterPresets.preset46(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 47) {
            return FilterPresets.preset47(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 48) {
            return FilterPresets.preset48(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 49) {
            return FilterPresets.preset49(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 50) {
            return FilterPresets.preset50(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 51) {
            return FilterPresets.preset51(activity).apply(target.copy(Bitmap.Config.ARGB_8888, true));
        }
        if (index2 == 52) {
            return applyLumaMix(target.copy(Bitmap.Config.ARGB_8888, true), 5, 5.0d, 6.0d, 0.0d);
        }
        if (index2 == 53) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 5, 5.0d, 0.0d, 10.0d);
        }
        if (index2 == 54) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 5, 0.0d, 10.0d, 0.0d);
        }
        if (index2 == 55) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 15, 5.0d, 0.0d, 10.0d);
        }
        if (index2 == 56) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0d, 0.0d, 0.0d);
        }
        if (index2 == 57) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 5, 10.0d, 10.0d, 10.0d);
        }
        if (index2 == 58) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 15, 5.0d, 5.0d, 10.0d);
        }
        if (index2 == 59) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 20, 0.0d, 0.0d, 0.0d);
        }
        if (index2 == 60) {
            return applyGrayMix(target.copy(Bitmap.Config.ARGB_8888, true), 15, 10.0d, 5.0d, 0.0d);
        }
        if (index2 == 61) {
            return tintBitmap(target.copy(Bitmap.Config.ARGB_8888, true), Color.parseColor("#8032194b"));
        }
        // Reached only when index2 is above 61.
        return null;
    }

    /**
     * Computes the same per-pixel formula as applyGrayMix. Example: a pixel with gray 124,
     * grayLevel 5 and ratios 5, 6 and 0 becomes (149, 154, 124).
     */
    public static Bitmap applyLumaMix(Bitmap source, int grayLevel, double redRatio, double greenRatio, double blueRatio) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
        double gray = grayLevel;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = source.getPixel(x, y);
                int alpha = Color.alpha(pixel);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                double redValue = red;
                double grayRed = 0.3d;
                Double.isNaN(redValue);
                double greenValue = green;
                double grayGreen = 0.59d;
                Double.isNaN(greenValue);
                double blueValue = blue;
                Double.isNaN(blueValue);
                double baseGray = (int) ((grayRed * redValue) + (grayGreen * greenValue) + (0.11d * blueValue));
                Double.isNaN(gray);
                Double.isNaN(baseGray);
                int redOut = (int) ((gray * redRatio) + baseGray);
                if (redOut > 255) {
                    redOut = 255;
                }
                Double.isNaN(gray);
                Double.isNaN(baseGray);
                int greenOut = (int) (baseGray + (greenRatio * gray));
                if (greenOut > 255) {
                    greenOut = 255;
                }
                Double.isNaN(gray);
                Double.isNaN(baseGray);
                int blueOut = (int) (baseGray + (blueRatio * gray));
                if (blueOut > 255) {
                    blueOut = 255;
                }
                result.setPixel(x, y, Color.argb(alpha, redOut, greenOut, blueOut));
            }
        }
        return result;
    }

    /**
     * Draws source at saturation 0 into a new ARGB_4444 bitmap of the same size. tintBitmap then
     * colors this gray image.
     */
    public static Bitmap desaturateBitmap(Bitmap source, int hexColor) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        return result;
    }

    /**
     * Desaturates, then scales blue by 0.8 while R, G and A keep a factor of 1, so a gray level of
     * 200 becomes (200, 200, 160). Returns a new ARGB_8888 bitmap.
     */
    public static Bitmap toGrayscale(Bitmap source) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrix redMatrix = new ColorMatrix();
        redMatrix.setScale(1.0f, 1.0f, 0.8f, 1.0f);
        // postConcat applies the scale after the desaturation, so the blue reduction acts on the
        // gray value.
        colorMatrix.postConcat(redMatrix);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        return result;
    }

    /**
     * Each of the apply* helpers below runs one PhotoFilters type on target and draws the returned
     * bitmap back over it, so target must be mutable and keeps its size.
     */
    public static void applyAverageBlur(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.AVERAGE_BLUR);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyBlock(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.BLOCK);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyGaussianBlur(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.GAUSSIAN_BLUR);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyGotham(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.GOTHAM);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyGray(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.GRAY);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyHdr(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.HDR);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyInvert(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.INVERT);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyLight(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.LIGHT);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyLomo(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.LOMO);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyMotionBlur(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.MOTION_BLUR);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    /**
     * Returns a mutable ARGB_8888 copy of source with texture overlayIndex stretched over it, and
     * index 0 returns the plain copy. The blend mode comes from EffectAssets.blendModes: the
     * multiply and overlay markers pick those modes, and any other value uses SCREEN.
     */
    public static Bitmap applyOverlayTexture(Bitmap source, int overlayIndex, boolean highQuality, Context context) {
        Bitmap overlay;
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (overlayIndex != 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            PorterDuff.Mode mode = PorterDuff.Mode.SCREEN;
            if (EffectAssets.blendModes[overlayIndex] == EffectAssets.multiplyBlend) {
                mode = PorterDuff.Mode.MULTIPLY;
            } else if (EffectAssets.blendModes[overlayIndex] == EffectAssets.overlayBlend) {
                mode = PorterDuff.Mode.OVERLAY;
            } else {
                int i = EffectAssets.blendModes[overlayIndex];
                int i2 = EffectAssets.multiplyBlend;
            }
            paint.setXfermode(new PorterDuffXfermode(mode));
            Matrix matrix = new Matrix();
            // highQuality decodes the textureThumbs entry with default options. Otherwise the
            // textures entry is decoded with inSampleSize 2, which halves width and height, when
            // EffectAssets.availableMemory() is at or below 1.024E7.
            if (highQuality) {
                overlay = BitmapFactory.decodeResource(context.getResources(), EffectAssets.textureThumbs[overlayIndex]);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (EffectAssets.availableMemory() > 1.024E7d) {
                    options.inSampleSize = 1;
                } else {
                    options.inSampleSize = 2;
                }
                overlay = BitmapFactory.decodeResource(context.getResources(), EffectAssets.textures[overlayIndex], options);
            }
            // The texture is scaled to the exact size of result, ignoring its aspect ratio.
            float scaleX = (float) result.getWidth() / overlay.getWidth();
            float scaleY = (float) result.getHeight() / overlay.getHeight();
            matrix.reset();
            Canvas canvas = new Canvas(result);
            matrix.postScale(scaleX, scaleY);
            canvas.drawBitmap(overlay, matrix, paint);
            // result is the copy made above and the texture is a separate decode, so the texture
            // is recycled once it has been drawn.
            if (result != overlay) {
                overlay.recycle();
            }
        }
        return result;
    }

    public static void applyNeon(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.NEON);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyOil(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.OIL);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyOld(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.OLD);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyPixelate(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.PIXELATE);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyRelief(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.RELIEF);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applySharpen(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.SHARPEN);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applySketch(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.SKETCH);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applySoftGlow(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.SOFT_GLOW);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyGrayscaleTo(Bitmap target) {
        Bitmap result = toGrayscale(target);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    public static void applyTv(Bitmap target) {
        Bitmap result = PhotoFilters.apply(target, PhotoFilters.Type.TV);
        new Canvas(target).drawBitmap(result, 0.0f, 0.0f, null);
    }

    /**
     * Returns 0 for every index, so applyTextureOverlay never takes its MULTIPLY branch and draws
     * color layers with the default source-over mode.
     */
    public static int getBlendOverride(int index) {
        return 0;
    }

    /**
     * Decodes overlay index as ARGB_8888, downsampled by 2 when EffectAssets.availableMemory() is
     * at or below 1.024E7, and turns it 90 degrees when its orientation differs from that of
     * reference. Returns null for index 0 and for any index outside EffectAssets.overlays.
     */
    public static Bitmap loadTextureBitmap(Bitmap reference, int index, Context context) {
        int width = reference.getWidth();
        int height = reference.getHeight();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (EffectAssets.availableMemory() > 1.024E7d) {
            options.inSampleSize = 1;
        } else {
            options.inSampleSize = 2;
        }
        if (index > 0 && index < EffectAssets.overlays.length) {
            Bitmap texture = BitmapFactory.decodeResource(context.getResources(), EffectAssets.overlays[index], options);
            // inPreferredConfig is only a preference, so the decoded config is checked and
            // converted when it differs.
            if (texture.getConfig() != Bitmap.Config.ARGB_8888) {
                Bitmap converted = texture.copy(Bitmap.Config.ARGB_8888, false);
                if (converted != texture) {
                    texture.recycle();
                }
                texture = converted;
            }
            int textureWidth = texture.getWidth();
            int textureHeight = texture.getHeight();
            // Rotate the texture when its orientation differs from the reference
            if ((height > width && textureHeight < textureWidth) || (height < width && textureHeight > textureWidth)) {
                // Example: a 1080x1920 portrait reference and a 1600x1200 texture give a 1200x1600
                // texture. The conditions use strict comparisons, so a square reference or a
                // square texture never rotates.
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0f);
                Bitmap rotated = Bitmap.createBitmap(texture, 0, 0, texture.getWidth(), texture.getHeight(), matrix, true);
                if (rotated != texture) {
                    texture.recycle();
                }
                texture = rotated;
                return texture;
            }
            return texture;
        }
        return null;
    }

    /**
     * Finds the seven toolbar buttons in the inflated layout. bindClickListeners uses these
     * fields, so this must run first.
     */
    private void bindViews(View root) {
        fxButton = (LinearLayout) root.findViewById(R.id.button_fx);
        effectButton = (LinearLayout) root.findViewById(R.id.button_effect);
        adjustButton = (LinearLayout) root.findViewById(R.id.button_adjust);
        tiltButton = (LinearLayout) root.findViewById(R.id.button_tilt);
        libraryButton = (LinearLayout) root.findViewById(R.id.button_lib);
        backButton = (LinearLayout) root.findViewById(R.id.button_back);
        resetButton = (LinearLayout) root.findViewById(R.id.button_reset);
    }

    /**
     * Wires the toolbar buttons. These handlers repeat the matching branches of handleViewClick,
     * and the ones that open a panel take its savedParams snapshot first. Back and Done also show
     * the Cancel/Apply bar again, which ImageEditFragment.ViewClickHandler hides for a sub panel.
     */
    public final void bindClickListeners(View root) {
        fxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("DD--->>  button_fx");
                // Leaving the style list clears effectPanelOpen, which stops applyEffectIndex from
                // adding its lowQuality shift in later renders.
                effectRecyclerView.setVisibility(View.GONE);
                effectPanelOpen = false;
                // The snapshot is taken before the panel opens, so commitParameters can later copy
                // these values back if the panel changes them.
                savedParams.copyFrom(currentParams);
                ImageEffectFragment.this.switchPanel(0);
            }
        });
        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("DD--->>  button_effect");
                effectPanelOpen = true;
                savedParams.copyFrom(currentParams);
                // currentParams and savedParams are equal at this point, so commitParameters
                // leaves both as they are and starts no render.
                ImageEffectFragment.commitFromFragment(ImageEffectFragment.this);
                ImageEffectFragment.getPanelSwitcher(ImageEffectFragment.this).setDisplayedChild(1);
                effectRecyclerView.setVisibility(View.VISIBLE);
                // Scrolls the style list back to its first item.
                effectRecyclerView.smoothScrollToPosition(0);
                effectRecyclerView.scrollToPosition(0);
            }
        });
        adjustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectRecyclerView.setVisibility(View.GONE);
                effectPanelOpen = false;
                savedParams.copyFrom(currentParams);
                ImageEffectFragment.this.switchPanel(3);
            }
        });
        tiltButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectRecyclerView.setVisibility(View.GONE);
                savedParams.copyFrom(currentParams);
                ImageEffectFragment.commitFromFragment(ImageEffectFragment.this);
                // The tilt view is looked up by tag, so a view left over from an earlier open is
                // reused rather than added a second time.
                final FragmentManager manager = getChildFragmentManager();
                tiltFragment = (TiltEffectFragment) manager.findFragmentByTag("my_tilt_fragment");
                if (tiltFragment == null) {
                    tiltFragment = new TiltEffectFragment();
                    // Refreshes previewCopy from sourceBitmap, or creates it on first use, so the
                    // tilt view starts from the unedited image.
                    if (previewCopy == null) {
                        previewCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    } else {
                        Canvas canvas = new Canvas(previewCopy);
                        canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, new Paint());
                    }
                    // Builds the blurred copy that the tilt view receives together with the sharp
                    // one.
                    ensurePreviewBitmap();
                    tiltFragment.setBitmaps(previewCopy, previewBitmap);
                    tiltFragment.setTiltContext(currentParams.tiltContext);
                    tiltFragment.setListener(new TiltEffectFragment.TiltEffectListener() {
                        @Override
                        public void onApply(TiltContext tiltContext) {
                            // Apply stores the returned tilt settings, removes the tilt view and
                            // re-renders so the preview includes them. Cancel removes the view and
                            // re-renders with the tiltContext already in currentParams.
                            if (filterListener != null) {
                                filterListener.onVisibilityChanged(true);
                            }
                            currentParams.tiltContext = tiltContext;
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.remove(tiltFragment);
                            transaction.commit();
                            renderPreview();
                        }

                        @Override
                        public void onCancel() {
                            if (filterListener != null) {
                                filterListener.onVisibilityChanged(true);
                            }
                            removeTiltFragment();
                            renderPreview();
                        }
                    });
                    FragmentTransaction transaction = manager.beginTransaction();
                    int i = R.id.tilt_fragment_container;
                    transaction.add(i, tiltFragment, "my_tilt_fragment");
                    transaction.commit();
                } else {
                    // Missing bitmaps are filled in before the reused view is shown. previewBitmap
                    // is rebuilt first when it has been cleared, as setSourceAndRecycle does.
                    if (previewBitmap == null) {
                        ensurePreviewBitmap();
                    }
                    if (tiltFragment.sourceBitmap == null) {
                        tiltFragment.sourceBitmap = previewCopy;
                    }
                    if (tiltFragment.maskBitmap == null) {
                        tiltFragment.maskBitmap = previewBitmap;
                    }
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.show(tiltFragment);
                    transaction.commit();
                }
            }
        });
        libraryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("DD--->>???  lib okkk");
                effectRecyclerView.setVisibility(View.GONE);
                // Library shows switcher child 1 without calling commitParameters, so
                // currentParams keeps whatever the panel changed.
                ImageEffectFragment.getPanelSwitcher(ImageEffectFragment.this).setDisplayedChild(1);
                if (filterListener != null) {
                    filterListener.onVisibilityChanged(true);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first copies savedParams back if the panel changed anything, then shows
                // switcher child 1.
                ImageEffectFragment.commitFromFragment(ImageEffectFragment.this);
                ImageEffectFragment.getPanelSwitcher(ImageEffectFragment.this).setDisplayedChild(1);
                if (filterListener != null) {
                    filterListener.onVisibilityChanged(true);
                }
                // When the style list is still showing, the flipper returns to its first child and
                // the list stays visible.
                if (effectRecyclerView.getVisibility() == View.VISIBLE) {
                    panelFlipper.setDisplayedChild(0);
                    effectRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectRecyclerView.setVisibility(View.GONE);
                // Reset clears every parameter and re-renders. savedParams is not touched.
                resetAndRefresh();
            }
        });
    }

    /**
     * Builds the two static paints. The sepia paint makes each output channel a weighted sum of
     * input R, G and B and keeps alpha, and the gray paint uses saturation 0.
     */
    public static void initPaints() {
        sepiaPaint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        // ColorMatrix.set reads the first 20 values as four rows of five, for R, G, B and A.
        matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0.0f, 0.0f, 0.349f, 0.686f, 0.168f, 0.0f, 0.0f, 0.272f, 0.534f, 0.131f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f});
        sepiaPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        grayPaint = new Paint();
        ColorMatrix matrix2 = new ColorMatrix();
        matrix2.setSaturation(0.0f);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix2));
    }

    /**
     * Removes the current tiltFragment through the child fragment manager. The field keeps its
     * reference, which is why onBackPressed checks isVisible() rather than null.
     */
    public void removeTiltFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(tiltFragment);
        transaction.commit();
    }

    /**
     * resetAndRefresh re-renders, while resetAndSync below only moves the lists and the seek bar.
     */
    public void resetAndRefresh() {
        currentParams.reset();
        refreshAll();
    }

    public void resetAndSync() {
        currentParams.reset();
        syncAdapters();
        updateSeekBar();
    }

    /**
     * Click handler keyed by view id, covering the toolbar, the adjustment buttons and Auto. Every
     * id clears effectPanelOpen, and every id except Back also hides the style list and copies
     * currentParams into savedParams before its own branch runs. The effect branch sets
     * effectPanelOpen back to true.
     */
    public void handleViewClick(int viewId) {
        PrintStream printStream = System.out;
        printStream.println("DD--->>??? viewClick");
        effectPanelOpen = false;
        if (viewId != R.id.button_back) {
            effectRecyclerView.setVisibility(View.GONE);
            effectPanelOpen = false;
            savedParams.copyFrom(currentParams);
        }

        if (viewId == R.id.button_fx) {
            System.out.println("DD--->>  button_fx");
            effectRecyclerView.setVisibility(View.GONE);
            effectPanelOpen = false;
            switchPanel(0);
        } else if (viewId == R.id.button_effect) {
            System.out.println("DD--->>  button_effect");
            effectPanelOpen = true;
            commitParameters();
            panelSwitcher.setDisplayedChild(1);
            effectRecyclerView.setVisibility(View.VISIBLE);
            effectRecyclerView.smoothScrollToPosition(0);
            effectRecyclerView.scrollToPosition(0);
        } else if (viewId == R.id.button_second_panel) {
            effectRecyclerView.setVisibility(View.GONE);
            effectPanelOpen = false;
            switchPanel(1);
        } else if (viewId == R.id.button_light) {
            effectRecyclerView.setVisibility(View.GONE);
            effectPanelOpen = false;
            switchPanel(2);
        } else if (viewId == R.id.button_adjust) {
            effectRecyclerView.setVisibility(View.GONE);
            effectPanelOpen = false;
            switchPanel(3);
        } else if (viewId == R.id.button_reset) {
            effectRecyclerView.setVisibility(View.GONE);
            resetAndRefresh();
        } else if (viewId == R.id.button_tint) {
            // Each adjustment button opens its panel, one of 4 to 12, and records in stateFlag
            // which value the seek bar edits: tint 0, warmth 1, vignette 2, saturation 3, exposure
            // 4, opacity 5, blur 6, brightness 7 and contrast 8. It then moves the seek bar to
            // that value. stateFlag must be set before updateSeekBar, which reads it.
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(4);
            currentParams.stateFlag = 0;
            updateSeekBar();
        } else if (viewId == R.id.button_warmth) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(6);
            currentParams.stateFlag = 1;
            updateSeekBar();
        } else if (viewId == R.id.button_vignette) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(5);
            currentParams.stateFlag = 2;
            updateSeekBar();
        } else if (viewId == R.id.button_saturation) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(7);
            currentParams.stateFlag = 3;
            updateSeekBar();
        } else if (viewId == R.id.button_exposure) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(8);
            currentParams.stateFlag = 4;
            updateSeekBar();
        } else if (viewId == R.id.button_opacity) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(9);
            currentParams.stateFlag = 5;
            updateSeekBar();
        } else if (viewId == R.id.button_blur) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(10);
            currentParams.stateFlag = 6;
            updateSeekBar();
        } else if (viewId == R.id.button_brightness) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(11);
            currentParams.stateFlag = 7;
            updateSeekBar();
        } else if (viewId == R.id.button_contrast) {
            effectRecyclerView.setVisibility(View.GONE);
            switchPanel(12);
            currentParams.stateFlag = 8;
            updateSeekBar();
        } else if (viewId == R.id.button_tilt) {
            effectRecyclerView.setVisibility(View.GONE);
            // Same tilt flow as the tilt button in bindClickListeners, except that the panel
            // switcher moves to child 1 first.
            commitParameters();
            panelSwitcher.setDisplayedChild(1);
            final FragmentManager manager = getChildFragmentManager();
            tiltFragment = (TiltEffectFragment) manager.findFragmentByTag("my_tilt_fragment");
            if (tiltFragment == null) {
                tiltFragment = new TiltEffectFragment();
                if (previewCopy == null) {
                    previewCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    Canvas canvas = new Canvas(previewCopy);
                    canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, new Paint());
                }
                ensurePreviewBitmap();
                tiltFragment.setBitmaps(previewCopy, previewBitmap);
                tiltFragment.setTiltContext(currentParams.tiltContext);
                tiltFragment.setListener(new TiltEffectFragment.TiltEffectListener() {
                    @Override
                    public void onApply(TiltContext tiltContext) {
                        if (filterListener != null) {
                            filterListener.onVisibilityChanged(true);
                        }
                        currentParams.tiltContext = tiltContext;
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.remove(tiltFragment);
                        transaction.commit();
                        renderPreview();
                    }

                    @Override
                    public void onCancel() {
                        if (filterListener != null) {
                            filterListener.onVisibilityChanged(true);
                        }
                        removeTiltFragment();
                        renderPreview();
                    }
                });
                FragmentTransaction transaction = manager.beginTransaction();
                int i = R.id.tilt_fragment_container;
                transaction.add(i, tiltFragment, "my_tilt_fragment");
                transaction.commit();
            } else {
                if (previewBitmap == null) {
                    ensurePreviewBitmap();
                }
                if (tiltFragment.sourceBitmap == null) {
                    tiltFragment.sourceBitmap = previewCopy;
                }
                if (tiltFragment.maskBitmap == null) {
                    tiltFragment.maskBitmap = previewBitmap;
                }
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.show(tiltFragment);
                transaction.commit();
            }
        } else if (viewId == R.id.button_auto) {
            effectRecyclerView.setVisibility(View.GONE);
            // Auto runs after the snapshot above, so commitParameters can later copy back the
            // values from before Auto.
            autoAdjust();
        } else if (viewId == R.id.button_back) {
            commitParameters();
            panelSwitcher.setDisplayedChild(1);
            if (effectRecyclerView.getVisibility() == View.VISIBLE) {
                panelFlipper.setDisplayedChild(0);
                effectRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.button_lib) {
            printStream.println("DD--->>???  lib okkk");
            effectRecyclerView.setVisibility(View.GONE);
            panelSwitcher.setDisplayedChild(1);
        }
    }

    /**
     * Moves the seek bar and the list selections to match currentParams, then starts a render.
     */
    public void refreshAll() {
        updateSeekBar();
        syncAdapters();
        renderPreview();
    }

    /**
     * Sets the four auto values, fixes exposure at 50 and re-renders. Callers must pass the
     * arguments in the order tint, saturation, warmth, vignette.
     */
    public void applyAutoParams(int tint, int saturation, int warmth, int vignette) {
        currentParams.setTint(tint);
        currentParams.setWarmth(warmth);
        currentParams.setSaturation(saturation);
        currentParams.setVignette(vignette);
        currentParams.setExposure(50);
        refreshAll();
    }

    /**
     * Replaces the working image. previewCopy and autoParams are cleared so that the next render
     * and the next Auto start from the new size and pixels. previewBitmap is kept;
     * setSourceAndRecycle clears it too.
     */
    public void setSourceBitmap(Bitmap source) {
        sourceBitmap = source;
        sourceWidth = source.getWidth();
        sourceHeight = sourceBitmap.getHeight();
        previewCopy = null;
        autoParams = null;
    }

    /**
     * Also recycles and clears the blurred copy, so ensurePreviewBitmap rebuilds it from the new
     * source.
     */
    public void setSourceAndRecycle(Bitmap source) {
        setSourceBitmap(source);
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
        previewBitmap = null;
    }

    /**
     * Reads the selection of each list into currentParams and re-renders. fade is assigned twice,
     * so the channel list's position is the value that remains.
     */
    public void syncParameters() {
        currentParams.fade = toneAdapter.getSelectedPosition();
        currentParams.grain = colorAdapter.getSelectedPosition();
        currentParams.sepia = textureAdapter.getSelectedPosition();
        currentParams.noise = overlayAdapter.getSelectedPosition();
        currentParams.fade = channelAdapter.getSelectedPosition();
        renderPreview();
    }

    public void setOnResultListener(FilterResultListener listener) {
        resultListener = listener;
    }

    /**
     * Stores currentParams under the same key that onActivityCreated restores from.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(getString(R.string.image_parameter_key), currentParams);
        super.onSaveInstanceState(outState);
    }

    /**
     * Stretches color layer index over bitmap in place. Skipped when index is 0, index is past
     * EffectAssets.colorLayers, or isAdded() is false. Synchronized on the fragment, so two calls never
     * draw at once.
     */
    public synchronized void applyTextureOverlay(Bitmap bitmap, int index, boolean highQuality) {
        if (isAdded() && index != 0 && EffectAssets.colorLayers.length > index) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (getBlendOverride(index) == 1) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            }
            Matrix matrix = new Matrix();
            Bitmap texture;
            if (highQuality) {
                // highQuality decodes the colorThumbs entry instead of the colorLayers entry.
                // Neither decode is downsampled.
                texture = BitmapFactory.decodeResource(getResources(), EffectAssets.colorThumbs[index]);
            } else {
                texture = BitmapFactory.decodeResource(getResources(), EffectAssets.colorLayers[index]);
            }
            float scaleX = (float) bitmap.getWidth() / texture.getWidth();
            float scaleY = (float) bitmap.getHeight() / texture.getHeight();
            matrix.reset();
            Canvas canvas = new Canvas(bitmap);
            matrix.postScale(scaleX, scaleY);
            // The layer is stretched to the exact size of bitmap, like the other overlays.
            canvas.drawBitmap(texture, matrix, paint);
            if (bitmap != texture) {
                texture.recycle();
            }
        }
    }

    public void setOnFilterListener(VisibilityListener listener) {
        filterListener = listener;
    }

    /**
     * Analyses a downscaled copy of the source once per image and maps the four results to auto
     * settings. Example: means R 100, G 120 and B 140 give tint 46, saturation 50, warmth 54 and
     * vignette 50, and applyAutoParams fixes exposure at 50.
     */
    public void autoAdjust() {
        if (!hasAutoParams()) {
            autoParams = new float[autoParamCount];
            int scaleFactor;
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            int area = sourceBitmap.getWidth() * sourceBitmap.getHeight();
            // Area thresholds pick a divisor: below 810000 pixels none, below 4000000 half size,
            // otherwise quarter size. A 3000x2000 image, 6000000 pixels, is therefore analysed at
            // 750x500.
            if (area < 810000) {
                scaleFactor = 1;
            } else if (area < 4000000) {
                scaleFactor = 2;
            } else {
                scaleFactor = 4;
            }

            Bitmap adjustedBitmap;
            if (scaleFactor > 1) {
                adjustedBitmap = Bitmap.createScaledBitmap(sourceBitmap, width / scaleFactor, height / scaleFactor, false);
                // The scaled bitmap is converted to ARGB_8888 when it has another config, and the
                // scaled one is recycled afterwards.
                if (adjustedBitmap.getConfig().compareTo(Bitmap.Config.ARGB_8888) != 0) {
                    Bitmap converted = adjustedBitmap.copy(Bitmap.Config.ARGB_8888, false);
                    adjustedBitmap.recycle();
                    adjustedBitmap = converted;
                }
            } else {
                // Small images are copied rather than used directly, so the recycle below never
                // touches sourceBitmap.
                adjustedBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            calculateAutoParameters(adjustedBitmap, autoParams);
            adjustedBitmap.recycle();
        }

        if (autoParams != null && autoParams.length >= autoParamCount) {
            float exposurePower = autoParams[0];
            float naturalTemperature = autoParams[1];
            float tintWarmth = autoParams[2];
            float secondTint = autoParams[3];
            int tintLevel = 50;
            // Tint moves only when the blue ratio leaves 0.46 to 0.54. A ratio of 0.583 gives (0.5
            // - 0.583) * 45 + 50, about 46.26, which is stored as 46.
            if (tintWarmth < 0.46d || tintWarmth > 0.54d) {
                double tintDelta = tintWarmth;
                Double.isNaN(tintDelta);
                double baseTint = 0.5d - tintDelta;
                tintLevel = (int) ((baseTint * 45.0d) + 50.0d);
            }
            // An exposurePower above 0.1 raises this level, so 0.3 gives 0.3 * 20 + 50 = 56. The
            // value reaches applyAutoParams as the saturation argument.
            int warmthLevel = exposurePower > 0.1d ? (int) ((exposurePower * 20.0f) + 50.0f) : 50;
            int tempLevel = warmthLevel;
            int warmth = 50;
            // warmth scales the blue ratio by the color spread. A ratio of 0.583 and a spread of
            // 0.3125 give 0.583 * 0.3125 * 25 + 50, about 54.55, which is stored as 54.
            if (naturalTemperature > 0.17d) {
                if (tintWarmth >= 4.0f) {
                    tintWarmth = 1.0f;
                }
                warmth = (int) ((tintWarmth * naturalTemperature * 25.0f) + 50.0f);
            }
            // secondTint is capped at 2 and changes the vignette only outside 0.9 to 1.1. A value
            // of 1.5 gives (1 - 1.5) * 10 + 50 = 45, and the cap keeps the lowest result at 40.
            if (secondTint > 2.0f) {
                secondTint = 2.0f;
            }
            int vignetteLevel = 50;
            if (secondTint < 0.9d || secondTint > 1.1d) {
                vignetteLevel = (int) (((1.0f - secondTint) * 10.0f) + 50.0f);
            }
            applyAutoParams(tintLevel, tempLevel, warmth, vignetteLevel);
        }
    }

    /**
     * Replaces every parameter with a copy of parameter, then refreshes the views and the preview.
     */
    public void applyParameter(ImageParameter parameter) {
        currentParams.copyFrom(parameter);
        refreshAll();
    }

    /**
     * Returns true when the press was consumed. Checked in order: the effect list, then a tilt
     * fragment whose isVisible() is true, then the sub panel.
     */
    public boolean onBackPressed() {
        if (effectRecyclerView.getVisibility() == 0) {
            // With flipper child 2, 3 or 4 opened from the style list, Back copies the snapshot
            // back and returns to the list. Otherwise the list is simply hidden.
            if (panelFlipper.getDisplayedChild() == 2 || panelFlipper.getDisplayedChild() == 3 || panelFlipper.getDisplayedChild() == 4) {
                commitParameters();
                panelSwitcher.setDisplayedChild(1);
                panelFlipper.setDisplayedChild(0);
                effectRecyclerView.setVisibility(View.VISIBLE);
                return true;
            }
            effectRecyclerView.setVisibility(View.GONE);
            return true;
        } else if (tiltFragment != null && tiltFragment.isVisible()) {
            // The tilt view is told to cancel before it is removed.
            tiltFragment.cancel();
            removeTiltFragment();
            return true;
        } else {
            return closeSubPanel();
        }
    }

    /**
     * Shows the value chosen by stateFlag, and an unknown flag shows 50. Saturation is read from
     * its field, while the other values go through getters.
     */
    public void updateSeekBar() {
        int progress = 50;
        if (currentParams.stateFlag == 0) {
            progress = currentParams.getTint();
        } else if (currentParams.stateFlag == 1) {
            progress = currentParams.getWarmth();
        } else if (currentParams.stateFlag == 2) {
            progress = currentParams.getVignette();
        } else if (currentParams.stateFlag == 3) {
            progress = currentParams.saturation;
        } else if (currentParams.stateFlag == 4) {
            progress = currentParams.getExposureLevel();
        } else if (currentParams.stateFlag == 5) {
            progress = currentParams.getOpacity();
        } else if (currentParams.stateFlag == 6) {
            progress = currentParams.getBlur();
        } else if (currentParams.stateFlag == 7) {
            progress = currentParams.getBrightness();
        } else if (currentParams.stateFlag == 8) {
            progress = currentParams.getContrast();
        }
        seekBar.setProgress(progress);
    }

    /**
     * Called when the user lifts the seek bar, so a drag renders once at the end rather than at
     * every step.
     */
    public void onSeekFinished() {
        renderPreview();
    }

    /**
     * The channel and tone lists both show fade.
     */
    public void syncAdapters() {
        textureAdapter.selectItem(currentParams.sepia);
        colorAdapter.selectItem(currentParams.grain);
        overlayAdapter.selectItem(currentParams.noise);
        channelAdapter.selectItem(currentParams.fade);
        toneAdapter.selectItem(currentParams.fade);
    }

    /**
     * When currentParams differs from the snapshot in savedParams, copies the snapshot back,
     * reselects all five lists to match and re-renders. When the two are equal it does nothing.
     * Back, closeSubPanel and onBackPressed call it when a panel closes.
     */
    public final void commitParameters() {
        if (currentParams.isDifferentFrom(savedParams)) {
            currentParams.copyFrom(savedParams);
            textureAdapter.selectItem(currentParams.sepia);
            colorAdapter.selectItem(currentParams.grain);
            if (changeListener != null) {
                changeListener.onItemClick(currentParams.grain);
            }
            overlayAdapter.selectItem(currentParams.noise);
            // A fade past the end of the tone list falls back to 0 before it is selected, and the
            // channel list gets the same value.
            if (currentParams.fade >= toneAdapter.getItemCount()) {
                currentParams.fade = 0;
            }
            toneAdapter.selectItem(currentParams.fade);
            channelAdapter.selectItem(currentParams.fade);
            renderPreview();
        }
    }

    /**
     * Shows the sub panel, switches panelSwitcher to child 0 and flips panelFlipper to the child
     * for index: 0 to 3 map to children 0 to 3, and 13 and 4 to 12 map to child 4. Each target
     * picks forward or backward slide animations from the current child. Moving from child 0 to
     * panel 2 slides forward, and moving from child 4 to panel 3 slides backward.
     */
    public void switchPanel(int index) {
        subPanel.setVisibility(View.VISIBLE);
        panelSwitcher.setDisplayedChild(0);
        // loadingView is looked up once from getView(). It is hidden for every panel and shown again
        // only for indexes 4 to 12.
        if (loadingView == null) {
            loadingView = getView().findViewById(R.id.button_auto);
        }
        loadingView.setVisibility(View.INVISIBLE);
        int current = panelFlipper.getDisplayedChild();
        if (index == 0) {
            if (current == 0) {
                return;
            }
            panelFlipper.setInAnimation(slideInBackward);
            panelFlipper.setOutAnimation(slideOutForward);
            panelFlipper.setDisplayedChild(0);
        }

        if (index == 1) {
            if (current == 1) {
                return;
            }
            if (current == 0) {
                panelFlipper.setInAnimation(slideInForward);
                panelFlipper.setOutAnimation(slideOutBackward);
            } else {
                panelFlipper.setInAnimation(slideInBackward);
                panelFlipper.setOutAnimation(slideOutForward);
            }
            panelFlipper.setDisplayedChild(1);
        }

        if (index == 2) {
            if (current == 2) {
                return;
            }
            if (current == 3 || current == 4) {
                panelFlipper.setInAnimation(slideInBackward);
                panelFlipper.setOutAnimation(slideOutForward);
            } else {
                panelFlipper.setInAnimation(slideInForward);
                panelFlipper.setOutAnimation(slideOutBackward);
            }
            panelFlipper.setDisplayedChild(2);
        }

        if (index == 3) {
            if (current == 3) {
                return;
            }
            if (current == 4) {
                panelFlipper.setInAnimation(slideInBackward);
                panelFlipper.setOutAnimation(slideOutForward);
            } else {
                panelFlipper.setInAnimation(slideInForward);
                panelFlipper.setOutAnimation(slideOutBackward);
            }
            panelFlipper.setDisplayedChild(3);
        }

        if (index == 13) {
            if (current == 13) {
                return;
            }
            if (current == 3) {
                panelFlipper.setInAnimation(slideInBackward);
                panelFlipper.setOutAnimation(slideOutForward);
            } else {
                panelFlipper.setInAnimation(slideInForward);
                panelFlipper.setOutAnimation(slideOutBackward);
            }
            panelFlipper.setDisplayedChild(4);
        }

        // Panels 4 to 12 share flipper child 4, so moving between them keeps the same child and
        // sets no animation.
        if (index == 4 || index == 6 || index == 7 || index == 5 || index == 8 || index == 9 || index == 10 || index == 11 || index == 12) {
            loadingView.setVisibility(View.VISIBLE);
            if (current == 4) {
                return;
            }
            panelFlipper.setInAnimation(slideInForward);
            panelFlipper.setOutAnimation(slideOutBackward);
            panelFlipper.setDisplayedChild(4);
        }
    }

    /**
     * True only when each of the autoParamCount values is above 0. calculateAutoParameters floors
     * them at 0.01, so a completed analysis counts as cached until setSourceBitmap clears it.
     */
    public boolean hasAutoParams() {
        if (autoParams == null) {
            return false;
        }
        for (int i = 0; i < autoParamCount; i++) {
            if (autoParams[i] <= 0.0f) {
                return false;
            }
        }
        return true;
    }

    /**
     * Consumes Back only while the switcher shows child 0. It then copies the snapshot back if
     * needed and switches to child 1.
     */
    public boolean closeSubPanel() {
        if (panelSwitcher.getDisplayedChild() != 0) {
            return false;
        }
        commitParameters();
        panelSwitcher.setDisplayedChild(1);
        return true;
    }

    /**
     * Reads the item spacing, inflates the layout and wires the toolbar. The panels, lists and
     * seek bar are looked up later in onActivityCreated, once getView() returns this view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemSpacing = (int) getResources().getDimension(R.dimen.item_spacing);
        View rootView = inflater.inflate(R.layout.fragment_image_effect, container, false);
        bindViews(rootView);
        bindClickListeners(rootView);
        return rootView;
    }

    /**
     * Restores currentParams from savedInstanceState, else from getArguments(), else starts fresh. This must
     * come before setupAdapters, which reads it, and the animations must be loaded before
     * switchPanel uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            currentParams = (ImageParameter) savedInstanceState.getParcelable(getString(R.string.image_parameter_key));
        } else if (getArguments() != null) {
            // Arguments are used only when there is no saved state.
            currentParams = (ImageParameter) getArguments().getParcelable(getString(R.string.image_parameter_key));
        }
        // Either source may lack the key, in which case getParcelable gives null, so a new
        // ImageParameter covers both cases.
        if (currentParams == null) {
            currentParams = new ImageParameter();
        }
        context = getActivity();
        activity = getActivity();
        initPaints();
        // setupAdapters also assigns effectRecyclerView and channelRecyclerView from getView(),
        // and the lines below look them up again.
        setupAdapters();
        // Gives the shared gpuImage a new instance for this Activity.
        gpuImage = new GPUImage(context);
        panelSwitcher = (ViewSwitcher) getView().findViewById(R.id.panel_switcher);
        panelFlipper = (ViewFlipper) getView().findViewById(R.id.panel_flipper);
        subPanel = (LinearLayout) getView().findViewById(R.id.sub_panel);
        effectRecyclerView = (RecyclerView) getView().findViewById(R.id.effect_list);
        channelRecyclerView = (RecyclerView) getView().findViewById(R.id.channel_list);
        slideInBackward = AnimationUtils.loadAnimation(activity, R.anim.slide_in_backward);
        slideOutBackward = AnimationUtils.loadAnimation(activity, R.anim.slide_out_backward);
        slideInForward = AnimationUtils.loadAnimation(activity, R.anim.slide_in_forward);
        slideOutForward = AnimationUtils.loadAnimation(activity, R.anim.slide_out_forward);
        switchPanel(initialPanel);
        // The switcher ends on child 1, the closed state, whichever panel initialPanel opened.
        panelSwitcher.setDisplayedChild(1);
        // The seek bar field is set only here, so updateSeekBar must not run before
        // onActivityCreated.
        seekBar = (SeekBar) getView().findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(seekListener);
        hdrLightHelper = new HdrLightHelper(context);
    }

    @Override
    public void onAttach(Activity activity) {
        // Sets context and the static activity at attach time, before onActivityCreated sets them
        // again.
        super.onAttach(activity);
        context = getActivity();
        ImageEffectFragment.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A progress dialog still showing from a render is dismissed, and any exception from that
        // is ignored.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the blurred full-size copy only when it is missing or recycled. The radius is 15 *
     * width / 2048 with a floor of 1.5: a width of 4096 gives 30, a width of 1024 gives 7.5,
     * passed on as 7, and a width of 100 gives 1.5, passed on as 1.
     */
    public void ensurePreviewBitmap() {
        if (previewBitmap == null || previewBitmap.isRecycled()) {
            if (previewProcessor == null) {
                previewProcessor = new BlurProcessor();
            }
            float level = 15.0f * ((float) Math.sqrt((sourceBitmap.getWidth() * sourceBitmap.getWidth()) / 4194304.0f));
            if (level < 1.5d) {
                level = 1.5f;
            }
            previewBitmap = previewProcessor.blur(sourceBitmap, (int) level);
        }
    }

    /**
     * Starts a render unless one is already running. A request made while a render runs is
     * dropped, so a parameter changed during a render shows up only at the next request.
     * Exceptions from execute are ignored.
     */
    public void renderPreview() {
        BackgroundTask task = renderTask;
        if (task == null || task.getStatus() != BackgroundTask.Status.RUNNING) {
            RenderTask newTask = renderTask = new RenderTask();
            try {
                newTask.execute(new Void[0]);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Instance form of applyOverlayTexture that draws in place on base. Does nothing when index is
     * 0 or isAdded() is false.
     */
    public void applyBlendTexture(Bitmap base, int index, boolean highQuality) {
        if (index != 0 && isAdded()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            PorterDuff.Mode mode = PorterDuff.Mode.SCREEN;
            if (EffectAssets.blendModes[index] == EffectAssets.multiplyBlend) {
                mode = PorterDuff.Mode.MULTIPLY;
            } else if (EffectAssets.blendModes[index] == EffectAssets.overlayBlend) {
                mode = PorterDuff.Mode.OVERLAY;
            } else {
                int i = EffectAssets.blendModes[index];
                int i2 = EffectAssets.multiplyBlend;
            }
            paint.setXfermode(new PorterDuffXfermode(mode));
            Matrix matrix = new Matrix();
            Bitmap overlay;
            if (highQuality) {
                overlay = BitmapFactory.decodeResource(getResources(), EffectAssets.textureThumbs[index]);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (EffectAssets.availableMemory() > 1.024E7d) {
                    options.inSampleSize = 1;
                } else {
                    options.inSampleSize = 2;
                }
                overlay = BitmapFactory.decodeResource(getResources(), EffectAssets.textures[index], options);
            }
            float scaleX = (float) base.getWidth() / overlay.getWidth();
            float scaleY = (float) base.getHeight() / overlay.getHeight();
            matrix.reset();
            Canvas canvas = new Canvas(base);
            matrix.postScale(scaleX, scaleY);
            canvas.drawBitmap(overlay, matrix, paint);
            if (base != overlay) {
                overlay.recycle();
            }
        }
    }

    /**
     * Like loadTextureBitmap, but compares against sourceWidth and sourceHeight, so
     * setSourceBitmap must run first. Returns null when isAdded() is false, for index 0 and for indexes
     * past EffectAssets.overlays.
     */
    public Bitmap loadOverlayBitmap(int index) {
        Bitmap bitmap;
        if (isAdded()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            if (EffectAssets.availableMemory() > 1.024E7d) {
                options.inSampleSize = 1;
            } else {
                options.inSampleSize = 2;
            }
            // The index is checked only after isAdded and the options setup, and an invalid index
            // returns before any decode.
            if (index <= 0 || index >= EffectAssets.overlays.length) {
                return null;
            }
            Bitmap decoded = BitmapFactory.decodeResource(getResources(), EffectAssets.overlays[index], options);
            if (decoded.getConfig() != Bitmap.Config.ARGB_8888) {
                bitmap = decoded.copy(Bitmap.Config.ARGB_8888, false);
                if (bitmap != decoded) {
                    decoded.recycle();
                }
            } else {
                bitmap = decoded;
            }
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int viewHeight = sourceHeight;
            int viewWidth = sourceWidth;
            // Rotates by 90 degrees when one of source and overlay is portrait and the other
            // landscape. A square source or overlay never rotates, because both comparisons are
            // strict.
            if ((viewHeight > viewWidth && bitmapHeight < bitmapWidth) || (viewHeight < viewWidth && bitmapHeight > bitmapWidth)) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90.0f);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            return bitmap;
        }
        return null;
    }

    /**
     * Creates the five thumbnail lists and the style list, attaches each to its horizontal
     * RecyclerView and selects the saved positions. Each thumbnail list pairs a click callback
     * that re-reads the lists and renders with a selection callback that writes one field: color
     * to grain, texture to sepia, channel and tone to fade, overlay to noise. Needs getView() and
     * currentParams.
     */
    public final void setupAdapters() {
        ThumbnailAdapter.OnItemClickListener listenerForCards = (changeListener != null) ? changeListener : new ColorSyncCallback();
        colorAdapter = new ThumbnailAdapter(EffectAssets.colorThumbs, listenerForCards, R.color.thumb_highlight, R.color.thumb_background);
        colorAdapter.setSelectionListener(new MixValueCallback());
        textureAdapter = new ThumbnailAdapter(EffectAssets.textureThumbs, new PreviewSyncCallback(), R.color.thumb_highlight, R.color.thumb_background);
        textureAdapter.setSelectionListener(new BrightnessCallback());
        channelAdapter = new ThumbnailAdapter(EffectAssets.channelThumbs, new EffectSelectCallback(), R.color.thumb_highlight, R.color.thumb_background);
        channelAdapter.setSelectionListener(new EffectValueCallback());
        effectAdapter = new StyleAdapter(new String[]{"Light", "Black and white", "Texture"}, context);
        overlayAdapter = new ThumbnailAdapter(EffectAssets.overlayThumbs, new OverlaySyncCallback(), R.color.thumb_highlight, R.color.thumb_background);
        overlayAdapter.setSelectionListener(new OverlayValueCallback());
        toneAdapter = new ThumbnailAdapter(EffectAssets.toneThumbs, new ChannelSelectCallback(), R.color.thumb_highlight, R.color.thumb_background);
        toneAdapter.setSelectionListener(new ChannelValueCallback());

        RecyclerView colorRecyclerView = (RecyclerView) getView().findViewById(R.id.color_list);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal
        // order.
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        colorRecyclerView.setAdapter(colorAdapter);
        colorRecyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerView textureRecyclerView = (RecyclerView) getView().findViewById(R.id.texture_list);
        textureRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        textureRecyclerView.setAdapter(textureAdapter);
        textureRecyclerView.setItemAnimator(new DefaultItemAnimator());

        effectRecyclerView = (RecyclerView) getView().findViewById(R.id.effect_list);
        effectRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        effectRecyclerView.setAdapter(effectAdapter);
        effectRecyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerView overlayRecyclerView = (RecyclerView) getView().findViewById(R.id.overlay_list);
        overlayRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        overlayRecyclerView.setAdapter(overlayAdapter);
        overlayRecyclerView.setItemAnimator(new DefaultItemAnimator());

        channelRecyclerView = (RecyclerView) getView().findViewById(R.id.channel_list);
        channelRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        channelRecyclerView.setAdapter(channelAdapter);
        channelRecyclerView.setItemAnimator(new DefaultItemAnimator());

        RecyclerView toneRecyclerView = (RecyclerView) getView().findViewById(R.id.tone_list);
        toneRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        toneRecyclerView.setAdapter(toneAdapter);
        toneRecyclerView.setItemAnimator(new DefaultItemAnimator());

        textureAdapter.selectItem(currentParams.sepia);
        channelAdapter.selectItem(currentParams.fade);
        colorAdapter.selectItem(currentParams.grain);
        overlayAdapter.selectItem(currentParams.noise);
        // A restored fade past the end of the tone list is reset to 0 before it is selected.
        if (currentParams.fade >= toneAdapter.getItemCount()) {
            currentParams.fade = 0;
        }
        toneAdapter.selectItem(currentParams.fade);
    }

    // Stack blur: a horizontal pass followed by a vertical pass over the scaled copy
    public Bitmap stackBlur(Bitmap source, float scale, int radius) {
        Bitmap result;
        // The source is scaled by scale first. buildBlurLayer passes 1.0, so in practice only a
        // mutable copy is made.
        int widthScaled = Math.round(source.getWidth() * scale);
        int heightScaled = Math.round(source.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(source, widthScaled, heightScaled, false);
        result = scaled.copy(scaled.getConfig(), true);
        // A radius below 1 returns null after the copy. renderInBackground reaches this only when
        // blur is above 0.
        if (radius < 1) {
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMinus1 = width - 1;
        int heightMinus1 = height - 1;
        // The window has 2 * radius + 1 taps, with weights rising from 1 at the edges to radius +
        // 1 at the centre.
        int diameter = radius + radius + 1;
        int[] rValues = new int[size];
        int[] gValues = new int[size];
        int[] bValues = new int[size];
        int[] triangleCache = new int[Math.max(width, height)];
        // (2r + 2) >> 1 is radius + 1, and the triangle weights sum to (radius + 1) squared.
        // Radius 2 gives weights 1, 2, 3, 2 and 1, which sum to 9.
        int triangleSize = (radius + radius + 2) >> 1;
        int triangleSquare = triangleSize * triangleSize;
        int triangleRange = triangleSquare * 256;
        // lookupTable[sum] is sum divided by the weight total, which turns a weighted channel sum
        // back into 0..255 without a division per pixel. The largest sum, 255 * (radius + 1)^2,
        // fits inside the table. For radius 2 the table holds 9 * 256 = 2304 entries.
        int[] lookupTable = new int[triangleRange];
        for (int index = 0; index < triangleRange; index++) {
            lookupTable[index] = index / triangleSquare;
        }
        int radiusPlusOne = radius + 1;
        int pixelCursor = 0;
        // Ring buffer of the channel values currently in the window, with one row of three ints
        // per tap.
        int[][] tempStack = (int[][]) Array.newInstance(int.class, new int[]{diameter, 3});
        int spanIn = 0;
        int progressY = 0;
        // Horizontal pass: each row is blurred into rValues, gValues and bValues, one row at a
        // time.
        while (progressY < height) {
            int rAccWeighted = 0;
            int gAccWeighted = 0;
            int bAccWeighted = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            for (int tapOffset = -radius; tapOffset <= radius; tapOffset++) {
                // Taps left of the row start reuse the row's first pixel, and taps past the end
                // reuse its last pixel.
                int tapColor = pixels[pixelCursor + Math.min(widthMinus1, Math.max(tapOffset, 0))];
                int[] tapChannels = tempStack[tapOffset + radius];
                tapChannels[0] = (tapColor & 16711680) >> 16;
                tapChannels[1] = (tapColor & 65280) >> 8;
                tapChannels[2] = tapColor & 255;
                int weight = radiusPlusOne - Math.abs(tapOffset);
                int rLevel = tapChannels[0];
                int gLevel = tapChannels[1];
                int bLevel = tapChannels[2];
                rAccWeighted += rLevel * weight;
                gAccWeighted += gLevel * weight;
                bAccWeighted += weight * bLevel;
                // outSum holds the centre and the left half, inSum the right half. Sliding the
                // window moves the new centre from the in sum to the out sum.
                if (tapOffset > 0) {
                    rInSum += rLevel;
                    gInSum += gLevel;
                    bInSum += bLevel;
                } else {
                    rOutSum += rLevel;
                    gOutSum += gLevel;
                    bOutSum += bLevel;
                }
            }
            int stackIndex = radius;
            int x = 0;
            while (true) {
                if (x >= width) {
                    break;
                }
                // Writes the averaged pixel, then slides the window one step. It drops the left
                // half's sum, removes the oldest tap, adds the entering pixel and moves the new
                // centre from the in sum to the out sum.
                rValues[pixelCursor] = lookupTable[rAccWeighted];
                gValues[pixelCursor] = lookupTable[gAccWeighted];
                bValues[pixelCursor] = lookupTable[bAccWeighted];
                rAccWeighted -= rOutSum;
                gAccWeighted -= gOutSum;
                bAccWeighted -= bOutSum;
                int[] prevStack = tempStack[((stackIndex - radius) + diameter) % diameter];
                rOutSum -= prevStack[0];
                gOutSum -= prevStack[1];
                bOutSum -= prevStack[2];
                // Offset of the pixel entering the window, clamped to the last column. It depends
                // only on x, so it is computed on the first row and reused for the others.
                if (progressY == 0) {
                    triangleCache[x] = Math.min(x + radius + 1, widthMinus1);
                }
                int inbound = pixels[spanIn + triangleCache[x]];
                int rIn = (inbound & 16711680) >> 16;
                int gIn = (inbound & 65280) >> 8;
                int bIn = inbound & 255;
                prevStack[0] = rIn;
                prevStack[1] = gIn;
                prevStack[2] = bIn;
                rInSum += rIn;
                gInSum += gIn;
                bInSum += bIn;
                rAccWeighted += rInSum;
                gAccWeighted += gInSum;
                bAccWeighted += bInSum;
                stackIndex = (stackIndex + 1) % diameter;
                int[] nextStack = tempStack[stackIndex % diameter];
                rOutSum += nextStack[0];
                gOutSum += nextStack[1];
                bOutSum += nextStack[2];
                rInSum -= nextStack[0];
                gInSum -= nextStack[1];
                bInSum -= nextStack[2];
                pixelCursor++;
                x++;
            }
            spanIn += width;
            progressY++;
        }
        // Vertical pass: reads the row results and writes the final colors into pixels, one column
        // at a time.
        for (int x = 0; x < width; x++) {
            int spanOut = -radius;
            int spanX = spanOut * width;
            int rAccWeighted = 0;
            int gAccWeighted = 0;
            int bAccWeighted = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            for (int tapOffset = spanOut; tapOffset <= radius; tapOffset++) {
                // spanX starts radius rows above the top, and taking the maximum with 0 repeats
                // row 0 for those taps. For short images it stops advancing at the last row.
                int index = Math.max(0, spanX) + x;
                int[] tapChannels = tempStack[tapOffset + radius];
                tapChannels[0] = rValues[index];
                tapChannels[1] = gValues[index];
                tapChannels[2] = bValues[index];
                int weight = radiusPlusOne - Math.abs(tapOffset);
                rAccWeighted += rValues[index] * weight;
                gAccWeighted += gValues[index] * weight;
                bAccWeighted += bValues[index] * weight;
                if (tapOffset > 0) {
                    rInSum += tapChannels[0];
                    gInSum += tapChannels[1];
                    bInSum += tapChannels[2];
                } else {
                    rOutSum += tapChannels[0];
                    gOutSum += tapChannels[1];
                    bOutSum += tapChannels[2];
                }
                if (tapOffset < heightMinus1) {
                    spanX += width;
                }
            }
            int stackIndex = radius;
            int pixelIndex = x;
            for (int y = 0; y < height; y++) {
                // Keeps the alpha byte of the pixel and replaces its R, G and B bytes.
                pixels[pixelIndex] = (pixels[pixelIndex] & -16777216) | (lookupTable[rAccWeighted] << 16) | (lookupTable[gAccWeighted] << 8) | lookupTable[bAccWeighted];
                rAccWeighted -= rOutSum;
                gAccWeighted -= gOutSum;
                bAccWeighted -= bOutSum;
                int[] prevStack = tempStack[((stackIndex - radius) + diameter) % diameter];
                rOutSum -= prevStack[0];
                gOutSum -= prevStack[1];
                bOutSum -= prevStack[2];
                if (x == 0) {
                    // Row offset of the entering pixel, clamped to the last row. It is cached on
                    // column 0 and reused for the other columns.
                    triangleCache[y] = Math.min(y + radiusPlusOne, heightMinus1) * width;
                }
                int inbound = triangleCache[y] + x;
                int rIn = rValues[inbound];
                int gIn = gValues[inbound];
                int bIn = bValues[inbound];
                prevStack[0] = rIn;
                prevStack[1] = gIn;
                prevStack[2] = bIn;
                rInSum += rIn;
                gInSum += gIn;
                bInSum += bIn;
                rAccWeighted += rInSum;
                gAccWeighted += gInSum;
                bAccWeighted += bInSum;
                stackIndex = (stackIndex + 1) % diameter;
                int[] nextStack = tempStack[stackIndex];
                rOutSum += nextStack[0];
                gOutSum += nextStack[1];
                bOutSum += nextStack[2];
                rInSum -= nextStack[0];
                gInSum -= nextStack[1];
                bInSum -= nextStack[2];
                pixelIndex += width;
            }
        }
        // result is the new scaled copy, so the bitmap passed in is left unchanged.
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Click on a color thumbnail: re-reads every list into currentParams and renders.
     */
    public class ColorSyncCallback implements ThumbnailAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            syncParameters();
        }
    }

    /**
     * The selection callbacks only store the position. Rendering waits for the matching click
     * callback.
     */
    public class MixValueCallback implements ThumbnailAdapter.OnSelectionListener {
        @Override
        public void onItemSelected(int position) {
            currentParams.grain = position;
        }
    }

    public class PreviewSyncCallback implements ThumbnailAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            syncParameters();
        }
    }

    public class BrightnessCallback implements ThumbnailAdapter.OnSelectionListener {
        @Override
        public void onItemSelected(int position) {
            currentParams.sepia = position;
        }
    }

    /**
     * Marks the channel list, sets fade and renders. syncParameters then reads fade back from
     * channelAdapter, so both stay in step.
     */
    public class EffectSelectCallback implements ThumbnailAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            channelAdapter.setSelectedPosition(position);
            currentParams.fade = position;
            syncParameters();
        }
    }

    public class EffectValueCallback implements ThumbnailAdapter.OnSelectionListener {
        @Override
        public void onItemSelected(int position) {
            currentParams.fade = position;
        }
    }

    public class OverlaySyncCallback implements ThumbnailAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            syncParameters();
        }
    }

    public class OverlayValueCallback implements ThumbnailAdapter.OnSelectionListener {
        @Override
        public void onItemSelected(int position) {
            currentParams.noise = position;
        }
    }

    /**
     * Selects the same position in the tone list and the channel list, because syncParameters
     * takes fade from channelAdapter last.
     */
    public class ChannelSelectCallback implements ThumbnailAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            toneAdapter.setSelectedPosition(position);
            channelAdapter.setSelectedPosition(position);
            currentParams.fade = position;
            syncParameters();
        }
    }

    public class ChannelValueCallback implements ThumbnailAdapter.OnSelectionListener {
        @Override
        public void onItemSelected(int position) {
            currentParams.fade = position;
        }
    }

    /**
     * Updates the label and currentParams on every change but renders only when tracking stops.
     * The seek bar must be a SeekBarClass, whose thumb bounds position the label.
     */
    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // valueLabel is looked up on first use by whichever callback runs first.
            if (valueLabel == null) {
                valueLabel = (TextView) getView().findViewById(R.id.seek_value);
            }
            if (labelParams == null) {
                labelParams = (LinearLayout.LayoutParams) valueLabel.getLayoutParams();
            }
            // Centres the label on the thumb: a thumb at x 240 and a text width of 30 give a left
            // margin of 225.
            int x = ((SeekBarClass) seekBar).getSeekBarThumb().getBounds().centerX();
            valueLabel.setText(String.valueOf(progress));
            valueLabel.getPaint().getTextBounds(valueLabel.getText().toString(), 0, valueLabel.getText().length(), textBounds);
            labelParams.setMargins(x - (textBounds.width() / 2), 0, 0, 0);
            valueLabel.setLayoutParams(labelParams);

            // Writes progress to the value chosen by stateFlag, and an unknown flag changes
            // nothing.
            if (currentParams.stateFlag == 0) {
                currentParams.setTint(progress);
            } else if (currentParams.stateFlag == 1) {
                currentParams.setWarmth(progress);
            } else if (currentParams.stateFlag == 2) {
                currentParams.setVignette(progress);
            } else if (currentParams.stateFlag == 3) {
                currentParams.setSaturation(progress);
            } else if (currentParams.stateFlag == 4) {
                currentParams.setExposure(progress);
            } else if (currentParams.stateFlag == 5) {
                currentParams.setOpacity(progress);
            } else if (currentParams.stateFlag == 6) {
                currentParams.setBlur(progress);
            } else if (currentParams.stateFlag == 7) {
                currentParams.setBrightness(progress);
            } else if (currentParams.stateFlag == 8) {
                currentParams.setContrast(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (valueLabel == null) {
                valueLabel = (TextView) getView().findViewById(R.id.seek_value);
            }
            valueLabel.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            if (valueLabel == null) {
                valueLabel = (TextView) getView().findViewById(R.id.seek_value);
            }

            valueLabel.setVisibility(View.INVISIBLE);
            onSeekFinished();
        }
    }

    /**
     * Adapter for the three style tiles. getItemCount uses names, so names must not be longer than
     * resIds.
     */
    public class StyleAdapter extends RecyclerView.Adapter {
        public int[] resIds = new int[]{R.drawable.style_light, R.drawable.style_black_white, R.drawable.style_texture};
        public int selectedIndex = -1;
        public String[] names;
        public Context context;

        public StyleAdapter(String[] names, Context context) {
            this.names = names;
            this.context = context;
        }

        public class StyleViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public StyleViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.style_image);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StyleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_style, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((StyleViewHolder) holder).imageView.setImageResource(resIds[position]);
            ((StyleViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tile sets effectPanelOpen and clears the two texture flags, so the next
                    // render shifts the effect index by 20 in applyEffectIndex.
                    effectPanelOpen = true;
                    useLargeTexture = false;
                    useAltOverlay = false;
                    if (position == 0) {
                        subPanel.setVisibility(View.VISIBLE);
                        switchPanel(2);
                    } else if (position == 1) {
                        subPanel.setVisibility(View.VISIBLE);
                        switchPanel(3);
                    } else if (position == 2) {
                        useLargeTexture = false;
                        useAltOverlay = false;
                        subPanel.setVisibility(View.VISIBLE);
                        channelAdapter = new ThumbnailAdapter(EffectAssets.channelThumbs, new EffectSelectCallback(), R.color.thumb_highlight, R.color.thumb_background);
                        channelAdapter.setSelectionListener(new EffectValueCallback());
                        channelRecyclerView.setAdapter(channelAdapter);
                        switchPanel(13);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.names.length;
        }
    }

    /**
     * One preview render. The overrides send doInBackground to renderInBackground and
     * onPostExecute to deliverResult. blurLayer and lastIndex cache the blur for this task, and
     * renderPreview creates a new task for every render, so each render builds the blur afresh.
     */
    public class RenderTask extends BackgroundTask {
        public Bitmap blurLayer;
        public int lastIndex = -1;
        public Matrix matrix = new Matrix();
        public Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private boolean failed = false;

        @Override
        public Object doInBackground(Object[] params) {
            return renderInBackground((Void[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            deliverResult((Void) result);
        }

        /**
         * Downscales the source to 0.4, rounds each side up to an even number and stack-blurs it
         * with radius blurIndex. Example: 1003x750 gives 401.2, rounded to 401 and raised to 402,
         * by 300, so the blur runs on 402x300.
         */
        public Bitmap buildBlurLayer(int blurIndex) {
            if (this.lastIndex == blurIndex && this.blurLayer != null) {
                return this.blurLayer;
            }
            if (this.blurLayer == null) {
                int w = Math.round(((float) sourceBitmap.getWidth()) * 0.4f);
                int h = Math.round(((float) sourceBitmap.getHeight()) * 0.4f);
                if (w % 2 == 1) {
                    w++;
                }
                if (h % 2 == 1) {
                    h++;
                }
                this.blurLayer = Bitmap.createScaledBitmap(sourceBitmap, w, h, false);
            } else {
                Canvas resizeCanvas = new Canvas(this.blurLayer);
                this.matrix.reset();
                this.matrix.postScale(0.4f, 0.4f);
                resizeCanvas.drawBitmap(sourceBitmap, this.matrix, this.paint);
            }
            this.blurLayer = stackBlur(this.blurLayer, 1.0f, blurIndex);
            this.lastIndex = blurIndex;
            return this.blurLayer;
        }

        @Override
        public void onPreExecute() {
            // A new dialog is built for each render, and any failure to show it is ignored.
            rendering = true;
            try {
                progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.dialog_progress);
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                progressDialog.show();
            } catch (Exception e) {
            }
        }

        /**
         * Rebuilds previewCopy from sourceBitmap, then adds blur, tilt and filters. Returns early
         * when isAdded() is false before or after the tilt step. An exception marks the render failed,
         * and deliverResult then hands nothing on.
         */
        public Void renderInBackground(Void... params) {
            try {
                if (!isAdded()) {
                    rendering = false;
                    return null;
                }
                if (previewCopy == null) {
                    previewCopy = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                } else {
                    new Canvas(previewCopy).drawBitmap(sourceBitmap, 0.0f, 0.0f, new Paint());
                }
                Canvas canvas = new Canvas(previewCopy);
                canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, new Paint());
                // A blur of 0 or below skips the blur layer.
                int blurIndex = currentParams.blur;
                if (blurIndex > 0) {
                    Bitmap blurSource = buildBlurLayer(blurIndex);
                    Canvas blurCanvas = new Canvas(previewCopy);
                    matrix.reset();
                    // 0.4 * 2.5 = 1, so the blurred layer is drawn back at the source size. The
                    // even rounding can push its last column or row just past the edge, where it
                    // is clipped.
                    matrix.postScale(2.5f, 2.5f);
                    blurCanvas.drawBitmap(blurSource, matrix, paint);
                }
                // A tilt mode needs the blurred full-size copy, which is built here when it is
                // missing.
                if (currentParams.tiltContext != null
                        && currentParams.tiltContext.mode != TiltContext.TiltMode.NONE
                        && previewBitmap == null) {
                    ensurePreviewBitmap();
                }
                if (currentParams.tiltContext != null && previewBitmap != null
                        && currentParams.tiltContext.mode != TiltContext.TiltMode.NONE) {
                    // TiltController draws the blurred copy onto canvas at the working bitmap's
                    // size, according to tiltContext.
                    TiltController.drawTilted(canvas, previewBitmap, previewCopy.getWidth(),
                            previewCopy.getHeight(), currentParams.tiltContext);
                }
                // The fragment can detach during the work above, so the task is cancelled before
                // any filter reads resources or the context.
                if (!isAdded()) {
                    cancel(true);
                    rendering = false;
                    return null;
                }
                applyFilters(previewCopy);
            } catch (Exception e) {
                failed = true;
            }
            return null;
        }

        /**
         * resultListener must be set before a render finishes while isAdded() is true. It receives
         * previewCopy itself, not a copy.
         */
        public void deliverResult(Void result) {
            rendering = false;
            try {
                // dismiss can throw when no dialog was created, and that exception is ignored.
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            if (!isAdded() || failed) {
                return;
            }
            if (previewCopy == null) {
                System.out.println("DD--->>> filter Bitmap null");
            } else {
                System.out.println("DD--->>> filter Bitmap not null");
            }
            resultListener.onFilterResult(previewCopy);
        }

        /**
         * Applies, in place on workBmp and in this order: the effect for fade, the tint step, the
         * overlay for noise, the texture for sepia and, unless changeListener is set, the color
         * layer for grain.
         */
        public void applyFilters(Bitmap workBmp) {
            // A fade of up to 37 goes through applyEffectIndex with the three static flags. Above
            // 37 it is passed to HdrLightHelper as fade - 34, so fade 40 selects preset 6.
            if (currentParams.fade <= 37) {
                applyEffectIndex(context, currentParams.fade, workBmp, useLargeTexture, useAltOverlay, effectPanelOpen);
            }
            if (currentParams.fade > 37) {
                if (hdrLightHelper == null) {
                    hdrLightHelper = new HdrLightHelper(context);
                }
                hdrLightHelper.applyPreset(workBmp, currentParams.fade - 34);
            }
            // Any non-neutral adjustment runs applyTint, which applies tint as a brightness
            // offset.
            if (currentParams.warmth != 0 || currentParams.tint != 0
                    || currentParams.invertVignette() != 0
                    || currentParams.getSaturation() != 1.0f
                    || currentParams.getExposure() != 0
                    || currentParams.brightness != 0.0f
                    || currentParams.contrast != 0.0f) {
                applyTint(workBmp);
            }
            if (currentParams.opacity > 0.0f) {
                System.nanoTime();
                System.nanoTime();
            }
            // A noise of 0, or one outside EffectAssets.overlays, gives null, and then no overlay
            // is drawn.
            Bitmap overlay = loadOverlayBitmap(currentParams.noise);
            if (overlay != null && !overlay.isRecycled()) {
                blendLayer(overlay, workBmp, blendModeOf(currentParams.noise));
            }
            // A sepia of 0 draws nothing, and false selects the textures resource, downsampled
            // when memory is low.
            applyBlendTexture(workBmp, currentParams.sepia, false);
            if (changeListener == null) {
                applyTextureOverlay(workBmp, currentParams.grain, false);
            }
            Canvas canvas = new Canvas(workBmp);
            if (currentParams.fade < 2) {
                canvas.drawBitmap(workBmp, 0.0f, 0.0f, new Paint());
            }
        }

        /**
         * Adds currentParams.tint to every color channel of bmp. Example: a tint of 20 lifts a
         * channel of 100 to 120.
         */
        public void applyTint(Bitmap bmp) {
            // adjustBrightness returns a new bitmap, which is drawn back over bmp for the later steps.
            new Canvas(bmp).drawBitmap(adjustBrightness(bmp, currentParams.tint), 0.0f, 0.0f, null);
        }
    }
}
