package com;

import android.content.DialogInterface;

/**
 * Receives the colour picked in a ColorDialogBuilder dialog; allColors holds the picked colour.
 */
public interface ColorSelectListener
{
	void onColorSelected(DialogInterface dialog, int color, Integer[] allColors);
}
