/*
 * Extends the graphics Matrix so it can travel in a Parcel: the nine values from getValues are
 * written as one float array and read back by the Parcel constructor through CREATOR, and isSameAs
 * compares two matrices value by value.
 */
package com.mivevia.photocollage.sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MyMatrix extends Matrix implements Serializable, Parcelable
{

	public MyMatrix(Parcel in)
	{
		super();
		// Must stay at nine entries to match the array writeToParcel writes.
		float[] values = new float[9];
		in.readFloatArray(values);
		super.setValues(values);
	}

	public MyMatrix()
	{
		super();
	}

	public MyMatrix(Matrix src)
	{
		super(src);

	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags)
	{
		float[] values = new float[9];
		super.getValues(values);
		out.writeFloatArray(values);

	}

	public static final Parcelable.Creator<MyMatrix> CREATOR = new MyMatrixCreator();

	public boolean isSameAs(MyMatrix matrix)
	{
		float[] thisM = new float[9];
		float[] m = new float[9];
		this.getValues(thisM);
		matrix.getValues(m);

		for (int i = 0; i < 9; i++)
		{
			// Exact float comparison, so matrices that differ only by rounding count as different.
			if (thisM[i] != m[i])
				return false;
		}

		return true;
	}

	public static class MyMatrixCreator implements Parcelable.Creator
	{
		public MyMatrix createFromParcel(Parcel in)
		{
			return new MyMatrix(in);
		}

		public MyMatrix[] newArray(int size)
		{
			return new MyMatrix[size];
		}
	}

}
