/*
 * Holds one text decoration: the string, a MyPaint for drawing, position, a placement matrix and
 * its inverse, font path, identifier, letter spacing, a small flag, and a separate color and
 * alpha. Both constructors set up a black anti-aliased paint and default state, and the Parcel
 * constructor starts from those defaults before reading fields in the order writeToParcel writes
 * them. getDisplayColor derives a color from the color and alpha fields apart from the paint,
 * while setPaintColor and setSmall change the paint itself.
 */
package com.mivevia.photocollage.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

public class TextData extends BaseData implements Serializable, Parcelable
{

    /**
     * Mutable sentinel that getDisplayColor compares against; it starts equal to DEFAULT_COLOR.
     */
    public static int defaultColor = 16777215;
    public static final int DEFAULT_COLOR;
    public MyPaint paint;
    public float posX;
    public float posY;
    public MyMatrix matrix;
    public String text = "Preview Text";
    public float textSize;
    public String fontPath;
    public String uuid;
    public boolean typefaceLoaded = false;
    public float letterSpacing = 0;
    public boolean small = false;

    /**
     * Starts at the sentinel value, so getDisplayColor returns transparent until setColor picks
     * another color.
     */
    public int color = DEFAULT_COLOR;
    public int alpha = 255;

    public MyMatrix inverseMatrix;

    static
    {
        DEFAULT_COLOR = 16777215;
    }

    public TextData(float size)
    {
        matrix = new MyMatrix();
        paint = new MyPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        textSize = size;
        paint.setTextSize(size);
        fontPath = null;
        uuid = generateUuid();
        small = false;
        letterSpacing = 0;
        color = DEFAULT_COLOR;
        alpha = 255;
    }

    public TextData()
    {
        matrix = new MyMatrix();
        paint = new MyPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        textSize = 60;
        paint.setTextSize(60);
        fontPath = null;
        uuid = generateUuid();
        letterSpacing = 0;
        small = false;
        color = DEFAULT_COLOR;
        alpha = 255;

    }

    public int getAlpha()
    {
        return alpha;
    }

    /**
     * Returns transparent for the sentinel color; otherwise keeps the RGB of color and takes alpha
     * from the field, so alpha 128 on Color.RED gives argb(128, 255, 0, 0).
     */
    public int getDisplayColor()
    {
        if (color == defaultColor)
            return Color.TRANSPARENT;
        else
        {
            return withAlpha(alpha, color);
        }
    }

    public static String generateUuid()
    {
        return UUID.randomUUID().toString();
    }

	public MyMatrix getMatrix()
	{
		return matrix;
	}

	/**
	 * Replaces the alpha channel of baseColor with a while keeping its red, green and blue.
	 */
	public int withAlpha(int a, int baseColor) {
		return Color.argb(a, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
	}

	public String getFontPath()
	{
		return fontPath;
	}

	public boolean isSmall()
	{
		return small;
	}

	/**
	 * Makes new matrices and a new paint; a null fontPath in data keeps this object's own font
	 * path, a null uuid gets a fresh one, and typefaceLoaded is not copied.
	 */
	public void copyFrom(TextData data)
	{
		matrix = new MyMatrix(data.matrix);
		paint = new MyPaint(data.paint);
		if (data.inverseMatrix != null)
		{
			inverseMatrix = new MyMatrix(data.inverseMatrix);
		}
		paint.setAntiAlias(true);
		text = new String(data.text);
		textSize = data.textSize;
		posX = data.posX;
		posY = data.posY;

		if (data.fontPath != null)
		{
			fontPath = data.fontPath;
		}
		uuid = data.uuid;
		if (uuid == null)
		{
			uuid = generateUuid();
		}
		letterSpacing = data.letterSpacing;
		small = data.small;

		color = data.color;
		alpha = data.alpha;
	}

    public void setAlpha(int alpha)
    {
        this.alpha = alpha;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    /**
     * Stores the inverse of imageMatrix pre-concatenated with this matrix; if imageMatrix is not
     * invertible the inverse stays identity and the result is a copy of matrix.
     */
    public void updateInverseMatrix(Matrix imageMatrix)
    {
        if (imageMatrix != null)
        {
            Matrix newInverseMatrix = new MyMatrix();
            imageMatrix.invert(newInverseMatrix);
            Matrix matCopy = new MyMatrix();
            matCopy.set(this.matrix);
            newInverseMatrix.preConcat(matCopy);
            this.inverseMatrix = (MyMatrix) newInverseMatrix;
        }
    }

    /**
     * Scales the current paint size by 0.8 or 1.25, which undo each other, but repeating the same
     * call compounds: 60 becomes 48, then 38.4. The textSize field is not changed.
     */
    public void setSmall(boolean isSmall)
    {
        this.small = isSmall;
        final float textSize = paint.getTextSize();
        if (this.small)
        {
            paint.setTextSize(textSize * 0.8f);
        }
        else
        {
            paint.setTextSize(textSize * 1.25f);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {


        out.writeFloat(this.posX);
        out.writeFloat(this.posY);
        out.writeFloat(this.textSize);
        out.writeParcelable(paint, flags);
        out.writeString(text);
        out.writeParcelable(matrix, flags);
        out.writeParcelable(inverseMatrix, flags);
        out.writeString(fontPath);
        out.writeString(uuid);
        out.writeFloat(letterSpacing);
        out.writeByte((byte) (small ? 1 : 0));
        out.writeInt(color);
        out.writeInt(alpha);
    }

    /**
     * Uses the paint's current alpha rather than the alpha field, so with paint alpha 255 the
     * color comes back fully opaque; the returned value is what the paint now holds.
     */
    public int setPaintColor(int color)
    {
        int paintColor = withAlpha(paint.getAlpha(), color);
        paint.setColor(paintColor);



        return paintColor;
    }

    /**
     * Only the path is parcelled, so after unparcelling the font must be loaded again here; a null
     * path just clears fontPath and leaves the paint's typeface as is.
     */
    public void loadFont(String fontPath, Context ctx)
    {
        this.fontPath = fontPath;
        if (this.fontPath != null)
        {
            Typeface font = Typeface.createFromAsset(ctx.getAssets(), this.fontPath);

            if (font != null)
            {
                paint.setTypeface(font);
            }
            typefaceLoaded = true;
        }
    }

    public static final Parcelable.Creator<TextData> CREATOR = new TextDataCreator();

    public static class TextDataCreator implements Parcelable.Creator
    {
        public TextData createFromParcel(Parcel in)
        {
            return new TextData(in);
        }

        public TextData[] newArray(int size)
        {
            return new TextData[size];
        }
    }

    public TextData(Parcel in)
    {
        // Runs the no-argument constructor first so a matrix, paint and uuid exist before anything
        // is read.
        this();
        this.text = "Preview Text";
        this.typefaceLoaded = false;
        this.letterSpacing = 0;
        this.small = false;
        this.color = DEFAULT_COLOR;
        this.alpha = 255;
        this.posX = in.readFloat();
        this.posY = in.readFloat();

        this.textSize = in.readFloat();


        // Replaces the paint from this(); MyPaint's own Parcel constructor restores color, size,
        // alignment and alpha.
        this.paint = in.readParcelable(MyPaint.class.getClassLoader());
        this.text = in.readString();
        this.matrix = in.readParcelable(MyMatrix.class.getClassLoader());
        this.inverseMatrix = in.readParcelable(MyMatrix.class.getClassLoader());

        // Each remaining read falls back to its default if the Parcel throws.
        try
        {
            this.fontPath = in.readString();
        }
        catch (Exception e)
        {
            this.fontPath = null;
        }
        try
        {
            this.uuid = in.readString();
        }
        catch (Exception e)
        {
            this.uuid = generateUuid();
        }
        try
        {
            this.letterSpacing = in.readFloat();
        }
        catch (Exception e)
        {
            this.letterSpacing = 0;
        }
        try
        {
            this.small = in.readByte() != 0;
        }
        catch (Exception e)
        {
            this.small = false;
        }
        try
        {
            this.color = in.readInt();
        }
        catch (Exception e)
        {
            this.color = DEFAULT_COLOR;
        }
        try
        {
            this.alpha = in.readInt();
        }
        catch (Exception e)
        {
            this.alpha = 255;
        }

        paint.setAntiAlias(true);
        // The Typeface is not parcelled, so the flag stays false until loadFont runs.
        this.typefaceLoaded = false;
    }
}
