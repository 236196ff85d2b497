/*
 * Draws one bitmap through a single matrix and edits that matrix from touch gestures, with handles
 * drawn and hit-tested at the bitmap's transformed corners. mapCorners fills the shared corners
 * array from the matrix, and both onDraw and the ACTION_DOWN hit tests read that array, so each of
 * them refreshes it first. A touch that starts on a handle or on the bitmap body sets mode, and
 * later moves are applied according to that mode until the finger lifts. Centring a new bitmap
 * waits until the view has a size, so it can happen either in setBitmap or later in onSizeChanged.
 */
package com.mivevia.photocollage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A sticker on the collage: its bitmap is drawn through one matrix, which a drag inside the
 * bitmap moves and the bottom-right handle scales and turns. While in edit mode it shows a
 * border, a delete handle (top left) and a bring-to-top handle (top right). getImageMatrix and
 * setImageMatrix give that matrix, so the collage render and the editor place the sticker where
 * it is shown.
 */
public class StickerView extends ImageView
{
	/**
	 * Called only from ACTION_DOWN. onDelete fires on the red handle and gets no view, onTop fires
	 * after bringToFront, and onEdit fires when a drag starts on the bitmap body.
	 */
	public interface OperationListener
	{
		void onDelete();

		void onEdit(StickerView stickerView);

		void onTop(StickerView stickerView);
	}

	/**
	 * TURN covers both scaling and rotation about the bitmap centre, driven by the bottom-right
	 * handle.
	 */
	private static final int NONE = 0, DRAG = 1, TURN = 2;

	private Bitmap bitmap;
	private final Matrix matrix = new Matrix();
	private boolean inEdit = true;
	/**
	 * Makes centring happen once per bitmap; setBitmap clears it so each new bitmap is centred
	 * again.
	 */
	private boolean placed;
	private OperationListener operationListener;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The drawn radius; touches are accepted within 1.5 times this value, see onHandle.
	 */
	private final float handleRadius;
	/**
	 * Four x,y pairs in view coordinates, indexed 0 to 3 in the same order as the handle numbers.
	 * They are only current right after mapCorners.
	 */
	private final float[] corners = new float[8];
	private int mode = NONE;
	/**
	 * centerX and centerY are fixed when a turn starts, while lastDistance and lastAngle are
	 * updated on every move, so each move applies only the change since the previous event.
	 */
	private float lastX, lastY, centerX, centerY, lastDistance, lastAngle;

	public StickerView(Context context)
	{
		this(context, null);
	}

	public StickerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// At density 2 this gives a 24 px drawn radius and a 36 px touch radius.
		handleRadius = 12 * density;
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(2 * density);
		borderPaint.setColor(Color.WHITE);
		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setTextSize(12 * density);
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		// Clears the previous sticker's transform so a new bitmap does not inherit its scale or
		// turn.
		matrix.reset();
		placed = false;
		placeInCenter();
		invalidate();
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setInEdit(boolean inEdit)
	{
		this.inEdit = inEdit;
		invalidate();
	}

	public void setOperationListener(OperationListener operationListener)
	{
		this.operationListener = operationListener;
	}

	@Override
	public Matrix getImageMatrix()
	{
		// Returns the live matrix, so changes a caller makes to it move the sticker, but nothing
		// redraws until the next invalidate.
		return matrix;
	}

	@Override
	public void setImageMatrix(Matrix m)
	{
		// Copies the values, so later changes to m do not move the sticker.
		matrix.set(m);
		invalidate();
	}

	/** A new bitmap starts in the middle of the view, once the view has a size. */
	private void placeInCenter()
	{
		if (!placed && bitmap != null && getWidth() > 0 && getHeight() > 0)
		{
			// Example: a 400x300 view and a 100x50 bitmap give a translation of (150, 125). A
			// bitmap larger than the view gets a negative offset.
			matrix.setTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
			placed = true;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		placeInCenter();
	}

	/** Corners in view coordinates: top left, top right, bottom right, bottom left. */
	private void mapCorners()
	{
		// Needs a non-null bitmap; onDraw and onTouchEvent check for that before calling.
		float w = bitmap.getWidth(), h = bitmap.getHeight();
		float[] src = {0, 0, w, 0, w, h, 0, h};
		matrix.mapPoints(corners, src);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (bitmap == null || bitmap.isRecycled())
		{
			return;
		}
		canvas.drawBitmap(bitmap, matrix, null);
		if (inEdit)
		{
			mapCorners();
			for (int i = 0; i < 4; i++)
			{
				// j wraps, so the fourth edge runs from corner 3 back to corner 0 and closes the
				// outline.
				int j = (i + 1) % 4;
				canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * j], corners[2 * j + 1], borderPaint);
			}
			drawHandle(canvas, 0, Color.RED, "X");
			drawHandle(canvas, 1, Color.rgb(0, 150, 0), "T");
			drawHandle(canvas, 2, Color.BLUE, "R");
		}
	}

	private void drawHandle(Canvas canvas, int corner, int color, String label)
	{
		float x = corners[2 * corner], y = corners[2 * corner + 1];
		handlePaint.setColor(color);
		canvas.drawCircle(x, y, handleRadius, handlePaint);
		// ascent is negative, so shifting by half of ascent plus descent centres the glyphs on y.
		// With ascent -11 and descent 3, the baseline goes to y + 4.
		canvas.drawText(label, x, y - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
	}

	private boolean onHandle(int corner, float x, float y)
	{
		float dx = x - corners[2 * corner], dy = y - corners[2 * corner + 1];
		// 2.25 is 1.5 squared, so a handle of radius 12 accepts touches up to 18 px from its
		// centre.
		return dx * dx + dy * dy <= handleRadius * handleRadius * 2.25f;
	}

	private boolean onBitmap(float x, float y)
	{
		// Maps the touch back into bitmap coordinates, so the test follows a turned or scaled
		// bitmap. A matrix that cannot be inverted, such as one scaled to zero, counts as a miss.
		Matrix inverse = new Matrix();
		if (!matrix.invert(inverse))
		{
			return false;
		}
		float[] p = {x, y};
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (bitmap == null)
		{
			return false;
		}
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				// The matrix may have changed since the last draw, so the hit tests need fresh
				// corners.
				mapCorners();
				// Handles are tested before the body, so a handle that overlaps the bitmap takes
				// the touch.
				if (inEdit && onHandle(0, x, y))
				{
					if (operationListener != null)
					{
						operationListener.onDelete();
					}
					return true;
				}
				if (inEdit && onHandle(1, x, y))
				{
					bringToFront();
					if (operationListener != null)
					{
						operationListener.onTop(this);
					}
					invalidate();
					return true;
				}
				if (inEdit && onHandle(2, x, y))
				{
					// The pivot is the bitmap's own centre mapped into view coordinates.
					float[] mid = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
					matrix.mapPoints(mid);
					centerX = mid[0];
					centerY = mid[1];
					lastDistance = (float) Math.hypot(x - centerX, y - centerY);
					lastAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
					mode = TURN;
					return true;
				}
				if (!onBitmap(x, y))
				{
					// Lets the touch reach the sticker or photo underneath.
					return false;
				}
				// onEdit fires only when a drag starts, not on handle touches.
				mode = DRAG;
				lastX = x;
				lastY = y;
				if (operationListener != null)
				{
					operationListener.onEdit(this);
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG)
				{
					// Moves by the change since the previous event, not since the touch went down.
					matrix.postTranslate(x - lastX, y - lastY);
					lastX = x;
					lastY = y;
					invalidate();
				}
				else if (mode == TURN)
				{
					float distance = (float) Math.hypot(x - centerX, y - centerY);
					float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
					// A zero distance would divide by zero or collapse the scale to zero, so
					// scaling is skipped then. Example: a distance going from 100 to 150 scales by
					// 1.5.
					if (lastDistance > 0 && distance > 0)
					{
						float scale = distance / lastDistance;
						matrix.postScale(scale, scale, centerX, centerY);
					}
					// When atan2 wraps from 179 to -179, the difference is -358, which gives the
					// same turn as +2.
					matrix.postRotate(angle - lastAngle, centerX, centerY);
					lastDistance = distance;
					lastAngle = angle;
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mode = NONE;
				return true;
			default:
				// Other actions, such as a second pointer going down, are claimed only while a
				// gesture is running.
				return mode != NONE;
		}
	}
}
