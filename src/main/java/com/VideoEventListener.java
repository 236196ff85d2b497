/*
 * Forwards video start, pause and end callbacks to a video controller fetched again from the ad
 * source on every event. If the source has no video holder or the lookup throws RemoteException,
 * the event is dropped without any call. A RemoteException from the controller call itself is
 * passed to h68.h and not rethrown.
 */
package com;

import android.os.RemoteException;

public final class VideoEventListener extends VideoCallbacks.VideoCallbackBase {
    public final AdSource adHost;

    public VideoEventListener(AdSource adSource) {
        this.adHost = adSource;
    }

    /**
     * Returns null both when there is no holder and when getVideoController throws
     * RemoteException, so callers treat the two cases alike.
     */
    public static ej5 getVideoController(AdSource adSource) {
        VideoHolder adSettings = adSource.getVideoHolder();
        if (adSettings == null) {
            return null;
        }
        try {
            return adSettings.getVideoController();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd() {
        // onVideoEnd calls b, onVideoPause calls g and onVideoStart calls h on the controller.
        // Each handler repeats the same lookup, so a controller replaced on the holder is picked
        // up by the next event.
        ej5 videoController = getVideoController(this.adHost);
        if (videoController == null) {
            return;
        }

        try {
            videoController.b();
        } catch (RemoteException e) {
            h68.h("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        ej5 videoController = getVideoController(this.adHost);
        if (videoController == null) {
            return;
        }
        try {
            videoController.g();
        } catch (RemoteException e) {
            h68.h("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoStart() {
        ej5 videoController = getVideoController(this.adHost);
        if (videoController == null) {
            return;
        }
        try {
            videoController.h();
        } catch (RemoteException e) {
            h68.h("Unable to call onVideoEnd()", e);
        }
    }
}
