/*
 * Keeps the text shadow switch as a boolean in the default shared preferences; it reads as false
 * until it is first set.
 */
package com;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings kept in the default shared preferences.
 */
public class AppPreferences
{
	public static final String SHADOW_ENABLED = "text_shadow_enabled";

	public static void setShadowEnabled(Context context, boolean enabled)
	{
		// apply() saves to disk in the background, but reads in this process see the new value at
		// once.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(SHADOW_ENABLED, enabled).apply();
	}

	public static boolean isShadowEnabled(Context context)
	{
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SHADOW_ENABLED, false);
	}
}
