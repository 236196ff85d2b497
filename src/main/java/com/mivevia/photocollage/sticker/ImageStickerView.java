package com.mivevia.photocollage.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * An image decoration: the collage render draws its bitmap with its paint at the placement its
 * StickerData holds.
 */
public class ImageStickerView extends DecorateView
{
	public Bitmap bitmap;
	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	public StickerData stickerData;

	public ImageStickerView(Context context, Bitmap bitmap, StickerData stickerData)
	{
		super(context);
		this.bitmap = bitmap;
		this.stickerData = stickerData;
	}

	public StickerData getStickerData()
	{
		return stickerData;
	}
}
