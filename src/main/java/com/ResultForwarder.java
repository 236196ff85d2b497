package com;

/**
 * Implements the {@link ResultCallback} that passes a successful result on to its owner.
 */
public final class ResultForwarder implements ResultCallback
{
    /** The object on whose behalf results are forwarded. */
    public final AdManager owner;

    public ResultForwarder(AdManager owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result)
    {
        // A result that is not an AdEvent throws ClassCastException here.
        AdEvent adEvent = (AdEvent)result;
        // Delegate to the owner
        AdManager.getDelegate(owner).onAdEvent(adEvent);
    }
    
    /**
     * Failures are deliberately ignored.
     */
    @Override
    public final void onFailure(Throwable throwable)
    {
    	
    }    
}
