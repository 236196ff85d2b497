package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Stands in for com.flask.colorpicker's ColorPickerClickListener: receives the colour picked in a
 * ColorPickerDialogBuilder dialog; allColors holds the picked colour.
 */
public interface ColorPickerClickListener
{
	void onClick(DialogInterface dialog, int color, Integer[] allColors);
}
