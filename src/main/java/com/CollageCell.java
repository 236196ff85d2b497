package com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;

import com.mivevia.photocollage.photocollage.PhotoCollageActivity;

/**
 * One photo in one collage layout. The cell's polygon (points, relative to the collage's top-left
 * corner) is inset by the spacing, rounded by the corner effect and placed at the collage offset;
 * the photo is drawn through that outline with its own matrix (photo to view pixels). In free
 * style the polygon only gives the photo's starting place and the photo is drawn whole, in its
 * frame.
 */
public class CollageCell {
    /** Fit the whole photo inside the cell (action 0) or cover the cell with it (action 1). */
    private static final int CONTAIN = 0, COVER = 1;
    private static final float STEP = 0.05f, ZOOM_STEP = 1.1f, MAX_ZOOM = 5f, MIN_ZOOM = 0.5f;

    public PointF[] points;
    public Matrix matrix = new Matrix();
    /** The inset outline's bounds in view pixels. */
    public RectF bounds = new RectF();
    /** What must be redrawn when the cell changes. */
    public RectF dirtyBounds = new RectF();
    public android.graphics.Region touchRegion = new android.graphics.Region();

    private Bitmap bitmap;
    private VectorIcon cellShape;
    private int offsetX, offsetY;
    private boolean freeStyle;
    public int index;
    /** True when the cell was made again for a changed photo set (a photo removed). */
    public boolean rebuilt;
    public int shapeStyle, shapeStyleColor;
    private int viewWidth;
    /** 4 for the layout's main cell, drawn on top of the others, else 1. */
    public int layer = 1;
    public boolean shapeMode;
    /** The shape number the layout cuts this cell to, or -1. */
    public int transformType = -1;
    private int width, height;
    private float spacing;
    private int fitMode = COVER;
    private int hFlip, vFlip, rotation;
    private NinePatchDrawable freeStyleFrame;

    private final Path path = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint photoPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint plainPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tmp = new RectF();

    /** A cell the layout cuts to shape transformType. */
    public CollageCell(PointF[] points, Bitmap bitmap, VectorIcon cellShape, int offsetX, int offsetY, boolean freeStyle,
                       int index, boolean rebuilt, int shapeStyle, int shapeStyleColor, int viewWidth,
                       boolean shapeMode, int transformType, int width, int height) {
        this(points, bitmap, cellShape, offsetX, offsetY, freeStyle, index, rebuilt, shapeStyle, shapeStyleColor,
                viewWidth, 1, shapeMode, width, height);
        this.transformType = transformType;
    }

    /** A plain polygon cell; layer is 4 for the layout's main cell and 1 for the others. */
    public CollageCell(PointF[] points, Bitmap bitmap, VectorIcon cellShape, int offsetX, int offsetY, boolean freeStyle,
                       int index, boolean rebuilt, int shapeStyle, int shapeStyleColor, int viewWidth,
                       int layer, boolean shapeMode, int width, int height) {
        this.points = points;
        this.bitmap = bitmap;
        this.cellShape = cellShape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.freeStyle = freeStyle;
        this.index = index;
        this.rebuilt = rebuilt;
        this.shapeStyle = shapeStyle;
        this.shapeStyleColor = shapeStyleColor;
        this.viewWidth = viewWidth;
        this.layer = layer;
        this.shapeMode = shapeMode;
        this.width = width;
        this.height = height;
        maskPaint.setColor(Color.BLACK);
        photoPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        handlePaint.setColor(Color.parseColor("#3783F4"));
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(Math.max(2f, viewWidth / 180f));
        updatePath(false);
        updateBitmapBounds(false);
        if (freeStyle) {
            resetBitmapMatrix();
        } else {
            fit();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Puts another bitmap in the cell. One of the same size takes the old one's place exactly; a
     * resized copy of the same photo (sameImage) keeps its place on screen; anything else is
     * fitted to the cell again.
     */
    public void setBitmap(Bitmap newBitmap, boolean sameImage) {
        Bitmap old = bitmap;
        bitmap = newBitmap;
        if (old == null || newBitmap == null) {
            if (freeStyle) {
                resetBitmapMatrix();
            } else {
                fit();
            }
        } else if (old.getWidth() != newBitmap.getWidth() || old.getHeight() != newBitmap.getHeight()) {
            if (sameImage) {
                matrix.preScale((float) old.getWidth() / newBitmap.getWidth(), (float) old.getHeight() / newBitmap.getHeight());
            } else if (freeStyle) {
                resetBitmapMatrix();
            } else {
                fit();
            }
        }
    }

    /** Free style: the photo whole, centred on the cell's place, without turn or flip. */
    public void resetBitmapMatrix() {
        if (bitmap == null) {
            return;
        }
        RectF place = polygonBounds();
        place.offset(offsetX, offsetY);
        float scale = Math.min(place.width() / bitmap.getWidth(), place.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(place.centerX(), place.centerY());
    }

    /**
     * Runs a photo action. The flip and turn state of the cell comes in through the activity's
     * horizontalFlip, verticalFlip and rotationState and goes back there. 0 fits the photo inside
     * the cell, 1 covers the cell, 3 and 4 flip, 5 turns a quarter. 8 and 9 zoom in and out, 10 to
     * 13 move the photo left, right, up and down one step; each of these returns its limit code
     * 1 to 6 when the photo cannot go further, and 0 when it moved.
     */
    public int applyAction(int action) {
        hFlip = PhotoCollageActivity.horizontalFlip;
        vFlip = PhotoCollageActivity.verticalFlip;
        rotation = PhotoCollageActivity.rotationState;
        float cx = bounds.centerX(), cy = bounds.centerY();
        switch (action) {
            case 0:
            case 1:
                fitMode = action;
                fit();
                return 0;
            case 3:
                hFlip ^= 1;
                PhotoCollageActivity.horizontalFlip = hFlip;
                matrix.postScale(-1f, 1f, cx, cy);
                return 0;
            case 4:
                vFlip ^= 1;
                PhotoCollageActivity.verticalFlip = vFlip;
                matrix.postScale(1f, -1f, cx, cy);
                return 0;
            case 5:
                rotation = (rotation + 1) % 4;
                PhotoCollageActivity.rotationState = rotation;
                // A quarter turn after one flip runs the other way, so that fit() can rebuild the
                // same photo from the state as flip after turn.
                matrix.postRotate((hFlip ^ vFlip) == 1 ? -90f : 90f, cx, cy);
                keepInCell();
                return 0;
            case 8:
                return zoom(ZOOM_STEP) ? 0 : 1;
            case 9:
                return zoom(1f / ZOOM_STEP) ? 0 : 2;
            case 10:
                return move(-STEP * bounds.width(), 0) ? 0 : 3;
            case 11:
                return move(STEP * bounds.width(), 0) ? 0 : 4;
            case 12:
                return move(0, -STEP * bounds.height()) ? 0 : 5;
            case 13:
                return move(0, STEP * bounds.height()) ? 0 : 6;
            default:
                return 0;
        }
    }

    /** Scale of the photo that exactly covers (or fits inside) the cell, at its quarter turn. */
    private float fitScale(boolean cover) {
        float bw = rotation % 2 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        float bh = rotation % 2 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        float sx = bounds.width() / bw, sy = bounds.height() / bh;
        return cover ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    /** Places the photo centred on the cell, turned, flipped and fitted as the cell's state says. */
    private void fit() {
        if (bitmap == null || bitmap.isRecycled() || bounds.isEmpty()) {
            return;
        }
        float scale = fitScale(fitMode == COVER);
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(90f * rotation);
        matrix.postScale(hFlip == 1 ? -1f : 1f, vFlip == 1 ? -1f : 1f);
        matrix.postTranslate(bounds.centerX(), bounds.centerY());
    }

    private boolean zoom(float factor) {
        if (bitmap == null) {
            return false;
        }
        float scale = getScale() * factor;
        if ((factor > 1f && scale > MAX_ZOOM * fitScale(true)) || (factor < 1f && scale < MIN_ZOOM * fitScale(false))) {
            return false;
        }
        scaleAround(factor, factor, bounds.centerX(), bounds.centerY());
        return true;
    }

    /** Moves the photo one step; false when it is at the edge the grid lock or the cell allows. */
    private boolean move(float dx, float dy) {
        if (bitmap == null) {
            return false;
        }
        RectF before = photoRect(new RectF());
        Matrix saved = new Matrix(matrix);
        translate(dx, dy);
        RectF after = photoRect(new RectF());
        if (!RectF.intersects(after, bounds) || (Math.abs(after.left - before.left) < 0.5f && Math.abs(after.top - before.top) < 0.5f)) {
            matrix.set(saved);
            return false;
        }
        return true;
    }

    private RectF photoRect(RectF out) {
        out.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(out);
        return out;
    }

    /**
     * With the grid locked (fixed layouts only), a photo larger than its cell keeps covering it and
     * a smaller one stays inside it.
     */
    private void keepInCell() {
        if (freeStyle || !PhotoCollageActivity.gridLocked || bitmap == null || bounds.isEmpty()) {
            return;
        }
        RectF r = photoRect(tmp);
        matrix.postTranslate(shift(r.left, r.right, bounds.left, bounds.right), shift(r.top, r.bottom, bounds.top, bounds.bottom));
    }

    private static float shift(float start, float end, float min, float max) {
        if (end - start >= max - min) {
            return start > min ? min - start : end < max ? max - end : 0f;
        }
        return start < min ? min - start : end > max ? max - end : 0f;
    }

    public boolean containsPoint(float x, float y) {
        if (bitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    /** Free style: the photo in its frame, with its border and corner handles while selected. */
    public void drawFreeStyle(Canvas canvas, int w, int h, boolean selected, boolean snapped) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        if (freeStyleFrame != null) {
            int pad = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 20;
            freeStyleFrame.setBounds(-pad, -pad, bitmap.getWidth() + pad, bitmap.getHeight() + pad);
            freeStyleFrame.draw(canvas);
        }
        canvas.drawBitmap(bitmap, 0, 0, plainPaint);
        canvas.restore();
        if (selected) {
            handlePaint.setColor(snapped ? Color.GREEN : Color.parseColor("#3783F4"));
            float[] c = corners();
            Path outline = new Path();
            outline.moveTo(c[0], c[1]);
            outline.lineTo(c[2], c[3]);
            outline.lineTo(c[4], c[5]);
            outline.lineTo(c[6], c[7]);
            outline.close();
            canvas.drawPath(outline, handlePaint);
            canvas.drawCircle(c[2], c[3], handleRadius() / 2, handlePaint);
            canvas.drawCircle(c[4], c[5], handleRadius() / 2, handlePaint);
        }
    }

    /** The photo's corners on screen: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] c = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(c);
        return c;
    }

    private float handleRadius() {
        return Math.max(24f, viewWidth / 18f);
    }

    /** Free style: the top-right corner turns the photo. */
    public boolean isRotateHandleTouched(float x, float y) {
        float[] c = bitmap == null ? null : corners();
        return c != null && Math.hypot(x - c[2], y - c[3]) <= handleRadius();
    }

    /** Free style: the bottom-right corner scales the photo. */
    public boolean isActionHandleTouched(float x, float y) {
        float[] c = bitmap == null ? null : corners();
        return c != null && Math.hypot(x - c[4], y - c[5]) <= handleRadius();
    }

    /**
     * Draws the photo through the cell's outline. The layout's main cell first clears a band of
     * the spacing's width around itself in the layer below, so it stands apart from the cells it
     * overlaps. A cell with a transformType is cut to that type's PlaceholderShape instead, fitted
     * to the outline's bounds.
     */
    public void drawShape(Canvas canvas, int w, int h, int layer, boolean isMain, boolean forOutput, boolean single) {
        if (bitmap == null || bitmap.isRecycled() || bounds.isEmpty()) {
            return;
        }
        Path outline = transformType < 0 ? path : PlaceholderShape.path(transformType, bounds);
        if (isMain && !single && spacing > 0) {
            clearPaint.setStrokeWidth(spacing * 2);
            canvas.drawPath(outline, clearPaint);
        }
        tmp.set(bounds);
        tmp.inset(-1, -1);
        int save = canvas.saveLayer(tmp, null);
        if (cellShape != null) {
            cellShape.drawScaled(canvas, bounds.width(), bounds.height(), bounds.left, bounds.top, false);
        } else {
            canvas.drawPath(outline, maskPaint);
        }
        canvas.drawBitmap(bitmap, matrix, photoPaint);
        canvas.restoreToCount(save);
    }

    private RectF polygonBounds() {
        RectF r = new RectF(points[0].x, points[0].y, points[0].x, points[0].y);
        for (PointF p : points) {
            r.union(p.x, p.y);
        }
        return r;
    }

    /** The shorter side of the cell's polygon. */
    public float getMinSide() {
        RectF r = polygonBounds();
        return Math.min(r.width(), r.height());
    }

    /** The photo's centre on screen. */
    public float[] getCenter() {
        if (bitmap == null) {
            return null;
        }
        float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(c);
        return c;
    }

    public void getMatrixValues(float[] values) {
        matrix.getValues(values);
    }

    public float getScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public void rotate(float degrees) {
        float[] c = getCenter();
        if (c != null) {
            matrix.postRotate(degrees, c[0], c[1]);
        }
    }

    public void scale(float sx, float sy) {
        float[] c = getCenter();
        if (c != null) {
            matrix.postScale(sx, sy, c[0], c[1]);
        }
    }

    public void scaleAround(float sx, float sy, float px, float py) {
        matrix.postScale(sx, sy, px, py);
        keepInCell();
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        keepInCell();
    }

    /** The inset between neighbouring cells and at the collage's edge, in pixels. */
    public void setSpacing(float spacing, float w, float h) {
        this.spacing = Math.max(0f, spacing);
    }

    /** Rebuilds the outline from the points, the spacing and the collage offset. */
    public void updatePath(boolean moved) {
        path.reset();
        if (points == null || points.length < 3) {
            return;
        }
        float limit = getMinSide() * 0.45f;
        PointF[] inset = inset(points, Math.min(spacing, limit));
        path.moveTo(inset[0].x + offsetX, inset[0].y + offsetY);
        for (int i = 1; i < inset.length; i++) {
            path.lineTo(inset[i].x + offsetX, inset[i].y + offsetY);
        }
        path.close();
    }

    /**
     * Takes the outline's bounds and touch area again. keep: the outline changed under the photo,
     * which then follows the grid lock.
     */
    public void updateBitmapBounds(boolean keep) {
        path.computeBounds(bounds, true);
        dirtyBounds.set(bounds);
        dirtyBounds.inset(-spacing - 2, -spacing - 2);
        android.graphics.Region clip = new android.graphics.Region((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        touchRegion.setPath(path, clip);
        if (keep) {
            keepInCell();
        }
    }

    /** New points and collage offset for another ratio; the caller refits the photo. */
    public void updateShape(PointF[] points, VectorIcon cellShape, int offsetX, int offsetY, boolean freeStyle, int index,
                            int width, int height) {
        this.points = points;
        this.cellShape = cellShape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.freeStyle = freeStyle;
        this.index = index;
        this.width = width;
        this.height = height;
        updatePath(false);
        updateBitmapBounds(false);
    }

    public void setPoints(PointF[] points) {
        this.points = points;
        updatePath(true);
        updateBitmapBounds(true);
    }

    public void setCornerEffect(CornerPathEffect effect) {
        maskPaint.setPathEffect(effect);
        clearPaint.setPathEffect(effect);
    }

    public void setFreeStyleFrame(NinePatchDrawable frame) {
        this.freeStyleFrame = frame;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    /**
     * The polygon with every edge moved inward by d: each corner becomes the meeting point of its
     * two moved edges (or moves straight in where the edges run on in one line).
     */
    static PointF[] inset(PointF[] pts, float d) {
        int n = pts.length;
        if (d <= 0f) {
            return pts;
        }
        float area = 0f;
        for (int i = 0; i < n; i++) {
            PointF a = pts[i], b = pts[(i + 1) % n];
            area += a.x * b.y - b.x * a.y;
        }
        float side = area > 0 ? 1f : -1f;
        float[][] nx = new float[n][];
        for (int i = 0; i < n; i++) {
            PointF a = pts[i], b = pts[(i + 1) % n];
            float len = (float) Math.hypot(b.x - a.x, b.y - a.y);
            nx[i] = len == 0 ? new float[]{0, 0} : new float[]{-(b.y - a.y) / len * side, (b.x - a.x) / len * side};
        }
        PointF[] out = new PointF[n];
        for (int i = 0; i < n; i++) {
            int prev = (i + n - 1) % n;
            PointF p = pts[i];
            float[] n1 = nx[prev], n2 = nx[i];
            // The corner moves along n1 + n2 so that it lies d from both edges.
            float dot = 1f + n1[0] * n2[0] + n1[1] * n2[1];
            if (dot < 0.1f) {
                out[i] = new PointF(p.x + n2[0] * d, p.y + n2[1] * d);
            } else {
                out[i] = new PointF(p.x + (n1[0] + n2[0]) * d / dot, p.y + (n1[1] + n2[1]) * d / dot);
            }
        }
        return out;
    }
}
