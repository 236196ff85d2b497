package com;

import com.mivevia.photocollage.R;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ProgressBar;

import com.mivevia.photocollage.photocollage.ColorSwatchAdapter;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;
import com.mivevia.photocollage.photogallery.GalleryActivity;
import com.mivevia.photocollage.piceditor.ImageEditFragment;
import com.mivevia.photocollage.piceditor.ImageParameter;
import com.mivevia.photocollage.sticker.ImageStickerView;
import com.mivevia.photocollage.sticker.StickerData;
import com.mivevia.photocollage.sticker.TextData;
import com.mivevia.photocollage.view.StickerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollageView extends View {

    /**
     * Chooses which entry of the activity's photoBitmaps loadBackground hands to the background
     * loader when the activity has no usable background bitmap of its own.
     */
    public static int defaultLayerIndex;

    /**
     * One quarter of the view, set in initView from the constructor size together with
     * topLeftRect, topRightRect and bottomLeftRect.
     */
    public RectF bottomRightRect;
    /**
     * Size passed to the constructor. viewWidth also sets the stroke widths, the touch radius, the
     * frame square and the spacing base handed to every cell.
     */
    public int viewHeight;
    /**
     * Handle image drawn on each curve handle in onDraw. It is decoded and shrunk in initView, and
     * onDraw rotates it by the handle's slope.
     */
    public Bitmap stickerBitmap;
    public int viewWidth;
    public Paint redPaint;
    /**
     * Snapshot of collageMatrix taken by startAnimation and put back when the animation reaches
     * its last step.
     */
    public Matrix startMatrix;
    /**
     * Overlay decoded by setFrame and drawn over frameRect after the cells; frameRect is a square
     * with sides of viewWidth.
     */
    public Bitmap frameBitmap;
    public RectF frameRect;
    public RectF topLeftRect;
    public RectF topRightRect;
    /**
     * Last spacing value given to applyCollageScale. setCurrentCollageIndex reuses it and picks
     * the minimum-side formula in computeCellScale while it is still 0.
     */
    public int collageScale2;
    /**
     * touchDownX and touchDownY hold the pointer position of the previous event, so each move
     * translates the selected cell by the difference only. dragOffsetX and dragOffsetY do the same
     * for curve handles, measured from the collage's top-left corner.
     */
    public float touchDownX;
    public float dragOffsetX;
    public float touchDownY;
    public float dragOffsetY;
    public ScaleGestureDetector scaleGestureDetector;
    public GestureDetector gestureDetector;
    public Bitmap[] maskBitmaps;
    /**
     * Top-left corner of the collage rectangle in view coordinates, set by updateOffsets. Cells
     * are built with it, and the export canvas and stickers subtract it.
     */
    public int offsetX;
    public int offsetY;
    public Bitmap overlayBitmap;
    public Bitmap backgroundBitmap;
    /**
     * Selection as it stood at ACTION_DOWN. The tap handlers compare it with the new selection to
     * recognise a tap on the cell that was already selected.
     */
    public int previousSelectedIndex;
    /**
     * Created on first use by loadBackground.
     */
    public BackgroundLoader backgroundLoader;
    /**
     * Centre of the selected free-style cell, read from getCenter. The rotation angles and the
     * scale ratio in onTouchEvent are measured around it.
     */
    public float[] pivotPoints;
    public RectF bottomLeftRect;
    /**
     * Cell that the pinch listener scales, taken from the current layout at the selected index.
     */
    public CollageCell scaledImage;
    /**
     * Lower limit on the free-style cell scale. Below it, handle scaling is applied only while the
     * pointer moves away from the centre.
     */
    public float minScale = 0.1f;
    public RectF clipRect = new RectF();
    /**
     * Progress of the scale seek bar when the animation starts. getAnimatedOffset adds it to the
     * offset of every frame.
     */
    public int animStartProgress = 0;
    public boolean animating = false;
    public int animStep = 0;
    /**
     * Milliseconds counted as one animation step. AnimationTask divides the real elapsed time by
     * it, so slow frames skip steps instead of making the animation longer.
     */
    public int animDelay = 50;
    /**
     * animSteps is the last step. animMidStep is 31 / 2 + 1 = 16 in integer arithmetic, the step
     * at which the offset starts to fall.
     */
    public int animSteps = 31;
    public int animMidStep = (31 / 2) + 1;
    public Runnable animTask = new AnimationTask();
    /**
     * Besides 0, mode 1 draws backgroundBitmap over the collage rectangle, and mode 2 also draws
     * cellCount smaller nested copies inside it.
     */
    public int backgroundMode = 0;      // 0 = no background
    public RectF drawRect = new RectF();
    /**
     * Part of backgroundBitmap that has the collage's aspect ratio. computeBackgroundRect sets it,
     * and both onDraw and renderCollage use it.
     */
    public Rect srcRect = new Rect();
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF tmpRect = new RectF();
    /**
     * Number of nested background copies in mode 2. It must not exceed the four rectangles in
     * cellRects.
     */
    public int cellCount = 4;
    /**
     * Recomputed in onDraw as a quarter of the collage's width and height. The nested copies are
     * inset by steps of these sizes.
     */
    public float collageWidth = 120f;
    public float collageHeight = 120f;
    public RectF[] cellRects = {new RectF(), new RectF(), new RectF(), new RectF()};
    public float cornerRadius = 0f;
    public int currentCollageIndex = 0;
    public RectF collageRect = new RectF();
    public float collageScouleFactor = 0.0f;
    public int animFrameDelay = 10;
    /**
     * Stays the identity. onDraw sets it on the canvas to paint the fixed-mode margin bands in
     * plain view coordinates after collageMatrix was in effect.
     */
    public Matrix transformMatrix = new Matrix();
    public boolean rotating = false;
    public boolean scaling = false;
    public RectF leftMarginRect = new RectF();
    public Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One CurveSet per ShapeLayout, at the same index, built by buildCurves in fixed mode. onDraw
     * and onTouchEvent read the one at currentCollageIndex.
     */
    public ArrayList curveList = new ArrayList();
    /**
     * Pointer that drives moves, or -1 when no gesture is active. When that finger lifts, the role
     * passes to the remaining finger.
     */
    public int activePointerId = -1;
    /**
     * Last pinch factor, clamped to 0.1..5 by ScaleListener. Selecting a cell overwrites it with
     * the first value of the cell's matrix.
     */
    public float scaleFactor = 1.0f;
    public Matrix tmpMatrix = new Matrix();
    public float[] matrixValues = new float[9];
    public int lastAction = 0;
    /**
     * True while a free-style rotation rests on a right angle. drawFreeStyle receives it for the
     * selected cell, and each down and up event clears it.
     */
    public boolean snapped = false;
    /**
     * Current spacing. updateLayouts stores it on every call, and resizeCollage,
     * setCurrentCollageIndex and curve dragging hand it back, so a rebuild keeps the user's
     * spacing.
     */
    public float animScale = 0.0f;
    public Paint imagePaint = new Paint();
    /**
     * Fills the whole view first and later repaints the margins around the collage, which covers
     * cell parts lying outside it.
     */
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fills the collage in background mode 0, with either a plain colour or a tiled bitmap shader
     * from setPatternShader.
     */
    public Paint patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hit radius for curve handles. initView replaces it with viewWidth / 29, about 37 pixels on a
     * view 1080 pixels wide.
     */
    public float touchRadius = 45.0f;
    /**
     * Receives the rounded-out dirty bounds that AnimationTask invalidates.
     */
    public Rect invalidRect = new Rect();
    public RectF rightMarginRect = new RectF();
    /**
     * Handed to the TouchCallbackManager that initView creates on the activity.
     */
    public TouchCallbackManager.Listener listenerCallback = new CallbackListener();
    /**
     * spacingIndices, unusedIndices and borderIndices are indexed by cell. applyImageAction loads
     * them into the static horizontalFlip, rotationState and verticalFlip before a cell action,
     * and stores the static values back after actions 3, 5 and 4 respectively.
     */
    public List unusedIndices = new ArrayList();
    public List borderIndices = new ArrayList();
    public List spacingIndices = new ArrayList();
    /**
     * Index of the selected cell in the current layout, or -1 for none. hideEditPanel and
     * setBrigntnessBitmap set it back to -1.
     */
    public int selectedIndex = -1;
    public Bitmap selectedBitmap = null;
    /**
     * One ShapeLayout per layout variant from Layout.create, all with the same cell count.
     * currentCollageIndex chooses the one that is drawn and edited.
     */
    public List shapeLayouts = new ArrayList();
    /**
     * Scale about the collage centre, built by applyCollageScale. In fixed mode onDraw draws the
     * cells and curve handles through it.
     */
    public Matrix collageMatrix = new Matrix();
    public float collageScale = 1.0f;
    /**
     * For each layout, the smallest getMinSide among its cells. Spacing and curve handle spacing
     * are scaled by it, so it has to be refilled whenever the cell shapes change.
     */
    public ArrayList minCellScales = new ArrayList();
    /**
     * Negated angle of the pointer around the cell centre at the previous event; each move rotates
     * by the difference from it. initView starts it at 2.
     */
    public float startAngle = 0.0f;
    /**
     * Time of the previous animation frame, in System.nanoTime units.
     */
    public long lastFrameTime = System.nanoTime();
    /**
     * Scratch arrays for Matrix.getValues: valuesA holds collageMatrix and valuesB serves
     * getRotationDegrees.
     */
    public float[] valuesA = new float[9];
    public float[] valuesB = new float[9];
    public int dragMode = 0;
    /**
     * Collage width and height as fractions of the view width, written by getRatio. The collage
     * measures the view width times each ratio.
     */
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    /**
     * Pointer position at which free-style handle scaling was last applied. The next scale ratio
     * is measured against it.
     */
    public PointF lastTouchPoint = new PointF();
    /**
     * Activity that owns the photo arrays, panels and flags this view reads and writes.
     */
    public final PhotoCollageActivity activity;

    /**
     * Scales the selected cell of the current layout during a pinch, by the factor between scale
     * events clamped to 0.1..5. Free cells use their own scale. Fixed cells scale around the
     * centre of their bounds, which keeps the photo centred in its shape.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            CollageView collageView = CollageView.this;
            // Returning true even with no selection tells the detector the event was handled, so
            // movement made before a selection is not accumulated.
            if (collageView.selectedIndex < 0) {
                return true;
            }
            // Because every call returns true, getScaleFactor is the ratio since the previous
            // event. For example, fingers moving from 200 to 210 pixels apart give 1.05, applied
            // on top of the cell's current scale.
            CollageView.this.scaleFactor = detector.getScaleFactor();
            if (detector.isInProgress()) {
                CollageView.this.scaleFactor = Math.max(0.1f, Math.min(collageView.scaleFactor, 5.0f));
                CollageView.this.scaledImage = ((ShapeLayout) CollageView.this.shapeLayouts.get(CollageView.this.currentCollageIndex)).cells[CollageView.this.selectedIndex];
            } else {
                CollageView.this.scaleFactor = Math.max(0.1f, Math.min(collageView.scaleFactor, 5.0f));
                CollageView.this.scaledImage = ((ShapeLayout) CollageView.this.shapeLayouts.get(CollageView.this.currentCollageIndex)).cells[CollageView.this.selectedIndex];
            }
            if (PhotoCollageActivity.freeStyle) {
                CollageView.this.scaledImage.scale(CollageView.this.scaleFactor, CollageView.this.scaleFactor);
            } else {
                CollageView.this.scaledImage.scaleAround(CollageView.this.scaleFactor, CollageView.this.scaleFactor, CollageView.this.scaledImage.bounds.centerX(), CollageView.this.scaledImage.bounds.centerY());
            }
            CollageView.this.invalidate();
            CollageView.this.requestLayout();
            return true;
        }
    }


    /**
     * Turns taps into selection changes and double taps into a fit toggle. All three callbacks
     * report the event as handled.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * A double tap first selects the touched cell, unless a scale handle is being dragged, and
         * then toggles activity.fitInside. It applies cell action 0 when the flag was set and
         * action 1 when it was clear; applyImageAction returns -1 when nothing is selected.
         */
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            if (!CollageView.this.scaling) {
                PhotoCollageActivity.collageView.handleTap(motionEvent.getX(), motionEvent.getY(), false);
            }
            CollageView collageView = PhotoCollageActivity.collageView;
            if (collageView.currentCollageIndex < 0) {
                return false;
            }
            boolean a0 = CollageView.this.activity.fitInside;
            if (a0) {
                collageView.applyImageAction(0);
                CollageView.this.activity.fitInside = !a0;
            } else if (!a0) {
                collageView.applyImageAction(1);
                CollageView.this.activity.fitInside = !a0;
            }
            return true;
        }


        /**
         * Passes true as the third argument. When no edit or swap is pending, this lets a tap on
         * the cell already selected at ACTION_DOWN hide the edit panel and clear the selection.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (!CollageView.this.scaling) {
                PhotoCollageActivity.collageView.handleTap(motionEvent.getX(), motionEvent.getY(), true);
            }
            return true;
        }


        /**
         * Consumes the confirmed tap with no further action, since selection already happened in
         * onSingleTapUp.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return true;
        }
    }


    /**
     * The activity is also the view's context. The second context only feeds the gesture
     * detectors, and the two integers are the width and height that initView lays the view out
     * for.
     */
    public CollageView(PhotoCollageActivity c, Context context, int i, int i2) {
        super(c);

        this.activity = c;
        initView(c, context, i, i2);
    }


    /**
     * Stores a copy of the given parameters for the selected photo in the activity. With no
     * selection it does nothing.
     */
    public void applyImageParameter(ImageParameter imageParameter) {
        int i = this.selectedIndex;
        if (i >= 0) {
            this.activity.imageParams[i] = new ImageParameter(imageParameter);
        }
    }


    // Offset rises for the first half of the animation steps and falls back in the second half
    public int getAnimatedOffset(int step) {
        // Example with animSteps 31, animMidStep 16 and a start progress of 0: step 5 gives 10,
        // step 15 gives 30, step 16 gives (31 - 16) * 2 = 30, and step 31 gives 0 again, so the
        // scale returns to where it started.
        return Math.round((float) ((step >= animMidStep ? this.animSteps - step : step) * 2)) + this.animStartProgress;
    }


    /**
     * Crops a bitmap and hands the result to the selected photo. right and bottom are clamped to
     * the bitmap size, and nothing happens when the width or height left over is zero or negative.
     * skipActivityCopy keeps activity.photoBitmaps unchanged, and updateCells writes the crop into
     * the selected cell of every layout, resetting the cell matrix in free-style mode. A cell must
     * be selected, because selectedIndex picks the slot.
     */
    public void cropBitmap(int left, int top, int right, int bottom, Bitmap bitmap, boolean skipActivityCopy, boolean updateCells) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (right > width) {
            right = width;
        }
        if (bottom > height) {
            bottom = height;
        }
        int cropWidth = right - left;
        if (cropWidth > 0) {

            int cropHeight = bottom - top;
            if (cropHeight > 0) {
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
                // Bitmap.createBitmap may return the source itself when the crop covers all of it,
                // as with 0, 0, 100, 80 on a 100 by 80 bitmap. The source is therefore recycled
                // only when a new bitmap was made.
                if (bitmap != createBitmap) {
                    bitmap.recycle();
                }
                if (!skipActivityCopy) {
                    this.activity.photoBitmaps[selectedIndex] = createBitmap;
                }
                if (updateCells) {
                    for (int layout = 0; layout < this.shapeLayouts.size(); layout++) {
                        ((ShapeLayout) this.shapeLayouts.get(layout)).cells[selectedIndex].setBitmap(createBitmap, false);
                        if (PhotoCollageActivity.freeStyle) {
                            ((ShapeLayout) this.shapeLayouts.get(layout)).cells[selectedIndex].resetBitmapMatrix();
                        }
                    }
                }
            }
        }
    }

    /**
     * Derives the collage shape from CollageConfig: heightRatio is ratioHeight divided by
     * ratioWidth, and widthRatio starts at 1. In fixed mode a height above 1.25 view widths is
     * capped, and the width shrinks by the same factor; a quotient of 2 gives widthRatio 0.625 and
     * heightRatio 1.25. Besides returning the two values, it writes both fields, which onDraw,
     * renderCollage and applyCollageScale read.
     */
    public PointF getRatio() {
        heightRatio = 1.0f;

        widthRatio = 1.0f;

        this.heightRatio = CollageConfig.ratioHeight / CollageConfig.ratioWidth;
        if (!PhotoCollageActivity.freeStyle && heightRatio > 1.25f) {
            float f = 1.25f / heightRatio;
            widthRatio = f;
            heightRatio = 1.25f;
        }
        return new PointF(widthRatio, heightRatio);
    }

    /**
     * Reshapes every cell of every layout for the current aspect ratio at size i, keeping the cell
     * count of layout 0. Offsets are recomputed before the layout is built, so updateShape
     * receives the new corner. minCellScales is cleared and refilled layout by layout, before
     * updateLayouts reads the entry for that layout. The corner radius, the background source
     * rectangle and, in fixed mode, the curve handles are then rebuilt, and the save button state
     * is refreshed.
     */
    public void resizeCollage(int i, int i2) {
        int i3 = ((ShapeLayout) this.shapeLayouts.get(0)).cells.length;
        PointF ratio = getRatio();
        updateOffsets();
        Layout a = Layout.create(i3, (int) (ratio.x * i), (int) (ratio.y * i), PhotoCollageActivity.freeStyle);

        this.minCellScales.clear();
        for (int i4 = 0; i4 < this.shapeLayouts.size(); i4++) {
            // With a single photo only cell 0 is reshaped, from the first point list of each
            // region.
            if (i3 == 1) {
                ((ShapeLayout) this.shapeLayouts.get(i4)).cells[0].updateShape((PointF[]) ((Region) a.regions.get(i4)).pointsList.get(0), null, this.offsetX, this.offsetY, PhotoCollageActivity.freeStyle, 0, (int) (ratio.x * i), (int) (ratio.y * i));
            } else {
                for (int i5 = 0; i5 < i3; i5++) {
                    ((ShapeLayout) this.shapeLayouts.get(i4)).cells[i5].updateShape((PointF[]) ((Region) a.regions.get(i4)).pointsList.get(i5), null, this.offsetX, this.offsetY, PhotoCollageActivity.freeStyle, i5, (int) (ratio.x * i), (int) (ratio.y * i));
                }
            }
            this.minCellScales.add(Float.valueOf(minCellScale(((ShapeLayout) this.shapeLayouts.get(i4)).cells)));
            updateLayouts(i4, this.animScale, false);
            if (!PhotoCollageActivity.freeStyle) {
                for (CollageCell cell : ((ShapeLayout) this.shapeLayouts.get(i4)).cells) {
                    cell.applyAction(1);
                }
            }
        }
        setCornerRadius(this.cornerRadius);
        if (this.backgroundBitmap != null) {
            computeBackgroundRect(this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight());
        }
        if (!PhotoCollageActivity.freeStyle) {
            buildCurves((int) (ratio.x * i), (int) (i * ratio.y));
        }
        postInvalidate();
        this.activity.setSaveEnabled(this.activity.isModified());
    }

    /**
     * Centres the collage horizontally within the activity's collage width, and vertically between
     * the top and bottom bars. The height term uses ratio.y times the width because both sides of
     * the collage are measured in view widths. With a width of 1080 and ratio.x 0.625, offsetX is
     * (1080 - 675) / 2, truncated to 202.
     */
    public final void updateOffsets() {
        PointF ratio = getRatio();
        PhotoCollageActivity photoCollageActivity = this.activity;
        int i = photoCollageActivity.collageWidth;
        this.offsetX = (int) ((i - (ratio.x * i)) / 2.0f);
        this.offsetY = (int) (photoCollageActivity.topBarHeight + ((((photoCollageActivity.collageHeight - photoCollageActivity.bottomBarHeight) - (ratio.y * i)) / 2.0f)));
    }

    /**
     * Turns a spacing value f into a scale for the whole collage. Without z the result is linear:
     * f = 30 gives 1 - 30/200 = 0.85. With z, d = 2f × (the layout's minimum side / 500), and the
     * result simplifies to W / (W + d) for the activity's collage width W. For W = 1000, a minimum
     * side of 500 and f = 6, d is 12 and the scale is about 0.988. f = 0 gives 1 either way.
     */
    public float computeCellScale(int i, float f, boolean z) {
        if (!z) {
            return 1.0f - (f / 200.0f);
        }
        float floatValue = ((f * 2.0f) * (((Float) this.minCellScales.get(i)).floatValue() / 500.0f));
        int i2 = this.activity.collageWidth;
        return (i2 - ((i2 * floatValue) / (i2 + floatValue))) / i2;
    }

    /**
     * Rebuilds curveList with one CurveSet per layout, at the same index, sized i by i2. Each set
     * gets new lists that hold the cells' own PointF objects rather than copies, and a handle
     * spacing of half its layout's minimum side. It must run after minCellScales is filled. An
     * exception is printed and leaves the sets built so far in place.
     */
    public void buildCurves(int i, int i2) {
        try {
            if (this.curveList == null) {
                this.curveList = new ArrayList();
            }
            this.curveList.clear();
            for (int i3 = 0; i3 < this.shapeLayouts.size(); i3++) {
                ShapeLayout shapeLayout = (ShapeLayout) this.shapeLayouts.get(i3);
                ArrayList arrayList = new ArrayList();
                for (int i4 = 0; i4 < shapeLayout.cells.length; i4++) {
                    arrayList.add(new ArrayList());
                    for (PointF pointF : shapeLayout.cells[i4].points) {
                        ((ArrayList) arrayList.get(i4)).add(pointF);
                    }
                }
                CurveSet curvesForPoints = new CurveSet(arrayList, i, i2, ((ShapeLayout) this.shapeLayouts.get(i3)).shapeType);
                curvesForPoints.build();
                curvesForPoints.handleSpacing = ((Float) this.minCellScales.get(i3)).floatValue() / 2.0f;
                this.curveList.add(curvesForPoints);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds shapeLayouts from scratch for i photos at a square size of i2, one layout per region
     * of the Layout. A region's transforms decide each cell's type. A cell whose index appears
     * there is built without a shape and with that transform's type, and the last match wins.
     * Other cells take the region's shape for their index, plus the value 4 for the region's main
     * cell or 1 otherwise. The three per-cell state lists get a 0 for each cell of every region.
     */
    public final void initLayouts(int i, int i2, int i3) {
        this.shapeLayouts.clear();

        this.spacingIndices.clear();

        this.borderIndices.clear();

        this.unusedIndices.clear();

        this.spacingIndices = new ArrayList();

        this.borderIndices = new ArrayList();

        this.unusedIndices = new ArrayList();

        this.minCellScales.clear();
        // Shapes are first built square at i2 by i2; resizeCollage later reshapes them to the
        // aspect ratio.
        Layout a = Layout.create(i, i2, i2, PhotoCollageActivity.freeStyle);
        // The cell arrays of every region take the size of the first region's point list.
        int size = ((Region) a.regions.get(0)).pointsList.size();
        int i4 = 0;
        for (int i5 = 0; i5 < a.regions.size(); i5++) {
            CollageCell[] cells = new CollageCell[size];
            int i6 = 0;
            while (i6 < i) {
                boolean z = false;
                int transformType = -1;
                if (((Region) a.regions.get(i5)).transforms != null && !((Region) a.regions.get(i5)).transforms.isEmpty()) {
                    for (Transform transform : (List<Transform>) ((Region) a.regions.get(i5)).transforms) {
                        if (i6 == transform.index) {
                            z = true;
                            transformType = transform.type;
                        }
                    }
                }

                if (z) {
                    cells[i6] = new CollageCell((PointF[]) ((Region) a.regions.get(i5)).pointsList.get(i6), this.activity.photoBitmaps[i6], null, this.offsetX, this.offsetY, PhotoCollageActivity.freeStyle, i6, false, this.activity.shapeStyle, this.activity.shapeStyleColor, this.viewWidth, ((Region) a.regions.get(i5)).getShapeMode(), transformType, i2, i2);
                    if (PhotoCollageActivity.freeStyle) {
                        cells[i6].setFreeStyleFrame(this.activity.freeStyleFrame);
                    }
                } else {
                    int b;
                    if (i6 == ((Region) a.regions.get(i5)).getMainIndex()) {
                        b = 4;
                    } else {
                        b = 1;
                    }

                    cells[i6] = new CollageCell((PointF[]) ((Region) a.regions.get(i5)).pointsList.get(i6), this.activity.photoBitmaps[i6], ((Region) a.regions.get(i5)).getCellShape(i6), this.offsetX, this.offsetY, PhotoCollageActivity.freeStyle, i6, false, this.activity.shapeStyle, this.activity.shapeStyleColor, this.viewWidth, b, ((Region) a.regions.get(i5)).getShapeMode(), i2, i2);
                    if (PhotoCollageActivity.freeStyle) {
                        cells[i6].setFreeStyleFrame(this.activity.freeStyleFrame);
                    }
                }
                this.spacingIndices.add(i4);
                this.unusedIndices.add(i4);
                this.borderIndices.add(i4);
                i6++;
            }
            this.minCellScales.add(Float.valueOf(minCellScale(cells)));
            ShapeLayout shapeLayout = new ShapeLayout(cells);

            shapeLayout.shapeType = ((Region) a.regions.get(i5)).shapeType;
            shapeLayout.setMainIndex(((Region) a.regions.get(i5)).getMainIndex());
            this.shapeLayouts.add(shapeLayout);
        }
        // In fixed mode with several photos, every layout starts with spacing 6, and the collage
        // scale starts at 1 because the minimum-side formula gives 1 for a value of 0. A single
        // photo gets the linear formula, which is also 1 at 0.
        if (!PhotoCollageActivity.freeStyle) {
            if (i != 1) {
                for (int i7 = 0; i7 < this.shapeLayouts.size(); i7++) {
                    updateLayouts(i7, 6.0f, false);
                }
                applyCollageScale(0, this.collageMatrix, 0, true);
            } else if (this.activity.photoBitmaps.length == 1) {
                applyCollageScale(0, this.collageMatrix, 0, false);
            }
        }
        if (!PhotoCollageActivity.freeStyle) {
            // widthRatio and heightRatio come from the getRatio call that updateOffsets made
            // before this method ran.
            buildCurves((int) (this.widthRatio * i2), (int) (i2 * this.heightRatio));
        }
    }


    /**
     * Removes the photo at index i and rebuilds every layout for one photo fewer at size i2; an
     * index out of range is ignored. Shaped cells take the remaining bitmaps from layout 0's
     * cells, and transformed cells take the activity's bitmaps. The removed photo's two bitmaps
     * are recycled only after both arrays have been copied without them. Free-style cells keep
     * their matrices, shifted down past the removed index. Fixed mode reloads the layout palette
     * and resizes to i2 by i3, and any exception is printed and swallowed.
     */
    public void removeImage(int i, int i2, int i3) {
        try {
            CollageCell[] oldCells = ((ShapeLayout) this.shapeLayouts.get(0)).cells;
            if (i >= 0 && i < ((ShapeLayout) this.shapeLayouts.get(0)).cells.length) {
                this.spacingIndices = new ArrayList();
                this.unusedIndices = new ArrayList();
                this.borderIndices = new ArrayList();
                int length = ((ShapeLayout) this.shapeLayouts.get(0)).cells.length;
                int i5 = length - 1;
                // bitmapArr collects cell bitmaps and bitmapArr2 collects activity bitmaps, both
                // in order without index i. Removing index 1 of four moves old entries 0, 2 and 3
                // to new positions 0, 1 and 2.
                Bitmap[] bitmapArr = new Bitmap[i5];
                Bitmap[] bitmapArr2 = new Bitmap[i5];
                int i6 = 0;
                for (int i7 = 0; i7 < length; i7++) {
                    if (i7 != i) {
                        bitmapArr[i6] = ((ShapeLayout) this.shapeLayouts.get(0)).cells[i7].getBitmap();
                        bitmapArr2[i6] = this.activity.photoBitmaps[i7];
                        i6++;
                    }
                }
                this.activity.photoBitmaps[i].recycle();
                ((ShapeLayout) this.shapeLayouts.get(0)).cells[i].getBitmap().recycle();
                // The gallery's selection list is kept index-aligned with the images.
                GalleryActivity.selectedItems.remove(i);
                this.shapeLayouts.clear();

                this.minCellScales.clear();
                PhotoCollageActivity.photoCount = i5;
                // The three per-cell state lists restart at 0, with one entry per remaining photo.
                for (int i8 = 0; i8 < i5; i8++) {
                    this.spacingIndices.add(0);
                    this.unusedIndices.add(0);

                    this.borderIndices.add(0);
                }
                Layout a = Layout.create(i5, i2, i2, PhotoCollageActivity.freeStyle);
                int size = ((Region) a.regions.get(0)).pointsList.size();
                this.activity.photoBitmaps = bitmapArr2;
                for (int i10 = 0; i10 < a.regions.size(); i10++) {
                    CollageCell[] newCells = new CollageCell[size];
                    for (int i11 = 0; i11 < i5; i11++) {
                        boolean z = false;
                        int i12 = -1;
                        if (((Region) a.regions.get(i10)).transforms == null || ((Region) a.regions.get(i10)).transforms.isEmpty()) {
                            i12 = -1;
                        } else {
                            Iterator it = ((Region) a.regions.get(i10)).transforms.iterator();

                            while (it.hasNext()) {
                                Transform transform = (Transform) it.next();
                                if (i11 == transform.index) {
                                    z = true;
                                    i12 = transform.type;
                                }
                            }
                        }
                        if (z) {
                            newCells[i11] = new CollageCell((PointF[]) ((Region) a.regions.get(i10)).pointsList.get(i11), this.activity.photoBitmaps[i11], null, this.offsetX, this.offsetY, PhotoCollageActivity.freeStyle, i11, false, this.activity.shapeStyle, this.activity.shapeStyleColor, this.viewWidth, ((Region) a.regions.get(i10)).getShapeMode(), i12, i2, i2);
                            if (PhotoCollageActivity.freeStyle) {
                                newCells[i11].setFreeStyleFrame(this.activity.freeStyleFrame);
                            }
                        } else {
                            int i14 = i11 == ((Region) a.regions.get(i10)).getMainIndex() ? 4 : 1;
                            newCells[i11] = new CollageCell((PointF[]) ((Region) a.regions.get(i10)).pointsList.get(i11), bitmapArr[i11], ((Region) a.regions.get(i10)).getCellShape(i11), this.offsetX, this.offsetY, PhotoCollageActivity.freeStyle, i11, true, this.activity.shapeStyle, this.activity.shapeStyleColor, this.viewWidth, i14, ((Region) a.regions.get(i10)).getShapeMode(), i2, i2);
                            if (PhotoCollageActivity.freeStyle) {
                                newCells[i11].setFreeStyleFrame(this.activity.freeStyleFrame);
                            }
                        }
                    }
                    if (PhotoCollageActivity.freeStyle) {
                        // Keep the transforms of the remaining images
                        int i15 = 0;
                        while (i15 < oldCells.length) {
                            if (i15 < i) {
                                newCells[i15].matrix.set(oldCells[i15].matrix);
                            }
                            if (i15 > i) {
                                newCells[i15 - 1].matrix.set(oldCells[i15].matrix);
                            }
                            i15++;
                        }
                    }
                    ShapeLayout shapeLayout = new ShapeLayout(newCells);
                    shapeLayout.shapeType = ((Region) a.regions.get(i10)).shapeType;
                    shapeLayout.setMainIndex(((Region) a.regions.get(i10)).getMainIndex());
                    this.shapeLayouts.add(shapeLayout);
                    this.minCellScales.add(Float.valueOf(minCellScale(newCells)));
                }
                this.currentCollageIndex = 0;
                if (!PhotoCollageActivity.freeStyle) {
                    // The palette index is the old photo count minus 2, so going from four photos
                    // to three loads palettes[2]. The adapter's selection returns to 0, as
                    // currentCollageIndex did.
                    ColorSwatchAdapter colorAdapter = this.activity.layoutAdapter;
                    ColorSwatchAdapter.selectedPosition = 0;
                    colorAdapter.setColors(Layout.palettes[length - 2]);
                    this.activity.layoutAdapter.notifyDataSetChanged();
                    resizeCollage(i2, i3);
                }
                hideEditPanel();
                invalidate();
                // With one photo left, the activity switches to its single-photo setup and spacing
                // drops to 0. If the collage is unscaled in fixed mode, its scale is rebuilt from
                // the minimum-side formula.
                if (i5 == 1) {
                    this.activity.setupSinglePhoto();
                }
                if (i5 == 1) {
                    updateLayouts(0, 0.0f, false);
                    if (this.collageScale == 1.0f && !PhotoCollageActivity.freeStyle) {
                        applyCollageScale(0, this.collageMatrix, 0, true);
                    }
                }
                if (!PhotoCollageActivity.freeStyle) {
                    buildCurves((int) (this.widthRatio * i2), (int) (i2 * this.heightRatio));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hideEditPanel() {
        try {
            // Hiding the panel also clears the selection.
            this.activity.subMenu.setVisibility(View.GONE);
            this.activity.topScroll.setVisibility(View.VISIBLE);
            this.selectedIndex = -1;
            postInvalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the selected cell of every layout the new bitmap, so switching layouts shows the same
     * image. The activity's photoBitmaps entry is left alone, and nothing happens without a
     * selection.
     */
    public void updateSelectedBitmap(Bitmap bitmap) {
        if (this.selectedIndex >= 0) {
            int i = 0;
            while (i < this.shapeLayouts.size()) {
                ((ShapeLayout) this.shapeLayouts.get(i)).cells[this.selectedIndex].setBitmap(bitmap, true);
                i++;
            }
        }
    }


    /**
     * Reads the rotation of a matrix in whole degrees from its first two values, using valuesB as
     * scratch. For a rotation by θ with uniform scale these values are proportional to cos θ and
     * -sin θ, so the result is the negated angle: a matrix after postRotate(30) gives -30. The
     * constant converts radians to degrees.
     */
    public float getRotationDegrees(Matrix matrix) {
        matrix.getValues(this.valuesB);
        float[] fArr = this.valuesB;
        return Math.round(Math.atan2(fArr[1], fArr[0]) * 57.29577951308232);
    }


    /**
     * Scales a bitmap so that its longer side equals bitmapSize, keeping the aspect ratio. A 200
     * by 100 bitmap with a size of 150 becomes 150 by 75, and a 100 by 200 bitmap becomes 75 by
     * 150. The source bitmap is not recycled, and if scaling throws, a 500 by 500 copy is tried
     * instead.
     */
    public Bitmap scaleBitmap(Bitmap b, int bitmapSize) {
        Bitmap bitmap = b;
        try {
            float xScale = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
            int width = bitmapSize;
            int height = bitmapSize;
            if (xScale > 1.0f) {
                height = (int) (((float) height) / xScale);
            } else {
                width = (int) (((float) width) * xScale);
            }

            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (Exception e) {
            e.printStackTrace();
            return Bitmap.createScaledBitmap(bitmap, 500, 500, true);
        }
    }


    /**
     * Resets every field to its starting value, then builds the paints, detectors, offsets,
     * layouts and background for a view of the given width and height. Order matters:
     * updateOffsets sets offsetX, offsetY and the ratios that initLayouts and buildCurves use.
     * Sizes follow the width, so on a 1080 pixel view the selection border is 7.5 pixels, the
     * divider 4.5 pixels and the touch radius about 37 pixels. Exceptions are printed and leave
     * the view partly set up.
     */
    public final void initView(PhotoCollageActivity activity, Context context, int width, int height) {
        try {
            this.minScale = 0.1f;

            this.clipRect = new RectF();

            // animMidStep is computed before animSteps is assigned below, so it reads the 31 set
            // by the field initializer and becomes 16.
            this.animMidStep = (this.animSteps / 2) + 1;
            this.animStartProgress = 0;
            this.animStep = 0;
            this.animDelay = 50;
            this.animSteps = 31;
            this.animTask = new AnimationTask();
            this.backgroundMode = 0;
            this.drawRect = new RectF();
            this.srcRect = new Rect();
            this.borderPaint = new Paint();
            this.tmpRect = new RectF();

            this.cellCount = 4;

            this.collageWidth = 120.0f;
            this.collageHeight = 120.0f;
            this.cellRects = new RectF[]{new RectF(), new RectF(), new RectF(), new RectF()};
            this.cornerRadius = 0.0f;
            this.currentCollageIndex = 0;
            this.collageRect = new RectF();
            this.collageScouleFactor = 0.0f;
            this.animFrameDelay = 10;

            this.transformMatrix = new Matrix();
            this.rotating = false;
            this.scaling = false;
            this.leftMarginRect = new RectF();
            this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.curveList = new ArrayList();

            this.activePointerId = -1;
            this.scaleFactor = 1.0f;
            this.tmpMatrix = new Matrix();
            this.matrixValues = new float[9];

            this.lastAction = 0;
            this.snapped = false;
            this.animScale = 2.0f;
            this.imagePaint = new Paint();
            this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            this.touchRadius = 45.0f;
            this.invalidRect = new Rect();
            this.rightMarginRect = new RectF();


            this.listenerCallback = new CallbackListener();

            this.selectedIndex = -1;

            this.shapeLayouts = new ArrayList();

            this.spacingIndices = new ArrayList();

            this.borderIndices = new ArrayList();

            this.unusedIndices = new ArrayList();

            this.collageMatrix = new Matrix();
            this.collageScale = 1.0f;
            this.minCellScales = new ArrayList();
            this.startAngle = 2.0f;
            this.lastFrameTime = System.nanoTime();

            this.valuesA = new float[9];
            this.valuesB = new float[9];

            this.dragMode = 0;
            this.widthRatio = 1.0f;
            this.heightRatio = 1.0f;

            this.lastTouchPoint = new PointF();
            this.selectedBitmap = null;

            // The static flip and rotation states shared with the cells start at 0 for a new view.
            PhotoCollageActivity.horizontalFlip = 0;

            PhotoCollageActivity.verticalFlip = 0;
            PhotoCollageActivity.rotationState = 0;


            this.borderPaint.setColor(Color.parseColor("#3783F4"));
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.viewWidth = width;
            this.viewHeight = height;

            this.borderPaint.setStrokeWidth(width / 144.0f);

            this.touchRadius = viewWidth / 29.0f;


            redPaint = new Paint();
            redPaint.setColor(Color.RED);

            this.transformMatrix.reset();
            dividerPaint.setStyle(Paint.Style.STROKE);
            dividerPaint.setColor(Color.WHITE);

            dividerPaint.setStrokeWidth(viewWidth / 240.0f);
            // The four quadrants split the view at half its width and height. The paths built from
            // them exist only inside this method.
            this.topLeftRect = new RectF(0, 0, width * 0.5f, height * 0.5f);
            this.topRightRect = new RectF(width * 0.5f, 0, width * 1.0f, height * 0.5f);
            this.bottomLeftRect = new RectF(0, height * 0.5f, width * 0.5f, height * 1.0f);
            this.bottomRightRect = new RectF(width * 0.5f, height * 0.5f, width * 1.0f, height * 1.0f);
            Path path = new Path();
            Path path2 = new Path();
            Path path3 = new Path();
            Path path4 = new Path();
            path.addRect(this.topLeftRect, Path.Direction.CCW);
            path2.addRect(this.topRightRect, Path.Direction.CCW);
            path3.addRect(this.bottomLeftRect, Path.Direction.CCW);
            path4.addRect(this.bottomRightRect, Path.Direction.CCW);


            this.gestureDetector = new GestureDetector(context, new GestureListener());

            this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());

            // The activity receives a TouchCallbackManager bound to this view's listener.
            activity.touchCallbackManager = new TouchCallbackManager(this.listenerCallback);
            updateOffsets();

            this.patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.patternPaint.setColor(Color.BLACK);
            initLayouts(activity.photoBitmaps.length, width, height);
            this.backgroundPaint.setColor(Color.parseColor("#ffffff"));
            // The curve handle image is decoded and shrunk to fit a box 10 pixels narrower than
            // its width in three cases: the activity is not restored, it has no background info,
            // or its background info has no bitmap. Each matching case decodes the image again.
            if (!activity.isRestored) {
                this.stickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.curve_handle);
                try {
                    this.stickerBitmap = scaleBitmap(this.stickerBitmap, this.stickerBitmap.getWidth() - 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (activity.backgroundInfo == null) {
                this.stickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.curve_handle);
                try {
                    this.stickerBitmap = scaleBitmap(this.stickerBitmap, this.stickerBitmap.getWidth() - 10);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (activity.backgroundInfo != null && activity.backgroundInfo.bitmap == null) {
                this.stickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.curve_handle);
                try {
                    this.stickerBitmap = scaleBitmap(this.stickerBitmap, this.stickerBitmap.getWidth() - 10);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            // The saved background index is loaded as a single, non-nested background. The mode
            // set afterwards is the same 1 that loadBackground chose, and isRestored is then
            // cleared.
            loadBackground(CollageConfig.backgroundIndex, false);
            this.backgroundMode = 1;
            invalidate();
            activity.isRestored = false;
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Opens the image editor on the selected photo. The fragment receives the selected cell's
     * current bitmap from the current layout and the stored parameters for that index. The pending
     * edit request is cleared even when nothing is selected.
     */
    public void applyEdit() {
        PhotoCollageActivity photoCollageActivity = this.activity;
        photoCollageActivity.editRequested = false;
        if (this.selectedIndex >= 0) {
            ImageEditFragment imageEditFragment = photoCollageActivity.editFragment;
            CollageView collageView = PhotoCollageActivity.collageView;
            imageEditFragment.restoreEffectState(((ShapeLayout) collageView.shapeLayouts.get(collageView.currentCollageIndex)).cells[this.selectedIndex].getBitmap(), this.activity.imageParams[this.selectedIndex]);
            this.activity.setEditFragmentVisible(true);
        }
    }

    /**
     * Draws the collage into a new ARGB bitmap whose longer side matches the size
     * CollageUtils.getOutputSize gives for the activity's option, with 1500 passed in. The collage
     * measures width times each ratio, so a 1080 pixel width at ratio 1 with a result of 1500
     * gives a scale of about 1.389 and a 1500 by 1500 bitmap. Background, cells and stickers each
     * get their own matrix built from this scale. Margins, the selection border, the frame and the
     * curve handles are not drawn.
     */
    public Bitmap renderCollage(int width, int height) {
        float f = width;
        CollageView collageView = PhotoCollageActivity.collageView;
        int collageW = (int) (collageView.widthRatio * f);
        int collageH = (int) (collageView.heightRatio * f);
        float outputScale = (float) CollageUtils.getOutputSize(this.activity.outputSizeOption, 1500.0f) / Math.max(collageW, collageH);
        float f3 = collageW;
        int outWidth = (int) (f3 * outputScale);
        float f4 = collageH;
        int outHeight = (int) (f4 * outputScale);
        // If the scale truncates a side to 0, that side falls back to the unscaled collage size.
        if (outWidth <= 0) {
            outWidth = collageW;
        }
        if (outHeight <= 0) {
            outHeight = collageH;
        }
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        ShapeLayout shapeLayout = (ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex);
        Matrix matrix2 = new Matrix();
        matrix2.reset();

        matrix2.preScale(outputScale, outputScale); // scale for output size
        canvas.setMatrix(matrix2);

        int i9 = outWidth;
        int i10 = outHeight;
        // The background is drawn in collage coordinates before the collage scale is added, so
        // spacing never shrinks it. Mode 0 uses patternPaint.
        if (this.backgroundMode == 0) {
            canvas.drawRect(0, 0, f3, f4, this.patternPaint);
        }

        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            if (this.backgroundMode == 1 || this.backgroundMode == 2) {

                float cellW, cellH;
                // The nested copies are inset by steps of a quarter of the collage divided by
                // cellCount + 1. For a 1080 pixel side and four copies the step is 54, which gives
                // insets of 54, 108, 162 and 216 on each edge, the same as onDraw.
                if (this.backgroundMode == 2) {
                    cellW = f3 / 4.0f / (this.cellCount + 1);
                    cellH = f4 / 4.0f / (this.cellCount + 1);
                    for (int i18 = 0; i18 < this.cellCount; ++i18) {
                        float padX = cellW * (i18 + 1);
                        float padY = cellH * (i18 + 1);
                        this.cellRects[i18].set(padX, padY, f3 - padX, f4 - padY);
                    }
                }

                RectF drawRect = new RectF(0, 0, f3, f4);
                if (backgroundBitmap != null && !backgroundBitmap.isRecycled())
                {
                    canvas.drawBitmap(backgroundBitmap, srcRect, drawRect, imagePaint);
                }
                if (this.backgroundMode == 2) {
                    for (int i18 = 0; i18 < this.cellCount; ++i18) {
                        if (backgroundBitmap != null && !backgroundBitmap.isRecycled())
                        {
                            canvas.drawBitmap(backgroundBitmap, srcRect, cellRects[i18], imagePaint);
                        }
                    }
                }
            }
        }


        // The offset translation is applied to points first, then the output scale, then the
        // collage scale around the output bitmap's centre. Cell coordinates, which include offsetX
        // and offsetY, therefore start at the bitmap's corner.
        matrix2.postScale(collageScale, collageScale, i9 / 2f, i10 / 2f);
        matrix2.preTranslate(-offsetX, -offsetY);
        canvas.setMatrix(matrix2);

        // The cells draw into this layer, and it is composited by restoreToCount at the end.
        int saveLayer = canvas.saveLayer(-width / collageScale, -height / collageScale, offsetX + f / collageScale, offsetY + height / collageScale, null, Canvas.ALL_SAVE_FLAG);


        // drawShape receives true here where onDraw passes false, and free-style cells are drawn
        // without selection or snap marks.
        for (int i13 = 0; i13 < shapeLayout.cells.length; i13++) {
            boolean z = i13 == shapeLayout.getMainIndex();
            if (PhotoCollageActivity.freeStyle) {
                shapeLayout.cells[i13].drawFreeStyle(canvas, i9, i10, false, false);
            } else {
                shapeLayout.cells[i13].drawShape(canvas, i9, i10, saveLayer, z, true, shapeLayout.cells.length == 1);
            }
        }

        // Each sticker child's own matrix is shifted by the negative offsets and then scaled to
        // the output, so stickers ignore the collage scale. Small text keeps an identity matrix,
        // and a plain StickerView is drawn at its left and top positions.
        if (PhotoCollageActivity.stickerLayer != null) {
            for (int i17 = 0; i17 < PhotoCollageActivity.stickerLayer.getChildCount(); i17++) {
                Matrix matrix3 = new Matrix();
                View childAt = PhotoCollageActivity.stickerLayer.getChildAt(i17);
                if (childAt instanceof ImageStickerView) {
                    ImageStickerView stickerChild = (ImageStickerView) childAt;
                    StickerData stickerData = stickerChild.getStickerData();

                    matrix3.set(stickerData.getMatrix());

                    matrix3.postTranslate(-offsetX, -offsetY);

                    matrix3.postScale(outputScale, outputScale);
                    canvas.setMatrix(matrix3);
                    if (stickerChild.bitmap != null && !stickerChild.bitmap.isRecycled()) {
                        canvas.drawBitmap(stickerChild.bitmap, stickerData.offsetX, stickerData.offsetY, stickerChild.paint);
                    }
                } else if (childAt instanceof TextStickerView) {
                    TextStickerView textChild = (TextStickerView) childAt;
                    TextData textData = textChild.getTextData();

                    if (!textData.isSmall()) {
                        matrix3.set(textData.getMatrix());
                    }

                    matrix3.postTranslate(-offsetX, -offsetY);

                    matrix3.postScale(outputScale, outputScale);
                    canvas.setMatrix(matrix3);

                    TextRenderer.drawText(canvas, textData, this.viewWidth);
                } else if (childAt instanceof StickerView) {
                    StickerView stickerView = (StickerView) childAt;

                    matrix3.set(stickerView.getImageMatrix());

                    matrix3.postTranslate(-offsetX, -offsetY);

                    matrix3.postScale(outputScale, outputScale);
                    canvas.setMatrix(matrix3);
                    if (stickerView.getBitmap() != null && !stickerView.getBitmap().isRecycled()) {
                        canvas.drawBitmap(stickerView.getBitmap(), (float) stickerView.getLeft(), (float) stickerView.getTop(), null);
                    }
                }
            }
        }

        // Restore layers
        canvas.restoreToCount(saveLayer);

        return bitmap;
    }


    /**
     * Sends a tap to the free-style or the fixed selection logic, passing doubleTap through
     * unchanged.
     */
    public void handleTap(float x, float y, boolean doubleTap) {
        if (PhotoCollageActivity.freeStyle) {
            selectAndMove(x, y, doubleTap);
        } else {
            selectAtPoint(x, y, doubleTap);
        }
    }

    /**
     * Selects the cell whose touch region holds the point, with the coordinates truncated to int.
     * The loop does not stop at the first hit, so where regions overlap the highest index wins,
     * and a miss leaves the previous selection. Next, a pending edit opens the editor. Swap mode
     * swaps the new and previous cells once two different ones are chosen. A flagged tap on the
     * cell selected at ACTION_DOWN hides the panel. Otherwise the edit sub-menu replaces the top
     * bar.
     */
    public final void selectAtPoint(float x, float y, boolean doubleTap) {
        int previousSelected = this.selectedIndex;

        for (int i = 0; i < ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells.length; i++) {
            if (((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i].touchRegion.contains((int) x, (int) y)) {
                this.selectedIndex = i;
                this.selectedBitmap = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i].getBitmap();
            }

        }
        if (this.activity.editRequested) {
            applyEdit();
        } else if (this.activity.dimVisible) {
            int i = this.selectedIndex;
            if (previousSelected != i && previousSelected > -1 && i > -1) {
                swapImages(i, previousSelected);
                this.activity.dimVisible = false;
            }
        } else if (this.previousSelectedIndex == this.selectedIndex && doubleTap) {
            hideEditPanel();
        } else if (this.selectedIndex >= 0 && ((ShapeLayout) this.shapeLayouts.get(0)).cells.length > 0) {
            this.activity.subMenu.setVisibility(View.VISIBLE);
            this.activity.topScroll.setVisibility(View.GONE);

            if (this.activity.panelFlipper.getVisibility() == 0) {
                this.activity.panelFlipper.setVisibility(View.GONE);

            }
        }

        // scaleFactor takes the first matrix value of the selected cell, which is its x scale when
        // the cell is not rotated.
        if (this.selectedIndex >= 0) {
            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].getMatrixValues(matrixValues);
            this.scaleFactor = this.matrixValues[0];
        }
        postInvalidate();

        // A pending drag request starts a platform drag with an empty clip, the selected photo as
        // its shadow and the drag image view as local state. The flag is then cleared.
        if (this.activity.dragRequested) {
            ClipData newPlainText = ClipData.newPlainText("", "");
            this.activity.dragImageView.setImageBitmap(this.selectedBitmap);

            this.activity.dragImageView.startDrag(newPlainText, new View.DragShadowBuilder(this.activity.dragImageView), this.activity.dragImageView, 0);
            this.activity.dragImageView.setVisibility(View.INVISIBLE);
            this.activity.dragRequested = Boolean.FALSE;

        }
    }

    /**
     * Free-style selection searches from the last cell, which is drawn on top, so the visible cell
     * wins. A miss, or a flagged tap on the cell selected at ACTION_DOWN, hides the panel and
     * clears the selection. Otherwise, unless an edit is pending, the touched cell moves to the
     * end of the current layout's cell array, and its bitmap and parameters move to the end of the
     * activity's arrays, so it is drawn last.
     */
    public final void selectAndMove(float x, float y, boolean doubleTap) {
        int length = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells.length;
        int i = length - 1;
        int i2;
        int i3 = i;
        // Search from the topmost cell down
        while (true) {
            if (i3 < 0) {
                i2 = 0;
                break;
            } else if (((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i3].containsPoint(x, y)) {
                this.selectedIndex = i3;
                i2 = 1;
                break;
            } else {
                i3--;
            }
        }
        if (this.previousSelectedIndex == this.selectedIndex && doubleTap) {
            hideEditPanel();
        } else if (i2 == 0) {
            hideEditPanel();
        } else if (this.activity.editRequested) {
            applyEdit();
        } else {
            int i4 = this.selectedIndex;
            if (i4 >= 0 && i4 < length) {
                // Move the touched cell to the top of the drawing order
                PhotoCollageActivity photoCollageActivity = this.activity;
                CollageCell selectedCell = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i4];
                Bitmap bitmap = photoCollageActivity.photoBitmaps[i4];
                ImageParameter imageParameter = photoCollageActivity.imageParams[i4];
                for (int i6 = 0; i6 < length; i6++) {
                    int i7 = this.selectedIndex;
                    if (i6 >= i7) {
                        if (i6 < i) {
                            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i6] = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i6 + 1];
                            Bitmap[] bitmapArr = photoCollageActivity.photoBitmaps;
                            bitmapArr[i6] = bitmapArr[i6 + 1];
                            photoCollageActivity.imageParams[i6] = photoCollageActivity.imageParams[i6 + 1];
                        } else {
                            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i6] = selectedCell;
                            photoCollageActivity.photoBitmaps[i6] = bitmap;
                            photoCollageActivity.imageParams[i6] = imageParameter;
                        }
                    }
                }
                // Example with four cells and cell 1 touched: the order becomes 0, 2, 3, 1 and the
                // selection moves to 3. A previous selection of 1 becomes 3, a previous selection
                // of 2 or 3 shifts down by one, and 0 stays 0.
                int i5 = this.previousSelectedIndex;
                if (i5 == i4) {
                    this.previousSelectedIndex = i;
                } else if (i5 > i4) {
                    this.previousSelectedIndex = i5 - 1;
                }
                this.selectedIndex = i;
                int i8 = this.selectedIndex;
                if (i8 >= 0 && ((ShapeLayout) this.shapeLayouts.get(0)).cells.length > 0) {
                    this.activity.subMenu.setVisibility(View.VISIBLE);
                    this.activity.topScroll.setVisibility(View.GONE);
                    if (this.activity.panelFlipper.getVisibility() == 0) {
                        this.activity.panelFlipper.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (this.selectedIndex >= 0) {
            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].getMatrixValues(this.matrixValues);
            this.scaleFactor = this.matrixValues[0];
        }
        postInvalidate();
    }

    public void loadBackground(int backgroundIndex, boolean nested) {
        if (this.backgroundLoader == null) {
            this.backgroundLoader = new BackgroundLoader();
        }
        // nested selects mode 2, the nested copies; in fixed mode the spacing bar is also set to its
        // maximum.
        if (nested) {
            this.backgroundMode = 2;
            if (!PhotoCollageActivity.freeStyle) {
                this.activity.scaleSeek.setProgress(this.activity.scaleSeek.getMax());
            }
        } else {
            this.backgroundMode = 1;
        }
        // With index 0 and a usable background bitmap on the activity, that bitmap is drawn
        // directly. Otherwise the loader builds a background for the given index from that bitmap,
        // or from the photo at defaultLayerIndex when it is missing or recycled, and CollageConfig
        // takes the loader's index. The source rectangle is then recomputed for the new bitmap's
        // size.
        BackgroundInfo backgroundInfo = this.activity.backgroundInfo;
        if (backgroundInfo == null || backgroundInfo.bitmap == null || backgroundInfo.bitmap.isRecycled() || backgroundIndex != 0) {
            BackgroundInfo backgroundInfo2 = this.activity.backgroundInfo;
            if (backgroundInfo2 == null || backgroundInfo2.bitmap == null || backgroundInfo2.bitmap.isRecycled()) {
                this.backgroundBitmap = this.backgroundLoader.createBackground(this.activity.photoBitmaps[defaultLayerIndex], backgroundIndex);
            } else {
                this.backgroundBitmap = this.backgroundLoader.createBackground(this.activity.backgroundInfo.bitmap, backgroundIndex);
            }
            CollageConfig.backgroundIndex = this.backgroundLoader.getBackgroundIndex();
        } else {
            this.backgroundBitmap = this.activity.backgroundInfo.bitmap;
            CollageConfig.backgroundIndex = 0;
        }
        if (this.backgroundBitmap != null) {
            computeBackgroundRect(this.backgroundBitmap.getWidth(), this.backgroundBitmap.getHeight());
        }
        postInvalidate();
    }

    // Centres a source rect with the collage's aspect ratio inside the background bitmap
    public void computeBackgroundRect(float f, float f2) {
        float f3;
        float f4;
        // Uses the full width when the matching height fits, and the full height otherwise. For a
        // 1000 by 800 bitmap and a 1:1 collage, the height needed (1000) does not fit, so the
        // width becomes 800 and the rectangle is 100, 0, 900, 800.
        if ((((float) CollageConfig.ratioHeight) * f) / ((float) CollageConfig.ratioWidth) < f2) {
            f3 = (((float) CollageConfig.ratioHeight) * f) / ((float) CollageConfig.ratioWidth);
            f4 = f;
        } else {
            f4 = (((float) CollageConfig.ratioWidth) * f2) / ((float) CollageConfig.ratioHeight);
            f3 = f2;
        }
        int i2 = (int) ((f - f4) / 2.0f);
        int i3 = (int) ((f2 - f3) / 2.0f);
        this.srcRect.set(i2, i3, (int) (i2 + f4), (int) (i3 + f3));
    }


    /**
     * Rebuilds the given matrix as a pure scale about the collage centre, using computeCellScale
     * for layout i and spacing i2. The centre is offsetX plus half the collage width and offsetY
     * plus half its height, both measured from the activity's collage width. i2 is kept in
     * collageScale2 for setCurrentCollageIndex.
     */
    public void applyCollageScale(int i, Matrix matrix, int i2, boolean z) {
        collageScale2 = i2;
        matrix.reset();
        this.collageScale = computeCellScale(i, i2, z);
        System.out.println("DD---> collageSize  " + this.collageScale);
        float f = this.collageScale;
        int i3 = this.offsetX;
        int i4 = this.offsetY;
        matrix.postScale(f, f, ((i3 + i3) + (this.activity.collageWidth * this.widthRatio)) / 2.0f, ((i4 + i4) + (this.activity.collageWidth * this.heightRatio)) / 2.0f);
        invalidate();
        this.activity.setSaveEnabled(this.activity.isModified());
    }

    public void cropSelectedImage(int left, int top, int right, int bottom) {
        // Crops the selected photo to the given rectangle in bitmap pixels. cropBitmap recycles
        // each source it replaces, so the old bitmaps cannot be drawn afterwards. When the cell
        // had its own bitmap, the stored parameters also get a new instance id from the shared
        // counter.
        int i5 = this.selectedIndex;
        if (i5 >= 0) {
            Bitmap bitmap = this.activity.photoBitmaps[i5];
            // separateCellBitmap is true when the cell holds a bitmap separate from the activity's.
            // Both are then cropped, but only the activity array takes the first result.
            boolean separateCellBitmap = bitmap != ((ShapeLayout) this.shapeLayouts.get(0)).cells[this.selectedIndex].getBitmap();
            if (separateCellBitmap) {
                cropBitmap(left, top, right, bottom, bitmap, false, false);
                cropBitmap(left, top, right, bottom, ((ShapeLayout) this.shapeLayouts.get(0)).cells[this.selectedIndex].getBitmap(), true, true);
            } else {
                cropBitmap(left, top, right, bottom, bitmap, false, true);
            }
            if (separateCellBitmap) {
                ImageParameter[] imageParameterArr = this.activity.imageParams;
                if (imageParameterArr != null && imageParameterArr[this.selectedIndex] != null) {
                    imageParameterArr[this.selectedIndex].setInstanceId(ImageParameter.instanceCounter.getAndIncrement());
                }
            }
            invalidate();
        }
    }


    /**
     * Rebuilds every cell of the current layout from the activity's photo at the given brightness,
     * using selectedIndex as the loop position, and ends with no selection. Only the current
     * layout changes.
     */
    public void setBrigntnessBitmap(int brightness) {
        for (int cell = 0; cell < ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells.length; cell++) {
            this.selectedIndex = cell;
            ShapeLayout shapeLayout = (ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex);
            // The brightened image is always built from the activity bitmap, so repeated calls do
            // not compound.
            this.selectedBitmap = PhotoCollageActivity.adjustBrightness(this.activity.photoBitmaps[cell], brightness);

            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[cell].setBitmap(this.selectedBitmap, false);
            PhotoCollageActivity.collageView.invalidate();

            System.out.println("DDD--i2->>" + cell);
            System.out.println("DDD--currentCollageIndex->>" + this.currentCollageIndex);
            System.out.println("DDD--shapeLayoutList->>" + this.shapeLayouts);
            System.out.println("DDD--shapeLayoutList->>" + this.shapeLayouts.size());
        }
        this.selectedIndex = -1;
    }

    /**
     * One CornerPathEffect is shared by every cell of the current layout. Other layouts receive
     * the radius when setCurrentCollageIndex makes them current.
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        CornerPathEffect cornerPathEffect = new CornerPathEffect(radius);
        for (CollageCell cell : ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells) {
            cell.setCornerEffect(cornerPathEffect);
        }
        postInvalidate();
    }

    /**
     * Wraps the index so that cycling stays inside the list: with five layouts, 5 becomes 0 and -1
     * becomes 4. The new layout then gets the stored corner radius, spacing and collage scale,
     * using the minimum-side formula while collageScale2 is 0.
     */
    public void setCurrentCollageIndex(int index) {
        this.currentCollageIndex = index;
        if (this.currentCollageIndex >= this.shapeLayouts.size()) {
            this.currentCollageIndex = 0;
        }
        if (this.currentCollageIndex < 0) {
            this.currentCollageIndex = this.shapeLayouts.size() - 1;
        }
        setCornerRadius(this.cornerRadius);
        updateLayouts(this.currentCollageIndex, this.animScale, false);
        applyCollageScale(this.currentCollageIndex, this.collageMatrix, collageScale2, collageScale2 == 0);
        this.activity.setSaveEnabled(this.activity.isModified());
    }

    /**
     * Replaces the frame overlay with the drawable at FrameResources.ids[frameIndex], recycling
     * the previous one first; index 0 leaves no frame. frameRect is created once, as a square with
     * sides of viewWidth.
     */
    public void setFrame(int frameIndex) {
        if (this.frameRect == null) {
            this.frameRect = new RectF(0.0f, 0.0f, this.viewWidth, this.viewWidth);
        }
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            this.frameBitmap.recycle();
            this.frameBitmap = null;
        }
        if (frameIndex != 0) {
            this.frameBitmap = BitmapFactory.decodeResource(getResources(), FrameResources.ids[frameIndex]);
            postInvalidate();
        }
    }

    /**
     * Clears any pattern shader so that the plain colour shows in background mode 0.
     */
    public void setPatternPaintColor(int color) {
        if (this.patternPaint == null) {
            this.patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        this.patternPaint.setShader(null);
        this.patternPaint.setColor(color);
        postInvalidate();
    }

    /** Applies PhotoCollageActivity.gridLocked: a locked grid keeps each photo to its cell. */
    public void updateLockState() {
        for (int i = 0; i < this.shapeLayouts.size(); i++) {
            for (CollageCell cell : ((ShapeLayout) this.shapeLayouts.get(i)).cells) {
                cell.updateBitmapBounds(true);
            }
        }
        postInvalidate();
    }

    /**
     * Calls recycle on every cell of every layout; the layouts themselves stay in shapeLayouts.
     */
    public void recycleShapes() {
        for (int i = 0; i < this.shapeLayouts.size(); i++) {
            for (CollageCell cell : ((ShapeLayout) this.shapeLayouts.get(i)).cells) {
                cell.recycle();
            }
        }
    }


    /**
     * Sets the spacing for every cell of one layout, scaled by that layout's minimum side over
     * 500, so a minimum side of 400 and a spacing of 6 give 4.8. The value is kept in animScale.
     * In fixed mode each cell's path and bitmap bounds are rebuilt with the moved flag.
     * minCellScales must already hold an entry for layoutIndex.
     */
    public void updateLayouts(int layoutIndex, float spacing, boolean moved) {
        animScale = spacing;
        for (int cell = 0; cell < ((ShapeLayout) this.shapeLayouts.get(layoutIndex)).cells.length; cell++) {
            ((ShapeLayout) this.shapeLayouts.get(layoutIndex)).cells[cell].setSpacing((((Float) this.minCellScales.get(layoutIndex)).floatValue() / 500.0f) * spacing, (float) viewWidth, (float) viewWidth);
            if (!PhotoCollageActivity.freeStyle) {
                ((ShapeLayout) this.shapeLayouts.get(layoutIndex)).cells[cell].updatePath(moved);
                ((ShapeLayout) this.shapeLayouts.get(layoutIndex)).cells[cell].updateBitmapBounds(moved);
            }
        }
        postInvalidate();
    }


    public void setPatternShader(int patternIndex, Bitmap bitmap) {
        if (this.patternPaint == null) {
            this.patternPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // An index of -1 clears the pattern; a null or recycled bitmap leaves the paint
            // unchanged.
            this.patternPaint.setColor(Color.WHITE);
        }
        if (patternIndex == -1) {
            this.patternPaint.setShader(null);
            this.patternPaint.setColor(Color.WHITE);
            postInvalidate();
        } else if (bitmap != null && !bitmap.isRecycled()) {
            this.overlayBitmap = bitmap;
            Paint paint = this.patternPaint;
            Bitmap bitmap2 = this.overlayBitmap;
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            paint.setShader(new BitmapShader(bitmap2, tileMode, tileMode));
            postInvalidate();
        }
    }


    /**
     * Runs a numbered action on the selected cell of the current layout. The cell's stored flip
     * and rotation states are loaded into the static fields before the action. After actions 3, 4
     * and 5, the static horizontal flip, vertical flip or rotation is copied back for that cell.
     * Returns the cell's result, -1 when nothing is selected, or 2 when anything throws.
     */
    public int applyImageAction(int i) {
        try {
            int i2 = this.selectedIndex;
            if (i2 < 0) {
                return -1;
            }
            PhotoCollageActivity.horizontalFlip = ((Integer) this.spacingIndices.get(i2)).intValue();
            PhotoCollageActivity.rotationState = ((Integer) this.unusedIndices.get(this.selectedIndex)).intValue();
            PhotoCollageActivity.verticalFlip = ((Integer) this.borderIndices.get(this.selectedIndex)).intValue();
            int result = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].applyAction(i);
            if (i == 3) {
                this.spacingIndices.set(this.selectedIndex, Integer.valueOf(PhotoCollageActivity.horizontalFlip));
            }
            if (i == 4) {
                this.borderIndices.set(this.selectedIndex, Integer.valueOf(PhotoCollageActivity.verticalFlip));
            }
            if (i == 5) {
                this.unusedIndices.set(this.selectedIndex, Integer.valueOf(PhotoCollageActivity.rotationState));
            }
            invalidate();
            PhotoCollageActivity photoCollageActivity = this.activity;

            photoCollageActivity.setSaveEnabled(photoCollageActivity.isModified());

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }


    /**
     * Returns the smallest getMinSide among the cells. An empty array throws, because cells[0] is
     * read first.
     */
    public float minCellScale(CollageCell[] cells) {
        float T = cells[0].getMinSide();
        for (CollageCell cell : cells) {
            float T2 = cell.getMinSide();
            if (T2 < T) {
                T = T2;
            }
        }
        return T;
    }


    /**
     * Starts the spacing pulse. The seek bar's progress becomes the base offset (0 without a bar),
     * and collageMatrix is saved. Any queued frame is removed before the first frame runs after
     * 150 milliseconds.
     */
    public void startAnimation() {
        ProgressBar progressBar = this.activity.scaleSeek;

        if (progressBar != null) {
            this.animStartProgress = progressBar.getProgress();
        } else {
            this.animStartProgress = 0;
        }
        this.startMatrix = new Matrix(this.collageMatrix);
        this.animStep = 0;
        this.animating = true;
        removeCallbacks(this.animTask);
        postDelayed(this.animTask, 150);
    }

    /**
     * Runs one animation frame and reposts itself every animFrameDelay milliseconds until the last
     * step, then restores the saved matrix.
     */
    public class AnimationTask implements Runnable {
        @Override
        public void run() {
            // Steps advance by the elapsed milliseconds divided by animDelay, at least 1, so 120
            // ms since the last frame moves two steps. The first frame always moves exactly one
            // step, because startAnimation does not reset lastFrameTime.
            int nanoTime = (int) ((System.nanoTime() - lastFrameTime) / 1000000.0f);

            int i = nanoTime / animDelay;
            if (i <= 0) {
                i = 1;
            }

            int animStep2 = animStep;
            if (animStep2 == 0) {
                animStep = animStep2 + 1;
            } else {
                animStep = animStep2 + i;
            }
            // The offset goes through the linear formula: a base of 0 at step 15 gives an offset
            // of 30 and a collage scale of 0.85.
            applyCollageScale(0, collageMatrix, getAnimatedOffset(animStep), false);
            if (animStep >= animSteps) {
                animating = false;
                collageMatrix.set(startMatrix);
            } else {
                postDelayed(this, animFrameDelay);
            }

            ((ShapeLayout) shapeLayouts.get(currentCollageIndex)).cells[0].dirtyBounds.roundOut(invalidRect);

            invalidate(invalidRect);

            lastFrameTime = System.nanoTime();

        }
    }


    /**
     * Exchanges the photos of two cells in every layout, taking both bitmaps from layout 0, and
     * reapplies action 1 to both cells. It swaps the activity's bitmaps and parameters so they
     * stay index-aligned, then leaves swap mode by hiding the dim view and the edit panel.
     */
    public void swapImages(int first, int second) {
        Bitmap p = ((ShapeLayout) this.shapeLayouts.get(0)).cells[first].getBitmap();
        Bitmap p2 = ((ShapeLayout) this.shapeLayouts.get(0)).cells[second].getBitmap();

        for (int i3 = 0; i3 < this.shapeLayouts.size(); i3++) {
            ((ShapeLayout) this.shapeLayouts.get(i3)).cells[first].setBitmap(p2, false);
            ((ShapeLayout) this.shapeLayouts.get(i3)).cells[first].applyAction(1);
            ((ShapeLayout) this.shapeLayouts.get(i3)).cells[second].setBitmap(p, false);
            ((ShapeLayout) this.shapeLayouts.get(i3)).cells[second].applyAction(1);
        }

        PhotoCollageActivity photoCollageActivity = this.activity;
        Bitmap[] bitmapArr = photoCollageActivity.photoBitmaps;
        Bitmap bitmap = bitmapArr[first];
        bitmapArr[first] = bitmapArr[second];
        bitmapArr[second] = bitmap;
        ImageParameter[] imageParameterArr = photoCollageActivity.imageParams;
        ImageParameter imageParameter = imageParameterArr[first];
        imageParameterArr[first] = imageParameterArr[second];
        imageParameterArr[second] = imageParameter;

        this.activity.dimView.setVisibility(View.INVISIBLE);
        hideEditPanel();
    }


    /**
     * Paints in layers: the background colour across the view, the background mode inside the
     * collage rectangle, then the current layout's cells, the selection border and the frame, then
     * the margins, then the curve handles. The background and margins are drawn without
     * collageMatrix, so spacing shrinks only the cells. In fixed mode a layer extending
     * LayerConfig.margin beyond each side is saved, and its id is passed to drawShape.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PhotoCollageActivity.currentSticker != null)
        {
            PhotoCollageActivity.currentSticker.setInEdit(false);
        }
        int width = getWidth();
        int height = getHeight();
        // A quarter of the collage size. With a 1080 pixel width, ratio 1 and four copies, each
        // nested rectangle is inset 54 pixels further than the previous one, as in renderCollage.
        collageWidth = (((float) width) * widthRatio) / 4.0f;
        collageHeight = (((float) width) * heightRatio) / 4.0f;
        canvas.save();
        if (backgroundMode == 2) {
            float cellCount2 = (cellCount + 1);
            float f = collageWidth / cellCount2;
            float f2 = collageHeight / cellCount2;
            for (int i = 0; i < cellCount; i++) {
                cellRects[i].set(((float) offsetX) + (((float) (i + 1)) * f), ((float) offsetY) + (((float) (i + 1)) * f2), ((float) offsetX) + (((float) width) * widthRatio) - (((float) (i + 1)) * f), ((float) offsetY) + (((float) width) * heightRatio) - (((float) (i + 1)) * f2));
            }
        }
        collageRect.set((float) offsetX, (float) offsetY, (((float) width) * widthRatio) + ((float) offsetX), (((float) width) * heightRatio) + ((float) offsetY));
        canvas.drawPaint(backgroundPaint);
        if (backgroundMode == 0) {
            canvas.drawRect(collageRect, patternPaint);
        }
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            if (backgroundMode == 1 || backgroundMode == 2) {
                drawRect.set(collageRect);
                canvas.drawBitmap(backgroundBitmap, srcRect, drawRect, imagePaint);
                if (backgroundMode == 2) {
                    for (int i2 = 0; i2 < cellCount; i2++) {
                        canvas.drawBitmap(backgroundBitmap, srcRect, cellRects[i2], imagePaint);
                    }
                }
            }
        }
        if (!PhotoCollageActivity.freeStyle) {
            canvas.setMatrix(collageMatrix);
        }
        int i3 = 0;
        if (!PhotoCollageActivity.freeStyle) {
            i3 = canvas.saveLayer(-LayerConfig.margin, 0, ((float) width) + LayerConfig.margin, height, (Paint) null, Canvas.ALL_SAVE_FLAG);
        }


        for (int i4 = 0; i4 < ((ShapeLayout) shapeLayouts.get(currentCollageIndex)).cells.length; i4++) {
            boolean z = i4 == ((ShapeLayout) shapeLayouts.get(currentCollageIndex)).getMainIndex();
            if (PhotoCollageActivity.freeStyle) {
                ((ShapeLayout) shapeLayouts.get(currentCollageIndex)).cells[i4].drawFreeStyle(canvas, width, height, i4 == selectedIndex, snapped);
            } else {
                ((ShapeLayout) shapeLayouts.get(currentCollageIndex)).cells[i4].drawShape(canvas, width, height, i3, z, false, ((ShapeLayout) shapeLayouts.get(currentCollageIndex)).cells.length == 1);
            }
        }


        // The selection border appears only in fixed mode, with more than one cell, while the
        // editor overlay is hidden.
        if (!PhotoCollageActivity.freeStyle && selectedIndex >= 0 && ((ShapeLayout) shapeLayouts.get(0)).cells.length > 1 && this.activity.editorOverlay.getVisibility() == View.GONE) {
            canvas.drawRect(((ShapeLayout) shapeLayouts.get(currentCollageIndex)).cells[selectedIndex].bounds, borderPaint);
        }
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, null, frameRect, imagePaint);
        }

        // In free-style mode, restore pops the first save, and the margins are painted at full
        // canvas size over any cell parts outside collageRect.
        if (PhotoCollageActivity.freeStyle) {

            canvas.restore();

            // Top margin (above the collage box)
            clipRect.set(0.0f, 0.0f, canvas.getWidth(), collageRect.top);

            // Left margin (left of the collage box)
            leftMarginRect.set(0.0f, collageRect.top, collageRect.left, collageRect.bottom);

            // Right margin (right of the collage box)
            rightMarginRect.set(collageRect.right, collageRect.top, canvas.getWidth(), collageRect.bottom);

            // Bottom margin (below the collage box)
            tmpRect.set(0.0f, collageRect.bottom, canvas.getWidth(), canvas.getHeight());

            // Draw backgrounds for top, left, right, and bottom margins
            canvas.drawRect(clipRect, backgroundPaint);
            canvas.drawRect(leftMarginRect, backgroundPaint);
            canvas.drawRect(rightMarginRect, backgroundPaint);
            canvas.drawRect(tmpRect, backgroundPaint);

        } else {
            // In fixed mode, restore composites the cell layer. When the collage spans the full
            // width the bands above and below are repainted, and when it spans the full height the
            // side bands are, covering scaled cell parts outside the collage. The identity
            // transformMatrix places these bands in view coordinates.
            if (offsetX == 0) {
                canvas.restore();
                canvas.setMatrix(transformMatrix);
                canvas.drawRect(0.0f, 0.0f, (float) viewWidth, (float) offsetY, backgroundPaint);
                canvas.drawRect((float) offsetX, (float) offsetY + (((float) width) * heightRatio), (float) viewWidth, (float) viewHeight, backgroundPaint);
            } else if (offsetY == 0) {
                canvas.restore();
                canvas.setMatrix(transformMatrix);
                canvas.drawRect(0.0f, 0.0f, (float) offsetX, (float) viewHeight, backgroundPaint);
                canvas.drawRect((float) offsetX + (((float) width) * widthRatio), (float) offsetY, (float) viewWidth, (float) viewHeight, backgroundPaint);
            } else {
                canvas.restore();
            }
        }
        // Curve handles are drawn through collageMatrix shifted by the offsets, so handle
        // positions are in collage coordinates, like the CurveSet built by buildCurves. Each
        // visible handle gets a filled red circle, a white outline and the handle image centred on
        // it.
        if (!PhotoCollageActivity.freeStyle && curveList != null && ((CurveSet) curveList.get(currentCollageIndex)).enabled) {
            canvas.setMatrix(collageMatrix);
            canvas.translate((float) offsetX, (float) offsetY);
            ArrayList arrayList = ((CurveSet) curveList.get(currentCollageIndex)).handles;
            if (!(arrayList == null || arrayList.isEmpty())) {
                for (int i5 = 0; i5 < arrayList.size(); i5++) {
                    if (!((CurveHandle) arrayList.get(i5)).hidden) {
                        pointPaint.setColor(Color.parseColor("#e10000"));
                        if (((CurveSet) curveList.get(currentCollageIndex)).selectedHandle == i5) {
                            pointPaint.setColor(Color.parseColor("#e10000"));
                        }
                        System.out.println("DD--->>  point x " + ((CurveHandle) arrayList.get(i5)).position.x);
                        System.out.println("DD--->>  point y " + ((CurveHandle) arrayList.get(i5)).position.y);
                        canvas.drawCircle(((CurveHandle) arrayList.get(i5)).position.x, ((CurveHandle) arrayList.get(i5)).position.y, this.touchRadius - 5.0f, pointPaint);
                        canvas.drawCircle(((CurveHandle) arrayList.get(i5)).position.x, ((CurveHandle) arrayList.get(i5)).position.y, this.touchRadius - 5.0f, dividerPaint);
                        tmpMatrix.reset();
                        this.tmpMatrix.postTranslate(((CurveHandle) arrayList.get(i5)).position.x - (this.stickerBitmap.getWidth() / 2), ((CurveHandle) arrayList.get(i5)).position.y - (this.stickerBitmap.getHeight() / 2));
                        // The image turns by -atan(1 / slope) degrees around the handle. A slope
                        // of 1 gives -45, and a slope of 0 gives 1/0 = infinity and therefore -90.
                        this.tmpMatrix.postRotate(-(float) (Math.atan(1.0f / ((CurveHandle) arrayList.get(i5)).slope) * 57.29577951308232), ((CurveHandle) arrayList.get(i5)).position.x, ((CurveHandle) arrayList.get(i5)).position.y);
                        canvas.drawBitmap(this.stickerBitmap, this.tmpMatrix, pointPaint);
                    }
                }
            }
        }
    }


    /**
     * Feeds both detectors first so that taps and pinches are seen, then resets the static
     * horizontal flip and rotation and handles the raw action. ACTION_DOWN records the starting
     * state and grabs curve handles. ACTION_MOVE drags handles or cells, or rotates and scales
     * them. ACTION_UP commits curve changes and ends handle gestures. Exceptions are printed, and
     * the method always returns true so the view receives the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {

            this.scaleGestureDetector.onTouchEvent(motionEvent);
            this.gestureDetector.onTouchEvent(motionEvent);
            int action = motionEvent.getAction();
            int i = 0;
            PhotoCollageActivity.horizontalFlip = 0;
            PhotoCollageActivity.rotationState = 0;
            System.out.println("DD--->>> i2  " + action);
            System.out.println("DD--->>> action  " + action);
            if (action == MotionEvent.ACTION_DOWN) {
                // The selection is recorded before any change so the tap handlers can detect a
                // second tap on the same cell.
                this.previousSelectedIndex = this.selectedIndex;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                this.touchDownX = x;
                this.touchDownY = y;
                this.snapped = false;
                this.activePointerId = motionEvent.getPointerId(0);

                // In free-style mode with a selection, the down event only prepares a gesture: the
                // centre, the starting angle, and whether the rotate or action handle was hit.
                // Otherwise the touched cell is selected at once.
                if (PhotoCollageActivity.freeStyle && this.selectedIndex >= 0) {
                    this.lastTouchPoint.set(x, y);
                    float[] fArr = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].getCenter();
                    this.pivotPoints = fArr;
                    if (fArr != null) {
                        this.startAngle = -CollageUtils.angleBetween(x, y, fArr[0], fArr[1]);
                    }
                    this.rotating = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].isRotateHandleTouched(x, y);
                    this.scaling = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].isActionHandleTouched(x, y);
                } else {
                    handleTap(x, y, false);
                }
                if (!PhotoCollageActivity.freeStyle && this.curveList != null && !this.curveList.isEmpty() && ((CurveSet) this.curveList.get(this.currentCollageIndex)).enabled) {
                    // The touch is mapped into collage coordinates by undoing the collageMatrix
                    // scale and translation, then the offsets. For example, scale 0.9, translation
                    // 54 and offsetX 100 turn x = 604 into 550 / 0.9 - 100, about 511. The hit
                    // radius is widened by the same scale, and the last visible handle within it
                    // is selected.
                    this.collageMatrix.getValues(this.valuesA);
                    float[] fArr2 = this.valuesA;
                    float f = fArr2[0];
                    float f2 = fArr2[2];
                    float f3 = fArr2[5];
                    this.dragOffsetX = x - ((float) this.offsetX);
                    this.dragOffsetY = y - ((float) this.offsetY);
                    float f4 = (x - f2) / f - ((float) this.offsetX);
                    float f5 = (y - f3) / f - ((float) this.offsetY);
                    ((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle = -1;
                    for (; i < ((CurveSet) this.curveList.get(this.currentCollageIndex)).handles.size(); i++) {
                        CurveHandle handle = (CurveHandle) ((CurveSet) this.curveList.get(this.currentCollageIndex)).handles.get(i);
                        if (handle.isTouched(f4, f5, (this.touchRadius * 2.0f) / f) && !handle.hidden) {
                            ((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle = i;
                        }
                    }

                    // Grabbing a handle closes the edit panel, and the early return skips the save
                    // button update.
                    if (((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle >= 0) {
                        hideEditPanel();
                    }
                    return true;
                }
            } else if (action == MotionEvent.ACTION_UP) {
                // A release to the left of the view applies action 1 to the selected cell.
                if (motionEvent.getX() < 0.0f) {
                    applyImageAction(1);
                }
                // A grabbed handle is committed on release: the curve set applies, each cell takes
                // its points again and the layout is rebuilt with the moved flag.
                if (!PhotoCollageActivity.freeStyle && this.curveList != null && !this.curveList.isEmpty() && ((CurveSet) this.curveList.get(this.currentCollageIndex)).enabled && ((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle >= 0) {
                    ((CurveSet) this.curveList.get(this.currentCollageIndex)).apply();
                    for (int i4 = 0; i4 < ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells.length; i4++) {
                        ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i4].setPoints(((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i4].points);
                        updateLayouts(this.currentCollageIndex, this.animScale, true);
                    }
                    ((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle = -1;
                }
                this.snapped = false;
                this.activePointerId = -1;
                // Releasing the action handle notifies the activity.
                if (this.scaling) {
                    this.activity.onActionHandleReleased();
                }

                this.rotating = false;
                this.scaling = false;
                invalidate();
            } else if (action != MotionEvent.ACTION_MOVE) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    this.activePointerId = -1;
                    this.rotating = false;
                    this.scaling = false;
                } else if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
                    this.collageScouleFactor = 0.0f;
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                        // The active pointer went up; continue with the other one
                        if (pointerIndex == 0) {
                            i = 1;
                        }
                        this.touchDownX = motionEvent.getX(i);
                        this.touchDownY = motionEvent.getY(i);
                        this.activePointerId = motionEvent.getPointerId(i);
                    }
                }
            } else if (!this.scaling) {
                // Moves are ignored while the action handle is being dragged.
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                float x2 = motionEvent.getX(findPointerIndex);
                float y2 = motionEvent.getY(findPointerIndex);
                // Dragging a handle moves it by the pointer's travel since the previous event,
                // measured from the collage corner. The curve set is then reapplied to the cells,
                // and each photo is refitted with its own stored flip and rotation loaded into the
                // static fields.
                if (!PhotoCollageActivity.freeStyle && this.curveList != null && !this.curveList.isEmpty() && ((CurveSet) this.curveList.get(this.currentCollageIndex)).enabled && ((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle >= 0) {
                    if (((CurveSet) this.curveList.get(this.currentCollageIndex)).selectedHandle >= 0) {
                        this.collageMatrix.getValues(this.valuesA);
                        ((CurveSet) this.curveList.get(this.currentCollageIndex)).moveSelected((x2 - this.dragOffsetX) - ((float) this.offsetX), (y2 - this.dragOffsetY) - ((float) this.offsetY));
                        this.dragOffsetX = x2 - ((float) this.offsetX);
                        this.dragOffsetY = y2 - ((float) this.offsetY);
                        ((CurveSet) this.curveList.get(this.currentCollageIndex)).apply();
                        for (int i4 = 0; i4 < ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells.length; i4++) {
                            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i4].setPoints(((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i4].points);
                            updateLayouts(this.currentCollageIndex, this.animScale, true);
                        }
                        for (; i < ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells.length; i++) {
                            CollageCell cell = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[i];
                            PhotoCollageActivity.horizontalFlip = ((Integer) this.spacingIndices.get(i)).intValue();
                            PhotoCollageActivity.rotationState = ((Integer) this.unusedIndices.get(i)).intValue();
                            PhotoCollageActivity.verticalFlip = ((Integer) this.borderIndices.get(i)).intValue();
                            cell.applyAction(1);
                        }
                        invalidate();
                    }
                    return true;
                }
                // A move that starts with nothing selected first tries to select the cell under
                // the pointer.
                if (this.selectedIndex < 0) {
                    handleTap(x2, y2, false);
                }
                if (this.selectedIndex >= 0) {
                    // The rotate handle both turns and scales the free-style cell around the
                    // centre stored in pivotPoints, then returns at once.
                    if (PhotoCollageActivity.freeStyle && this.rotating) {
                        float[] fArr3 = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].getCenter();
                        this.pivotPoints = fArr3;
                        float k = -CollageUtils.angleBetween(x2, y2, fArr3[0], fArr3[1]);
                        // k is the negated pointer angle around the centre, and rotationDegrees is
                        // the cell's current whole-degree angle. A cell already at 0, ±90 or 180
                        // stays put while the pointer is within 4 degrees of its previous angle.
                        // Otherwise the prospective angle rotationDegrees - startAngle + k snaps
                        // when it is within 4 degrees of 0, ±90 or ±180: at 87, k shifts so the
                        // cell lands on 90. The cell then rotates by startAngle - k.
                        float rotationDegrees = getRotationDegrees(((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].matrix);

                        // Snap to right angles when close to them
                        if ((rotationDegrees != 0.0f && rotationDegrees != 90.0f && rotationDegrees != 180.0f && rotationDegrees != -180.0f && rotationDegrees != -90.0f) || !(Math.abs(this.startAngle - k) < 4.0f)) {
                            if (Math.abs((rotationDegrees - this.startAngle) + k) < 4.0f) {
                                k = this.startAngle - rotationDegrees;
                                this.snapped = true;
                            } else if (Math.abs(90.0f - ((rotationDegrees - this.startAngle) + k)) < 4.0f) {
                                k = (this.startAngle + 90.0f) - rotationDegrees;
                                this.snapped = true;
                            } else if (Math.abs(180.0f - ((rotationDegrees - this.startAngle) + k)) < 4.0f) {
                                k = (this.startAngle + 180.0f) - rotationDegrees;
                                this.snapped = true;
                            } else if (Math.abs(-180.0f - ((rotationDegrees - this.startAngle) + k)) < 4.0f) {
                                k = (this.startAngle - 180.0f) - rotationDegrees;
                                this.snapped = true;
                            } else if (Math.abs(-90.0f - ((rotationDegrees - this.startAngle) + k)) < 4.0f) {
                                k = (this.startAngle - 90.0f) - rotationDegrees;
                                this.snapped = true;
                            } else {
                                this.snapped = false;
                            }
                            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].rotate(this.startAngle - k);
                            this.startAngle = k;
                        } else {
                            this.snapped = true;
                        }
                        float[] pivot = this.pivotPoints;
                        float f8 = pivot[0];
                        float f9 = pivot[1];
                        // The scale ratio is the pointer's distance from the centre divided by
                        // that of lastTouchPoint, so 150 pixels now against 120 gives 1.25. Below
                        // minScale only growth is applied, and lastTouchPoint moves only when a
                        // scale is applied.
                        float sqrt = (float) Math.sqrt((double) (((x2 - f8) * (x2 - f8)) + ((y2 - f9) * (y2 - f9))));
                        PointF pointF = this.lastTouchPoint;
                        float f10 = pointF.x;
                        float f11 = pointF.y;
                        float sqrt2 = sqrt / ((float) Math.sqrt((double) (((f10 - f8) * (f10 - f8)) + ((f11 - f9) * (f11 - f9)))));
                        float v = ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].getScale();
                        float f12 = this.minScale;
                        if (v >= f12 || (v < f12 && sqrt2 > 1.0f)) {
                            ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].scale(sqrt2, sqrt2);
                            this.lastTouchPoint.set(x2, y2);
                        }
                        invalidate();
                        PhotoCollageActivity photoCollageActivity = this.activity;
                        photoCollageActivity.setSaveEnabled(photoCollageActivity.isModified());
                        return true;
                    }
                    ((ShapeLayout) this.shapeLayouts.get(this.currentCollageIndex)).cells[this.selectedIndex].translate(x2 - this.touchDownX, y2 - this.touchDownY);
                    this.touchDownX = x2;
                    this.touchDownY = y2;
                    invalidate();
                }
            }
            this.activity.setSaveEnabled(this.activity.isModified());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Listener handed to TouchCallbackManager. It declares nothing beyond a package-private
     * constructor.
     */
    public class CallbackListener implements TouchCallbackManager.Listener {
        CallbackListener() {
        }
    }
}
