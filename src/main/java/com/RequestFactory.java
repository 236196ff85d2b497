/*
 * Abstract request creator; subclasses build a NetworkRequest from the context, data and listener.
 */
package com;

public abstract class RequestFactory implements RequestCreator {

    public abstract NetworkRequest createRequest(RequestContext context, RequestData request, RequestListener listener);
}
