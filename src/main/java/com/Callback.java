/*
 * Notifies a listener when a service of type S is added or removed.
 */
package com;

public interface Callback<S> {

    void onAdded(S service);

    void onRemoved(S service);
}
