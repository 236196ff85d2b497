// Stands in for the dialog builder of com.flask.colorpicker (the "colorpicker" library by
// QuadFlask), which is not served. Written from this app's calls only: an alert dialog holding a
// ColorPickerView whose positive button hands the picked colour to a ColorPickerClickListener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder
{
	private final AlertDialog.Builder builder;
	private final ColorPickerView pickerView;

	private ColorPickerDialogBuilder(Context context)
	{
		builder = new AlertDialog.Builder(context);
		pickerView = new ColorPickerView(context);
		builder.setView(pickerView);
	}

	public static ColorPickerDialogBuilder with(Context context)
	{
		return new ColorPickerDialogBuilder(context);
	}

	public ColorPickerDialogBuilder setTitle(String title)
	{
		builder.setTitle(title);
		return this;
	}

	public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType)
	{
		pickerView.setWheelType(wheelType);
		return this;
	}

	public ColorPickerDialogBuilder density(int density)
	{
		pickerView.setDensity(density);
		return this;
	}

	public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener)
	{
		builder.setPositiveButton(text, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				int color = pickerView.getSelectedColor();
				listener.onClick(dialog, color, new Integer[]{color});
			}
		});
		return this;
	}

	public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener)
	{
		builder.setNegativeButton(text, listener);
		return this;
	}

	public AlertDialog build()
	{
		return builder.create();
	}
}
