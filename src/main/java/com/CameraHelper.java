package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the result of an image pick (a content or file URI) into a file the app can decode: the
 * picked image is copied into the app's cache and its path kept in imagePath.
 */
public class CameraHelper {
    public final Activity activity;
    public String imagePath;
    public Callback callback;

    public interface Callback {
        void onImageReady();
    }

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void handleResult(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return;
        }
        File file = new File(activity.getCacheDir(), "picked_image");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        imagePath = file.getAbsolutePath();
        if (callback != null) {
            callback.onImageReady();
        }
    }
}
