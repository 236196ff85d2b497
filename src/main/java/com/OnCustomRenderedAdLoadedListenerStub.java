/*
 * Converts a binder into an OnCustomRenderedAdLoadedListener: the in-process implementation when
 * one is registered, otherwise a proxy around the binder.
 */
package com;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnCustomRenderedAdLoadedListenerStub extends InterfaceStub implements OnCustomRenderedAdLoadedListener
{
	protected OnCustomRenderedAdLoadedListenerStub()
	{
		super(null);
	}

	public static OnCustomRenderedAdLoadedListener asInterface(IBinder binder)
	{
		if (binder == null)
			return null;

		// Returns null for a remote binder, which then falls through to the proxy.
		IInterface underlyingInterface =
			binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");

		if (underlyingInterface instanceof OnCustomRenderedAdLoadedListener)
			return (OnCustomRenderedAdLoadedListener)underlyingInterface;

		return new OnCustomRenderedAdLoadedListenerProxy(binder);
	}
}
