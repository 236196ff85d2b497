package com;

import android.content.Context;

/**
 * Forwards lifecycle callbacks to a mediation adapter.
 */
public final class MediationLifecycleForwarder implements MediationLifecycleListener
{
	/** The mediation adapter to which the lifecycle callbacks are forwarded. */
	public final MediationAdapter mediationAdapter;

	/**
	 * Constructor.
	 *
	 * @param mediationAdapter The mediation adapter to which the lifecycle callbacks are forwarded.
	 */
	public MediationLifecycleForwarder(MediationAdapter mediationAdapter)
	{
        this.mediationAdapter = mediationAdapter;
	}

	/**
	 * Forwards the onPause callback to the mediation adapter.
	 */
	@Override
	public final void onPause(Context context)	
	{
		// AdapterException is logged, not rethrown, so a failing adapter does not break the
		// caller's lifecycle handling.
		try
		{
				mediationAdapter.onPause();
		}
		catch (AdapterException exception)
		{
			Logger.error("Cannot invoke onPause for the mediation adapter.", exception);
		}
	}
	
	/**
	 * Forwards the onDestroy callback to the mediation adapter.
	 */
	@Override
	public final void onDestroy(Context context)	
	{
		try
		{
			mediationAdapter.onDestroy();
		}
		catch (AdapterException exception)
		{
			Logger.error("Cannot invoke onDestroy for the mediation adapter.", exception);
		}
	}
	
	/**
	 * Forwards the onResume callback to the mediation adapter and passes it
	 * the context, if one is given.
	 */
	@Override
	public final void onResume(Context context)	
	{
		try
		{
				// The context is updated only after onResume succeeds. A null context leaves the
				// adapter's current one in place.
				mediationAdapter.onResume();
				if (context != null) mediationAdapter.updateContext(context);
		}
		catch (AdapterException exception)
		{
			Logger.error("Cannot invoke onResume for the mediation adapter.", exception);
		}
	}	
}
