/*
 * A plain View with the three standard constructors; its listener, matrix, selection and touch-up
 * hooks do nothing and getData returns null, so calling them on this class has no effect.
 */
package com.mivevia.photocollage.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecorateView extends View
{
	public interface OnDecorateViewTouchUpListener
	{
	}
	public DecorateView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public void setOnDecorateViewTouchUp(OnDecorateViewTouchUpListener listener)
    {

    }

	public DecorateView(Context context)
	{
		super(context);
	}

	public DecorateView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

    /**
     * Returns null, so callers must handle a view that carries no data.
     */
    public BaseData getData()
    {
        return null;
    }

    public void onTouchUp() {}

    public void setMatrix(MyMatrix matrix)
    {

    }

    public void setDecorateViewSelected(boolean selected)
    {

    }
}
