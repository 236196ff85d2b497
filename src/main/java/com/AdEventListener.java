/*
 * Callback contract with one method for success and one for failure.
 */
package com;

public interface AdEventListener {
     void onSuccess();
     void onFailure();
}
