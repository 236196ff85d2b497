// Stands in for the dialog builder of com.flask.colorpicker (the "colorpicker" library by
// QuadFlask), which is not served. Written from this app's calls only: an alert dialog holding a
// ColorPickerView whose positive button hands the picked colour to a ColorSelectListener.
package com;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

public class ColorDialogBuilder
{
	private final AlertDialog.Builder builder;
	private final ColorPickerView pickerView;

	private ColorDialogBuilder(Context context)
	{
		builder = new AlertDialog.Builder(context);
		pickerView = new ColorPickerView(context);
		builder.setView(pickerView);
	}

	public static ColorDialogBuilder with(Context context)
	{
		return new ColorDialogBuilder(context);
	}

	public ColorDialogBuilder setTitle(String title)
	{
		builder.setTitle(title);
		return this;
	}

	public ColorDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType)
	{
		pickerView.setWheelType(wheelType);
		return this;
	}

	public ColorDialogBuilder density(int density)
	{
		pickerView.setDensity(density);
		return this;
	}

	public ColorDialogBuilder setPositiveButton(String text, final ColorSelectListener listener)
	{
		builder.setPositiveButton(text, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				int color = pickerView.getSelectedColor();
				listener.onColorSelected(dialog, color, new Integer[]{color});
			}
		});
		return this;
	}

	public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener)
	{
		builder.setNegativeButton(text, listener);
		return this;
	}

	public AlertDialog build()
	{
		return builder.create();
	}
}
