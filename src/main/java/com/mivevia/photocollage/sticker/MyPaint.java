/*
 * Extends Paint so text styling can be parcelled: writeToParcel copies color, text size, alignment
 * and alpha from the live Paint into the public fields and writes them in that order, and the
 * Parcel constructor reads them back in the same order. Alignment travels as an integer code
 * through alignToCode and alignFromCode, and every constructor turns anti-aliasing on.
 */
package com.mivevia.photocollage.sticker;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyPaint extends Paint implements Serializable, Parcelable
{

	public int color;
	public float textSize;
	public int textAlign;
    public int alpha;

	static public int alignToCode(Paint p)
	{
		Paint.Align a = p.getTextAlign();
		if (a == Paint.Align.RIGHT)
		{
			return 2;
		}
		else if (a == Paint.Align.CENTER)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	/**
	 * Inverse of alignToCode, which maps RIGHT to 2, CENTER to 1 and anything else to 0; any code
	 * other than 1 or 2 falls back to LEFT.
	 */
	static public Paint.Align alignFromCode(int x)
	{
		Paint.Align a = Paint.Align.LEFT;
		if (x == 2)
		{
			a = Paint.Align.RIGHT;
		}
		else if (x == 1)
		{
			a = Paint.Align.CENTER;
		}

		return a;
	}

	public MyPaint(Parcel in)
	{
		super();

		// reads the values in the order writeToParcel writes them
		super.setColor(in.readInt());
		super.setTextSize(in.readFloat());
		setTextAlign(alignFromCode(in.readInt()));
		// Runs after setColor, so the parcelled alpha replaces the alpha channel carried in the
		// color.
		super.setAlpha(in.readInt());

		super.setAntiAlias(true);

	}

	public MyPaint()
	{
		super();

		super.setAntiAlias(true);
	}

	public MyPaint(MyPaint paint)
	{
		super(paint);

		color = paint.color;

		textSize = paint.textSize;

		textAlign = alignToCode(paint);
		this.setTextAlign(alignFromCode(textAlign));
		super.setAntiAlias(true);


	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags)
	{

        // These fields are refreshed from the Paint here, so values assigned to them directly
        // before this call are overwritten.
        this.color=this.getColor();

        this.textSize=this.getTextSize();

        this.textAlign=alignToCode(this);

		this.alpha=this.getAlpha();

		out.writeInt(color);
		out.writeFloat(textSize);
		out.writeInt(textAlign);
		out.writeInt(alpha);
	}

	public static final Parcelable.Creator<MyPaint> CREATOR = new MyPaintCreator();

	public static class MyPaintCreator implements Parcelable.Creator
	{
		public MyPaint createFromParcel(Parcel in)
		{
			return new MyPaint(in);
		}

		public MyPaint[] newArray(int size)
		{
			return new MyPaint[size];
		}
	}

}
