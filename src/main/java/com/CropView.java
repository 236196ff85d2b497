/*
 * Displays a bitmap scaled to fit the view and dims everything outside an adjustable crop
 * rectangle with four corner and four edge-midpoint handles. The constructor derives the scale,
 * inset and handle sizes from the view size. setMode picks an aspect ratio and layoutCrop centers
 * a rectangle of that ratio. onTouchEvent sends handle drags to dragHandle and interior drags to
 * moveCrop; both end in updateHandles, which rebuilds the midpoints from the corners. The get*Pos
 * methods map corners back to bitmap pixels.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.mivevia.photocollage.R;

/**
 * Custom view for interactive image cropping.
 *
 * <p>This view displays a bitmap with an adjustable crop rectangle overlay.
 * Users can drag corner handles to resize and drag the center to move the crop.
 * The aspect ratio can be locked to preset ratios (1:1, 16:9, etc.)
 */
public class CropView extends View {

    public final float STROKE_SCALE = 2f;

    /**
     * The crop rectangle is four corner points kept axis-aligned: cropTopLeft/topRight share y,
     * bottomLeft/bottomRight share y, and the left and right pairs share x. Handles are matched by
     * object identity, so these objects are only mutated in place after construction.
     */
    public PointF topLeft, cropTopLeft, topRight, bottomRight, bottomLeft, leftMid, topMid, rightMid, bottomMid;
    public PointF activeHandle;
    /**
     * padding, leftOffset and topOffset are the image's inset from the view origin, each
     * handleSize / 2. rightEdge and bottomEdge are the far edges of the scaled image, and corners
     * are clamped into this box.
     */
    public int padding, leftOffset, topOffset, rightEdge, bottomEdge;
    public Bitmap sourceBitmap;

    /**
     * touchStarted marks a gesture that began inside the rectangle and so moves it whole.
     * lastTouchX/Y hold the previous point so moveCrop gets per-event deltas.
     */
    public boolean touchStarted, dragging;
    public float lastTouchX, lastTouchY;
    /**
     * Hit tests compare squared distance with 2 * touchRadius², so the reach is touchRadius times
     * √2. minSize is the smallest width and height dragHandle accepts.
     */
    public float touchRadius, minSize;
    /**
     * Width divided by height of the crop; dragHandle keeps it only while cropMode is not 0.
     */
    public float aspectRatio;
    public int cropMode;
    public int rotation;

    /**
     * outputScale multiplies every get*Pos result. It comes from the decoder's first out value or
     * from the originalWidth argument.
     */
    public int outputScale = 1, viewWidth, viewHeight;
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG), borderPaint,
            gridPaint, handleStrokePaint, handleFillPaint, clearPaint;
    /**
     * Half sizes of the midpoint bars and the radius of the drawn handle circles, all fractions of
     * the smaller view side.
     */
    public float handleHalfHeight, handleHalfWidth, handleRadius;
    public Matrix imageMatrix;
    /**
     * scaledWidth and scaledHeight are the image's rounded size in view pixels; scale is view
     * pixels per bitmap pixel.
     */
    public float scaledWidth, scaledHeight, scale = 1f;
    public int bitmapWidth, bitmapHeight, handleSize = 50;
    /**
     * Bars are centered on the midpoints. Left and right swap the two half sizes so they stand
     * upright, and updateHandles keeps all four in step.
     */
    public RectF topMidRect, bottomMidRect, leftMidRect, rightMidRect;

    /**
     * width and height are the view's size. With no bitmap, imagePath is decoded and outputScale
     * and rotation come from the out arrays. Otherwise the bitmap is used as given and
     * originalWidth becomes outputScale.
     */
    public CropView(Context context, String imagePath, int width, int height, Bitmap bitmap, int originalWidth) {
        super(context);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        padding = 25;
        outputScale = 1;
        aspectRatio = 1.0f;
        handleSize = 50;

        rotation = 0;
        minSize = 70.0f;
        topOffset = leftOffset;
        borderPaint.setStrokeWidth(1.0f);
        borderPaint.setColor(Color.BLACK);
        gridPaint = new Paint(borderPaint);
        gridPaint.setStrokeWidth(2.0f);
        handleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleFillPaint.setColor(Color.parseColor("#4287F9"));
        handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setColor(Color.WHITE);
        handleStrokePaint.setStrokeWidth(2.0f);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        int minDimension = Math.min(height, width);
        // The handle size is a fifteenth of the smaller side, rounded down to an even number so
        // its half is exact; a 1065 px side gives 71, reduced to 70.
        handleSize = (int) ((float) minDimension / 15f);
        int calculatedHandleSize = handleSize;
        if (calculatedHandleSize % 2 == 1) {
            handleSize = calculatedHandleSize - 1;
        }
        // Half a handle of inset keeps corner circles at the image edge inside the view.
        leftOffset = padding = handleSize / 2;
        topOffset = handleSize / 2;
        touchRadius = handleSize / 2.0f;
        // With a 1080 px smaller side: minSize 180, bar half sizes 27 and 36, circle radius 21.6.
        minSize = minDimension / 6f;
        handleHalfHeight = minDimension / 40f;
        handleHalfWidth = minDimension / 30f;
        handleRadius = minDimension / 50f;
        viewWidth = width;
        viewHeight = height;
        if (bitmap == null) {
            int[] widthAndRotation = new int[1];
            int[] orientation = new int[1];
            sourceBitmap = BitmapLoader.decode(imagePath, BitmapLoader.getTargetSize(context), widthAndRotation, orientation);
            outputScale = widthAndRotation[0];
            rotation = orientation[0];
        } else {
            sourceBitmap = bitmap;
            outputScale = originalWidth;
        }
        // Space kept free under the image is subtracted from the height when fitting.
        float paddingBottom = context.getResources().getDimension(R.dimen.bottom_wrapper_layout_height) * 1.2f;
        float dimension = context.getResources().getDimension(R.dimen.slider_thickness);
        if (sourceBitmap != null) {
            bitmapWidth = sourceBitmap.getWidth();
            bitmapHeight = sourceBitmap.getHeight();
            // The image fits whichever axis is tighter. Example: view 1080×1920, handleSize 72,
            // 300 reserved, bitmap 2000×1500: width gives 1008 / 2000 = 0.504 and height gives
            // 1548 / 1500 ≈ 1.03, so scale is 0.504 and the image shows as 1008×756.
            scale = Math.min((float) (width - handleSize) / (float) bitmapWidth, ((float) (height - handleSize) - paddingBottom - dimension) / (float) bitmapHeight);
            // Scaling first and then translating puts bitmap pixel (0,0) at (padding, padding),
            // the same point as leftOffset/topOffset.
            imageMatrix = new Matrix();
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate(padding, padding);
            scaledWidth = Math.round(scale * bitmapWidth);
            scaledHeight = Math.round(scale * bitmapHeight);
            topLeft = new PointF((float) leftOffset, (float) topOffset);
            cropTopLeft = new PointF((float) leftOffset, (float) topOffset);
            bottomLeft = new PointF((float) leftOffset, (float) (topOffset + scaledHeight));
            topRight = new PointF((float) (leftOffset + scaledWidth), (float) topOffset);
            bottomRight = new PointF((float) (leftOffset + scaledWidth), (float) (topOffset + scaledHeight));
            rightEdge = (int) (scaledWidth + ((float) leftOffset));
            // bottomEdge adds leftOffset, which holds the same value as topOffset after the
            // assignments above.
            bottomEdge = (int) (scaledHeight + ((float) leftOffset));
            leftMid = new PointF((float) leftOffset, (float) (topOffset + (scaledHeight / 2f)));
            rightMid = new PointF((float) rightEdge, (float) (topOffset + (scaledHeight / 2f)));
            topMid = new PointF((float) (leftOffset + (scaledWidth / 2f)), (float) topOffset);
            bottomMid = new PointF((float) (leftOffset + (scaledWidth / 2f)), (float) bottomEdge);
            topMidRect = new RectF(topMid.x - handleHalfWidth, topMid.y - handleHalfHeight, topMid.x + handleHalfWidth, topMid.y + handleHalfHeight);
            bottomMidRect = new RectF(bottomMid.x - handleHalfWidth, bottomMid.y - handleHalfHeight, bottomMid.x + handleHalfWidth, bottomMid.y + handleHalfHeight);
            leftMidRect = new RectF(leftMid.x - handleHalfHeight, leftMid.y - handleHalfWidth, leftMid.x + handleHalfHeight, leftMid.y + handleHalfWidth);
            rightMidRect = new RectF(rightMid.x - handleHalfHeight, rightMid.y - handleHalfWidth, rightMid.x + handleHalfHeight, rightMid.y + handleHalfWidth);
        }
    }

    /**
     * Checks if the given point is inside the crop rectangle.
     *
     * @param x X coordinate of the point
     * @param y Y coordinate of the point
     * @return true if point is inside crop area
     */
    public boolean containsPoint(float x, float y) {
        // Strict comparisons make a point exactly on the border count as outside.
        return x > cropTopLeft.x && x < bottomRight.x && y > cropTopLeft.y && y < bottomRight.y;
    }

    /**
     * Moves the entire crop rectangle by the given delta.
     * Clamps movement to keep crop within image bounds.
     *
     * @param deltaX Horizontal movement delta
     * @param deltaY Vertical movement delta
     */
    public void moveCrop(float deltaX, float deltaY) {
        // Each delta is shrunk so the rectangle stays inside the image box, e.g. cropTopLeft.x 40,
        // leftOffset 36, deltaX -10 becomes -4. All corners then shift equally, so the size does
        // not change here.
        if (cropTopLeft.x + deltaX < leftOffset) {
            deltaX = leftOffset - cropTopLeft.x;
        }

        if (cropTopLeft.y + deltaY < leftOffset) {
            deltaY = leftOffset - cropTopLeft.y;
        }

        if (bottomRight.x + deltaX > rightEdge) {
            deltaX = rightEdge - bottomRight.x;
        }

        if (bottomRight.y + deltaY > bottomEdge) {
            deltaY = bottomEdge - bottomRight.y;
        }

        cropTopLeft.x += deltaX;
        cropTopLeft.y += deltaY;
        bottomLeft.x += deltaX;
        bottomLeft.y += deltaY;
        topRight.x += deltaX;
        topRight.y += deltaY;
        bottomRight.x += deltaX;
        bottomRight.y += deltaY;

        updateHandles();
    }

    /**
     * Finds the active middle handle at the given touch point.
     *
     * @param x Touch X coordinate
     * @param y Touch Y coordinate
     * @return The PointF of the found handle, or null
     */
    public PointF findMidHandle(float x, float y) {
        // Midpoints are tested in the order left, top, right, bottom, and the first within reach
        // wins. With touchRadius 36 the limit is a squared distance of 2592, about 51 px.
        if ((x - leftMid.x) * (x - leftMid.x) + (y - leftMid.y) * (y - leftMid.y) < touchRadius * touchRadius * 2) {
            return leftMid;
        } else if ((x - topMid.x) * (x - topMid.x) + (y - topMid.y) * (y - topMid.y) < touchRadius * touchRadius * 2) {
            return topMid;
        } else if ((x - rightMid.x) * (x - rightMid.x) + (y - rightMid.y) * (y - rightMid.y) < touchRadius * touchRadius * 2) {
            return rightMid;
        } else if ((x - bottomMid.x) * (x - bottomMid.x) + (y - bottomMid.y) * (y - bottomMid.y) < touchRadius * touchRadius * 2) {
            return bottomMid;
        }
        return null;
    }

    public PointF findCornerHandle(float x, float y) {
        // Same hit test over the corners, in the order top-left, bottom-left, top-right,
        // bottom-right.
        if ((x - cropTopLeft.x) * (x - cropTopLeft.x) + (y - cropTopLeft.y) * (y - cropTopLeft.y) < touchRadius * touchRadius * 2) {
            return cropTopLeft;
        } else if ((x - bottomLeft.x) * (x - bottomLeft.x) + (y - bottomLeft.y) * (y - bottomLeft.y) < touchRadius * touchRadius * 2) {
            return bottomLeft;
        } else if ((x - topRight.x) * (x - topRight.x) + (y - topRight.y) * (y - topRight.y) < touchRadius * touchRadius * 2) {
            return topRight;
        } else if ((x - bottomRight.x) * (x - bottomRight.x) + (y - bottomRight.y) * (y - bottomRight.y) < touchRadius * touchRadius * 2) {
            return bottomRight;
        }
        return null;
    }

    /**
     * Midpoints are rebuilt from cropTopLeft, topRight and bottomLeft only, so the corners must
     * already be consistent; the bars are then re-centered.
     */
    public void updateHandles() {
        rightMid.x = topRight.x;
        leftMid.x = cropTopLeft.x;
        topMid.y = cropTopLeft.y;
        bottomMid.y = bottomLeft.y;
        leftMid.y = cropTopLeft.y + (bottomLeft.y - cropTopLeft.y) / 2f;
        rightMid.y = cropTopLeft.y + (bottomLeft.y - cropTopLeft.y) / 2f;
        topMid.x = cropTopLeft.x + (topRight.x - cropTopLeft.x) / 2f;
        bottomMid.x = cropTopLeft.x + (topRight.x - cropTopLeft.x) / 2f;
        topMidRect.set(topMid.x - handleHalfWidth, topMid.y - handleHalfHeight, topMid.x + handleHalfWidth, topMid.y + handleHalfHeight);
        bottomMidRect.set(bottomMid.x - handleHalfWidth, bottomMid.y - handleHalfHeight, bottomMid.x + handleHalfWidth, bottomMid.y + handleHalfHeight);
        leftMidRect.set(leftMid.x - handleHalfHeight, leftMid.y - handleHalfWidth, leftMid.x + handleHalfHeight, leftMid.y + handleHalfWidth);
        rightMidRect.set(rightMid.x - handleHalfHeight, rightMid.y - handleHalfWidth, rightMid.x + handleHalfHeight, rightMid.y + handleHalfWidth);
    }

    /**
     * Replaces the current rectangle with the largest one of aspectRatio that fits, centered on
     * the slack axis. Example for a 1008×756 image at inset 36: ratio 1 gives 1.33 > 1, width 756,
     * x from 162 to 918 at full height. Ratio 2 takes the else branch, height 504, y from 162 to
     * 666 at full width.
     */
    public final void layoutCrop() {
        cropTopLeft.x = padding;
        cropTopLeft.y = padding;
        bottomLeft.x = padding;
        topRight.y = padding;
        if (scaledWidth / scaledHeight > aspectRatio) {
            float roundedWidth = Math.round(scaledHeight * aspectRatio);
            float centerOffsetX = leftOffset + (scaledWidth - roundedWidth) / 2f;

            // Layout for height-constrained aspect ratio
            bottomLeft.x = centerOffsetX;
            cropTopLeft.x = centerOffsetX;
            bottomRight.y = bottomEdge;
            bottomLeft.y = bottomEdge;
            bottomRight.x = centerOffsetX + scaledHeight * aspectRatio;
            topRight.x = cropTopLeft.x + scaledHeight * aspectRatio;
        } else {
            float roundedHeight = Math.round(scaledWidth / aspectRatio);
            float centerOffsetY = topOffset + (scaledHeight - roundedHeight) / 2f;

            // Layout for width-constrained aspect ratio
            cropTopLeft.y = centerOffsetY;
            topRight.y = centerOffsetY;
            bottomLeft.y = centerOffsetY + scaledWidth / aspectRatio;
            bottomRight.y = topRight.y + scaledWidth / aspectRatio;
            bottomRight.x = rightEdge;
            topRight.x = rightEdge;
        }

        updateHandles();
    }

    /**
     * Moves the given handle towards (x, y) within the image bounds; in any mode
     * other than 0 the aspect ratio is kept.
     */
    public void dragHandle(PointF handle, float x, float y) {
        // The target is clamped into the image box; the top bound uses leftOffset, equal to
        // topOffset here.
        if (x < leftOffset) x = leftOffset;
        if (x > rightEdge) x = rightEdge;
        if (y < leftOffset) y = leftOffset;
        if (y > bottomEdge) y = bottomEdge;

        PointF targetHandle = handle;

        // A midpoint becomes its corner with one coordinate pinned: left and top drive
        // cropTopLeft, right and bottom drive bottomRight. In a non-zero mode the corner branch
        // below then recomputes y from x.
        if (targetHandle == leftMid) {
            targetHandle = cropTopLeft;
            y = targetHandle.y;
        } else if (targetHandle == topMid) {
            targetHandle = cropTopLeft;
            x = targetHandle.x;
        } else if (targetHandle == rightMid) {
            targetHandle = bottomRight;
            y = targetHandle.y;
        } else if (targetHandle == bottomMid) {
            targetHandle = bottomRight;
            x = targetHandle.x;
        }

        // To keep the ratio, y moves by the x change divided by aspectRatio, so bottomRight stays
        // put: ratio 1.5, x from 200 to 170 lifts y by 20. Past the top, y is pinned and x
        // recomputed.
        if (targetHandle == cropTopLeft) {
            if (cropMode != 0) {
                y = cropTopLeft.y + (x - cropTopLeft.x) / aspectRatio;
                if (y < leftOffset) {
                    y = topOffset;
                    x = topRight.x - aspectRatio * (bottomLeft.y - y);
                }
            }
            // A move that would leave width or height under minSize is dropped; returning skips
            // updateHandles and leaves every point unchanged.
            if (x <= topRight.x - minSize && y <= bottomLeft.y - minSize) {
                cropTopLeft.x = x;
                bottomLeft.x = x;
                leftMid.x = x;
                cropTopLeft.y = y;
                topRight.y = y;
                topMid.y = y;
            } else {
                return;
            }
        } else if (targetHandle == bottomLeft) {
            // Moving left lowers the bottom edge, keeping topRight fixed; at bottomEdge y is
            // pinned and x recomputed from bottomRight.x.
            if (cropMode != 0) {
                y = bottomLeft.y + ((float) bottomLeft.x - x) / aspectRatio;
                if (y > bottomEdge) {
                    y = bottomEdge;
                    x = bottomRight.x - aspectRatio * (y - cropTopLeft.y);
                }
            }
            if (x <= bottomRight.x - minSize && y >= cropTopLeft.y + minSize) {
                bottomLeft.x = x;
                cropTopLeft.x = x;
                leftMid.x = x;
                bottomMid.y = y;
                bottomLeft.y = y;
                bottomRight.y = y;
            } else {
                return;
            }
        } else if (targetHandle == topRight) {
            // Moving right raises the top edge, keeping bottomLeft fixed; above topOffset y is
            // pinned and x recomputed from cropTopLeft.x.
            if (cropMode != 0) {
                y = topRight.y + ((float) topRight.x - x) / aspectRatio;
                if (y < topOffset) {
                    y = topOffset;
                    x = cropTopLeft.x + aspectRatio * (bottomRight.y - y);
                }
            }
            if (x >= cropTopLeft.x + minSize && y <= bottomRight.y - minSize) {
                rightMid.x = x;
                topRight.x = x;
                bottomRight.x = x;
                topRight.y = y;
                cropTopLeft.y = y;
                topMid.y = y;
            } else {
                return;
            }
        } else if (targetHandle == bottomRight) {
            // Moving right lowers the bottom edge, keeping cropTopLeft fixed; past bottomEdge y is
            // pinned and x recomputed from bottomLeft.x.
            if (cropMode != 0) {
                y = bottomRight.y + (x - (float) bottomRight.x) / aspectRatio;
                if (y > bottomEdge) {
                    y = bottomEdge;
                    x = bottomLeft.x + aspectRatio * (y - topRight.y);
                }
            }
            if (x >= bottomLeft.x + minSize && y >= topRight.y + minSize) {
                rightMid.x = x;
                bottomRight.x = x;
                topRight.x = x;
                bottomRight.y = y;
                bottomLeft.y = y;
                bottomMid.y = y;
            } else {
                return;
            }
        }
        // The branches set only some midpoint coordinates, so this recenters all of them.
        updateHandles();
    }

    /**
     * Maps a view coordinate to source pixels: subtract the inset, divide by scale, round,
     * multiply by outputScale, and clamp negatives to 0. Example: bottomRight.y 792, topOffset 36,
     * scale 0.504 gives 756 / 0.504 = 1500.
     */
    public int getBottomPos() {
        int bottomPos = outputScale * Math.round((bottomRight.y - topOffset) / scale);
        if (bottomPos < 0) {
            return 0;
        }

        return bottomPos;
    }

    public int getLeftPos() {
        int leftPos = outputScale * Math.round((cropTopLeft.x - leftOffset) / scale);
        if (leftPos < 0) {
            return 0;
        }

        return leftPos;
    }

    public int getRightPos() {
        int rightPos = outputScale * Math.round((bottomRight.x - leftOffset) / scale);
        if (rightPos < 0) {
            return 0;
        }

        return rightPos;
    }

    public int getTopPos() {
        int topPos = outputScale * Math.round((cropTopLeft.y - topOffset) / scale);
        if (topPos < 0) {
            return 0;
        }

        return topPos;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A missing or recycled bitmap is skipped, but the overlay and handles still draw.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            canvas.drawBitmap(sourceBitmap, imageMatrix, bitmapPaint);
        }
        // The layer covers only the image box. Filling it and then drawing the crop rectangle with
        // the DST_OUT paint erases that area, so after restoring only the outside stays dimmed.
        int saveLayer = canvas.saveLayer((float) leftOffset, (float) topOffset, (float) rightEdge, (float) bottomEdge, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(Color.parseColor("#9F23272D"));
        canvas.drawRect(cropTopLeft.x, cropTopLeft.y, bottomRight.x, bottomRight.y, clearPaint);
        canvas.restoreToCount(saveLayer);
        float startX = cropTopLeft.x;
        float startY = cropTopLeft.y;
        float cellWidth = (topRight.x - cropTopLeft.x) / 3f;
        float cellHeight = (bottomLeft.y - cropTopLeft.y) / 3f;
        // Lines are drawn only at i 0 and 3, which are the rectangle's own edges; the inner third
        // lines are stepped over.
        for (int i = 0; i < 4; i++) {
            if (i == 0 || i == 3) {
                canvas.drawLine(startX, cropTopLeft.y, startX, bottomLeft.y, gridPaint);
                canvas.drawLine(cropTopLeft.x, startY, topRight.x, startY, gridPaint);
            }
            startX += cellWidth;
            startY += cellHeight;
        }
        // Each handle is a filled circle with a white outline drawn on top.
        canvas.drawCircle(cropTopLeft.x, cropTopLeft.y, handleRadius, handleFillPaint);
        canvas.drawCircle(cropTopLeft.x, cropTopLeft.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, handleRadius, handleFillPaint);
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(topRight.x, topRight.y, handleRadius, handleFillPaint);
        canvas.drawCircle(topRight.x, topRight.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(bottomRight.x, bottomRight.y, handleRadius, handleFillPaint);
        canvas.drawCircle(bottomRight.x, bottomRight.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(leftMid.x, leftMid.y, handleRadius, handleFillPaint);
        canvas.drawCircle(leftMid.x, leftMid.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(topMid.x, topMid.y, handleRadius, handleFillPaint);
        canvas.drawCircle(topMid.x, topMid.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(rightMid.x, rightMid.y, handleRadius, handleFillPaint);
        canvas.drawCircle(rightMid.x, rightMid.y, handleRadius, handleStrokePaint);
        canvas.drawCircle(bottomMid.x, bottomMid.y, handleRadius, handleFillPaint);
        canvas.drawCircle(bottomMid.x, bottomMid.y, handleRadius, handleStrokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The reported size is the scaled image plus one handleSize, half on each side, whatever
        // the specs ask; with the earlier example 1008 + 72 = 1080.
        setMeasuredDimension(Math.round(bitmapWidth * scale) + handleSize, Math.round(bitmapHeight * scale) + handleSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // dragging is cleared on every event and set again only on a move that drags.
        dragging = false;
        // On down a corner wins and returns at once; failing that, a midpoint is looked up,
        // leaving null if none.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PointF findCornerHandle = findCornerHandle(x, y);
            activeHandle = findCornerHandle;
            if (findCornerHandle != null) {
                postInvalidate();
                return true;
            }
            // Only non-zero modes record whether the touch began inside. In mode 0 touchStarted
            // keeps its last value, false after an ACTION_UP, so interior drags do not move the
            // rectangle.
            if (cropMode != 0) {
                if (findCornerHandle != null) {
                    postInvalidate();
                    return true;
                }
                touchStarted = containsPoint(x, y);
                lastTouchX = x;
                lastTouchY = y;
            }

            activeHandle = findMidHandle(x, y);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Clearing touchStarted on lift makes the next gesture start fresh.
            activeHandle = findCornerHandle(x, y);
            if (activeHandle == null) {
                touchStarted = false;
            }
            touchStarted = false;
            postInvalidate();
            return true;
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            postInvalidate();
            return true;
        } else {
            System.out.println("DD--->>  crop  0000");
            // Unless a mid handle is held, each move re-tests the corners at the current point, so
            // a finger that outruns the hit radius stops dragging the corner.
            if (activeHandle != leftMid && activeHandle != topMid && activeHandle != rightMid && activeHandle != bottomMid) {
                activeHandle = findCornerHandle(x, y);
            }
            if (activeHandle != null) {
                System.out.println("DD--->>  crop  1111");
                dragging = true;
                dragHandle(activeHandle, x, y);
                postInvalidate();
                return true;
            }
            System.out.println("DD--->>  crop  2222");
            // activeHandle is null on this path, so dragHandle matches no branch and leaves the
            // corners as they are.
            if (!touchStarted) {
                System.out.println("DD--->>  crop  3333");
                dragging = true;
                dragHandle(activeHandle, x, y);
                postInvalidate();
                return true;
            } else {
                System.out.println("DD--->>  crop  4444");
                // Moves the whole rectangle by the change since the previous event; saving the
                // point afterward keeps the deltas incremental.
                moveCrop(x - lastTouchX, y - lastTouchY);
                lastTouchX = x;
                lastTouchY = y;
                postInvalidate();
                return true;
            }
        }
    }

    public void setMode(int mode) {
        // Modes of 917 and above are ignored, but the layout below still runs. A stored mode
        // missing from the chain, such as 11, keeps the previous aspectRatio.
        if (mode < 917) {
            cropMode = mode;
        }
        if (cropMode == 0) {
            aspectRatio = 0.6666667f;
        } else if (cropMode == 1) {
            aspectRatio = 1.0f;
        } else if (cropMode == 2) {
            aspectRatio = 2.0f;
        } else if (cropMode == 3) {
            aspectRatio = 0.5f;
        } else if (cropMode == 4) {
            aspectRatio = 1.5f;
        } else if (cropMode == 5) {
            aspectRatio = 0.6666667f;
        } else if (cropMode == 6) {
            aspectRatio = 1.3333334f;
        } else if (cropMode == 7) {
            aspectRatio = 0.75f;
        } else if (cropMode == 8) {
            aspectRatio = 0.8f;
        } else if (cropMode == 9) {
            aspectRatio = 0.71428573f;
        } else if (cropMode == 10) {
            aspectRatio = 1.7777778f;
        } else if (cropMode == 35) {
            aspectRatio = 0.6f;
        } else if (cropMode == 916) {
            aspectRatio = 0.5625f;
        }

        // Every call resets the rectangle to a centered one, discarding the user's adjustments.
        layoutCrop();
        postInvalidate();
    }
}
