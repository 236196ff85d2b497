/*
 * Passes the outcome of an asynchronous result on to a ParcelClient. A success value is cast to
 * ParcelFileDescriptor and passed to onResult. A failure is passed through zzaz.u and then to
 * onError. A RemoteException raised by the client is logged, not rethrown.
 */
package com;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public final class ParcelCallbackForwarder implements ResultCallback {

    public final ParcelClient client;

    public ParcelCallbackForwarder(ParcelService service, ParcelClient client) {
        this.client = client;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            this.client.onResult((ParcelFileDescriptor) obj);
        } catch (RemoteException e) {
            AdLogger.log("Service can't call client", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            this.client.onError(zzaz.u(th));
        } catch (RemoteException e) {
            AdLogger.log("Service can't call client", e);
        }
    }
}
