package com;

import android.app.Activity;
import android.graphics.Bitmap;

import com.mivevia.photocollage.sticker.StickerFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Writes a sticker pack made from bitmaps into the sticker folder the sticker panel lists. */
public class StickerPackBuilder {
    public final Activity activity;

    public StickerPackBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Saves bitmap as <sticker folder>/<folder>/<name>.png; the pack's cover is named "thumb". */
    public void saveSticker(Bitmap bitmap, String name, String folder) {
        if (bitmap == null) {
            return;
        }
        File dir = new File(StickerFragment.getStickerDirectory(activity) + folder);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
