/*
 * Holds one sticker's placement: an index or a file path identifies it, matrix positions it,
 * offsetX and offsetY shift it, and inverseMatrix is derived by updateInverseMatrix from an image
 * matrix. writeToParcel and the Parcel constructor must keep the same field order: offsets,
 * matrix, inverse matrix, index, path.
 */
package com.mivevia.photocollage.sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class StickerData extends BaseData implements Serializable, Parcelable
{
	public int index;
	public MyMatrix matrix;
	public float offsetX;
	public float offsetY;
	public String path;
	public MyMatrix inverseMatrix;

	public StickerData(int index)
	{
		matrix = new MyMatrix();
		matrix.reset();
		this.index = index;
	}

	public StickerData(String path)
	{
		matrix = new MyMatrix();
		matrix.reset();
		this.path = path;

	}

	public StickerData(Parcel in)
	{

		this.offsetX = in.readFloat();
		this.offsetY = in.readFloat();

		// A null matrix written by writeToParcel comes back as null here, which is what happens to
		// inverseMatrix until updateInverseMatrix has run.
		this.matrix = in.readParcelable(MyMatrix.class.getClassLoader());
		this.inverseMatrix = in.readParcelable(MyMatrix.class.getClassLoader());
		this.index = in.readInt();
		this.path=in.readString();

	}

	public MyMatrix getMatrix()
	{
		return matrix;
	}

	public String getPath()
	{
		return path;
	}

    public int getIndex()
    {
        return this.index;
    }

    /**
     * Copies matrices as new instances so later edits to the source do not move this sticker; path
     * is not copied and keeps its current value.
     */
    public void copyFrom(StickerData data)
    {
        if (data.matrix != null)
        {
            this.matrix = new MyMatrix(data.matrix);
        }

		if (data.inverseMatrix != null)
        {
            this.inverseMatrix = new MyMatrix(data.inverseMatrix);
        }

        this.offsetX = data.offsetX;
        this.offsetY = data.offsetY;
        this.index = data.index;



    }

    /**
     * Stores the inverse of imageMatrix pre-concatenated with the sticker matrix; if imageMatrix
     * cannot be inverted, invert leaves the new matrix at identity and the result equals a copy of
     * matrix, and a null imageMatrix leaves inverseMatrix unchanged.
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
            this.inverseMatrix = (MyMatrix)newInverseMatrix;
		}
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {


		out.writeFloat(this.offsetX);
		out.writeFloat(this.offsetY);

        out.writeParcelable(matrix, flags);
		out.writeParcelable(inverseMatrix, flags);
		out.writeInt(this.index);
		out.writeString(path);
	}

	public static final Parcelable.Creator<StickerData> CREATOR = new StickerDataCreator();

	public static class StickerDataCreator implements Parcelable.Creator
	{
		public StickerData createFromParcel(Parcel in)
		{
			return new StickerData(in);
		}

		public StickerData[] newArray(int size)
		{
			return new StickerData[size];
		}
	}
}
