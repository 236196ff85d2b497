/*
 * Gates exception logging on a debug flag and a non-empty message.
 */
package com;

import android.text.TextUtils;

public final class DebugLog
{

	public static void logException(String errorMsg, Exception exception)
	{
		if (DebugFlags.enabled)
		{
			if (!TextUtils.isEmpty(errorMsg))
			{

			}
		}
	}
}
