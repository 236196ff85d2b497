package com.mivevia.photocollage;

import android.app.Application;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MyApplication extends Application  {

    /**
     * Asks the media scanner to index the file. When a content uri comes back, observers of that
     * entry are notified of the change. Both branches act the same, but only
     * the one with a path catches exceptions. A failing scanFile call is ignored.
     */
    public void refreshMediaStore(File file) {
        try {
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (path != null) {
                                if (uri != null) {
                                    try {
                                        getApplicationContext().getContentResolver().notifyChange(uri, null);
                                    } catch (Exception exception) {
                                    }
                                }
                            } else {
                                if (uri != null) {
                                    getApplicationContext().getContentResolver().notifyChange(uri, null);
                                }
                            }

                        }
                    });
        } catch (Exception exception) {
        }
    }
}
