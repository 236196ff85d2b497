/*
 * Builds a list of image wrappers for one native ad from a NativeAdClient. The constructor first
 * calls initialize and then walks getImages, turning each IBinder into an image and wrapping it. A
 * RemoteException from either step is logged and construction continues, so the list may be empty
 * or partial. Entries that are not IBinder are skipped.
 */
package com;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the images of a native ad.
 */
public final class NativeImageList extends NativeAdBase {
    public final NativeAdClient client;
    /**
     * Raw list of NativeImageWrapper, filled only by the constructor.
     */
    public final List images = new ArrayList();

    public NativeImageList(NativeAdClient client) {
        this.client = client;
        try {
            client.initialize();
        } catch (RemoteException e) {
            Logger.e("", e);
        }

        try {
            // If a RemoteException is thrown partway through, the images added before it stay in
            // the list.
            for (Object obj : client.getImages()) {
                NativeAdImage image = null;
                if (obj instanceof IBinder) {
                    IBinder binder = (IBinder) obj;
                    if (binder != null) {
                        // Use the local implementation if present, otherwise a remote proxy.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (localInterface instanceof NativeAdImage) {
                            image = (NativeAdImage) localInterface;
                        } else {
                            image = new NativeAdImageProxy(binder);
                        }
                    }
                }
                if (image != null) {
                    this.images.add(new NativeImageWrapper(image));
                }
            }
        } catch (RemoteException e) {
            Logger.e("", e);
        }
    }
}
