/*
 * The constructor adds its children in stacking order (border, main view, delete handle, scale
 * handle) inside a 140 dp square. Body touches move the frame by raw screen steps. The scale
 * handle's own listener resizes the frame through its layout params and turns it about a centre in
 * parent coordinates, using fields that each gesture's ACTION_DOWN sets.
 */
package com.mivevia.photocollage.stickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A movable frame around one main view: a drag on the body moves it, the bottom-right handle
 * scales and turns it about its centre, the top-left handle removes it from its parent. A tap
 * without movement is a click. setControlItemsHidden hides the border and the handles.
 */
public abstract class StickerView extends FrameLayout
{
	/** Hook for the caller; the sticker reports nothing through it. */
	public interface StickerListener
	{
	}

	private final View border;
	private final TextView deleteHandle, scaleHandle;
	private StickerListener stickerListener;
	private final int touchSlop;
	/**
	 * Screen positions of the body gesture's down event and of its previous event.
	 */
	private float downRawX, downRawY, lastRawX, lastRawY;
	private boolean moved;
	/**
	 * The scale gesture's fixed centre in parent coordinates, and the finger's distance and angle
	 * from it at the previous event.
	 */
	private float centerX, centerY, lastDistance, lastAngle;

	public StickerView(Context context)
	{
		super(context);
		float density = getResources().getDisplayMetrics().density;
		// The border and the main view are inset by half a handle, so each 24 dp handle is centred
		// on a corner of the border.
		int handle = (int) (24 * density);
		int size = (int) (140 * density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setLayoutParams(new ViewGroup.LayoutParams(size, size));

		border = new View(context);
		GradientDrawable frame = new GradientDrawable();
		frame.setStroke((int) (2 * density), Color.WHITE);
		border.setBackground(frame);
		LayoutParams inner = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		inner.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
		addView(border, inner);
		LayoutParams main = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		main.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
		addView(getMainView(), main);

		deleteHandle = makeHandle(context, "X", Color.RED);
		// Added after the main view, so the handles sit above it and receive touches first.
		addView(deleteHandle, new LayoutParams(handle, handle, Gravity.TOP | Gravity.START));
		deleteHandle.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (getParent() != null)
				{
					((ViewGroup) getParent()).removeView(StickerView.this);
				}
			}
		});
		scaleHandle = makeHandle(context, "R", Color.BLUE);
		addView(scaleHandle, new LayoutParams(handle, handle, Gravity.BOTTOM | Gravity.END));
		scaleHandle.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// The handle consumes its own touches, so scaling never also drags the body.
				return onScaleHandleTouch(event);
			}
		});
	}

	private static TextView makeHandle(Context context, String label, int color)
	{
		TextView handle = new TextView(context);
		GradientDrawable dot = new GradientDrawable();
		dot.setShape(GradientDrawable.OVAL);
		dot.setColor(color);
		handle.setBackground(dot);
		handle.setText(label);
		handle.setTextColor(Color.WHITE);
		handle.setGravity(Gravity.CENTER);
		return handle;
	}

	/** The view the sticker shows, created once while the sticker is built. */
	protected abstract View getMainView();

	public void setStickerListener(StickerListener stickerListener)
	{
		this.stickerListener = stickerListener;
	}

	public void setControlItemsHidden(boolean hidden)
	{
		// Invisible handles neither draw nor receive touches, so the sticker can then only be
		// dragged or clicked.
		int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
		border.setVisibility(visibility);
		deleteHandle.setVisibility(visibility);
		scaleHandle.setVisibility(visibility);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Raw screen coordinates are used because view-local ones would shift as the view moves
		// under the finger.
		float rawX = event.getRawX(), rawY = event.getRawY();
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				downRawX = lastRawX = rawX;
				downRawY = lastRawY = rawY;
				moved = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				// moved only tells a click from a drag; the frame follows the finger even inside
				// the slop.
				if (Math.abs(rawX - downRawX) > touchSlop || Math.abs(rawY - downRawY) > touchSlop)
				{
					moved = true;
				}
				// Adds the step since the previous event: the finger going from 100 to 112 on
				// screen moves the frame 12 px right.
				setX(getX() + rawX - lastRawX);
				setY(getY() + rawY - lastRawY);
				lastRawX = rawX;
				lastRawY = rawY;
				return true;
			case MotionEvent.ACTION_UP:
				if (!moved)
				{
					performClick();
				}
				return true;
			default:
				return true;
		}
	}

	/** Works in the parent's coordinates, where the centre stays put while the sticker turns. */
	private boolean onScaleHandleTouch(MotionEvent event)
	{
		int[] parentOnScreen = new int[2];
		((View) getParent()).getLocationOnScreen(parentOnScreen);
		float x = event.getRawX() - parentOnScreen[0], y = event.getRawY() - parentOnScreen[1];
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				// Translation plus half the layout size, which rotation does not change; the
				// centre stays fixed for the whole gesture.
				centerX = getX() + getLayoutParams().width / 2f;
				centerY = getY() + getLayoutParams().height / 2f;
				lastDistance = (float) Math.hypot(x - centerX, y - centerY);
				lastAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
				return true;
			case MotionEvent.ACTION_MOVE:
				float distance = (float) Math.hypot(x - centerX, y - centerY);
				float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
				// Both sides scale by the distance ratio: a side of 140 with the finger going from
				// 100 to 150 px away becomes 210. A zero distance is skipped, because it would
				// divide by zero or collapse the size.
				if (lastDistance > 0 && distance > 0)
				{
					// the size in the layout params is current even before the next layout pass
					ViewGroup.LayoutParams params = getLayoutParams();
					params.width = Math.round(params.width * distance / lastDistance);
					params.height = Math.round(params.height * distance / lastDistance);
					setLayoutParams(params);
					setX(centerX - params.width / 2f);
					setY(centerY - params.height / 2f);
				}
				// Adds the change in angle; when atan2 wraps past 180 degrees the step is a full
				// turn, which looks the same.
				setRotation(getRotation() + angle - lastAngle);
				lastDistance = distance;
				lastAngle = angle;
				return true;
			default:
				return true;
		}
	}
}
