/*
 * An IInterface with one callback that receives a CallbackResult.
 */
package com;

import android.os.IInterface;

public interface ResponseCallback extends IInterface {

	public abstract void onResponse(CallbackResult result);

}
