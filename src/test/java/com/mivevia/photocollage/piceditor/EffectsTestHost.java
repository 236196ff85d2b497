package com.mivevia.photocollage.piceditor;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.IdRes;

import org.robolectric.Shadows;

/**
 * Test host for the photo editor, making the calls the collage editor makes: the edit fragment
 * under "FULL_FRAGMENT" in editContainer, XML clicks forwarded to it, back through its back
 * handler. It reports GL ES 2 as a phone does, so GPUImage can be constructed.
 */
public class EffectsTestHost extends AppCompatActivity {
    public ImageEditFragment editFragment;
    public Bitmap appliedBitmap;
    public ImageParameter appliedParameter;
    public int cancels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        Shadows.shadowOf(getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gl);
        FrameLayout root = new FrameLayout(this);
        FrameLayout edit = new FrameLayout(this);
        edit.setId(IdRes.editContainer);
        root.addView(edit);
        setContentView(root);
        editFragment = new ImageEditFragment();
        getSupportFragmentManager().beginTransaction().add(IdRes.editContainer, editFragment, "FULL_FRAGMENT").commitNow();
        getSupportFragmentManager().beginTransaction().hide(editFragment).commitNow();
        editFragment.setCallback(new ImageEditFragment.ResultCallback() {
            @Override
            public void onCancel() {
                cancels++;
                back();
            }

            @Override
            public void onApply(Bitmap bitmap, ImageParameter parameter) {
                appliedBitmap = bitmap;
                appliedParameter = parameter;
                getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
            }
        });
    }

    /** The collage editor's Edit button on a selected cell. */
    public void openEditor(Bitmap cell, ImageParameter parameter) {
        editFragment.restoreEffectState(cell, parameter);
        getSupportFragmentManager().beginTransaction().show(editFragment).commit();
    }

    public void ViewClickHandler(View view) {
        if (editFragment.isVisible()) {
            editFragment.ViewClickHandler(view);
        }
    }

    /** Back as the collage editor handles it while the editor is open. */
    public void back() {
        if (editFragment.isVisible() && !editFragment.hidePanelIfShown()) {
            getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
        }
    }
}
