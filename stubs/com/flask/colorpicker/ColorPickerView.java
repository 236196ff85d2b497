// Stands in for the colour wheel of com.flask.colorpicker (the "colorpicker" library by QuadFlask),
// which is not served. Written from this app's calls only: a wheel of colour dots, rings of
// saturation around hue by angle, that keeps the colour last touched.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View
{
	public enum WHEEL_TYPE
	{
		FLOWER, CIRCLE
	}

	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
	private int density = 10;
	private int selectedColor = Color.WHITE;
	private float selectedX = -1, selectedY = -1;

	public ColorPickerView(Context context)
	{
		super(context);
		markPaint.setStyle(Paint.Style.STROKE);
		markPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
		markPaint.setColor(Color.BLACK);
	}

	public void setWheelType(WHEEL_TYPE wheelType)
	{
		this.wheelType = wheelType;
		invalidate();
	}

	public void setDensity(int density)
	{
		this.density = Math.max(2, density);
		invalidate();
	}

	public int getSelectedColor()
	{
		return selectedColor;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (width == 0)
		{
			width = (int) (240 * getResources().getDisplayMetrics().density);
		}
		setMeasuredDimension(width, width);
	}

	/** Colour at a point: hue by angle, saturation by distance from the centre. */
	private int colorAt(float x, float y)
	{
		float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
		double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
		float hue = (float) ((angle + 360) % 360);
		float saturation = (float) Math.min(1, Math.hypot(x - cx, y - cy) / radius);
		return Color.HSVToColor(new float[]{hue, saturation, 1f});
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
		float step = radius / density;
		for (int ring = 0; ring < density; ring++)
		{
			float r = ring * step;
			int dots = ring == 0 ? 1 : ring * 6;
			float dotRadius = wheelType == WHEEL_TYPE.FLOWER ? step * (0.2f + 0.3f * ring / density) : step * 0.4f;
			for (int i = 0; i < dots; i++)
			{
				double a = 2 * Math.PI * i / dots;
				float x = (float) (cx + r * Math.cos(a)), y = (float) (cy + r * Math.sin(a));
				dotPaint.setColor(colorAt(x, y));
				canvas.drawCircle(x, y, dotRadius, dotPaint);
			}
		}
		if (selectedX >= 0)
		{
			canvas.drawCircle(selectedX, selectedY, step * 0.5f, markPaint);
		}
	}

	/**
	 * Unlike the library, which snaps to the nearest drawn dot, this keeps the colour at the exact
	 * touch point, so a pick can fall between dots or, beyond the wheel's edge, clamp to full
	 * saturation.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)
		{
			selectedX = event.getX();
			selectedY = event.getY();
			selectedColor = colorAt(selectedX, selectedY);
			invalidate();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
