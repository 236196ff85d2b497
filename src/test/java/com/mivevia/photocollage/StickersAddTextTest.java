/*
 * Exercises the frame editor's text screen: entering text through a dialog, picking a style, size,
 * opacity, colour and shadow effect, then finishing with the rendered text saved as a PNG whose
 * path comes back in the result. The screen keeps its latest dialog in the field d, which the test
 * reaches into to type and confirm. Without the media-images permission a tap only requests it, so
 * the main test grants it first.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The frame editor's text screen (AddTextActivity). */
@RunWith(RobolectricTestRunner.class)
public class StickersAddTextTest {

    /**
     * Depth-first search that returns the first EditText met in pre-order, or null when the tree
     * holds none; it is used to reach the input inside the edit dialog.
     */
    private static EditText findEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doneReturnsTheStyledTextImage() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AddTextActivity activity = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        idle();
        TextView text = activity.findViewById(R.id.text_view);

        activity.findViewById(R.id.edit_button).performClick();
        findEditText(activity.d.getWindow().getDecorView()).setText("Hello");
        activity.d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Hello", text.getText().toString());

        activity.findViewById(R.id.style_button).performClick();
        // List position 1 gives bold and position 0 gives normal, so a second pick replaces the
        // first rather than adding to it.
        activity.d.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        activity.findViewById(R.id.style_button).performClick();
        activity.d.getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(Typeface.NORMAL, text.getTypeface().getStyle());

        activity.findViewById(R.id.tab_size).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_size).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seek_size)).setProgress(40);
        // Size progress is taken as sp: 40 becomes 40 times scaledDensity pixels, for example 80
        // px at a scaled density of 2.
        assertEquals(40 * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
        ((SeekBar) activity.findViewById(R.id.seek_alpha)).setProgress(50);
        // Alpha progress 50 gives 0.5, so the bar is read as a percentage of full opacity.
        assertEquals(0.5f, text.getAlpha(), 0.001f);

        activity.findViewById(R.id.tab_color).performClick();
        ((Gallery) activity.findViewById(R.id.color_gallery)).performItemClick(null, 3, 3);
        // The colour's shader is drawn at the text colour's alpha, which must be full.
        assertEquals(255, Color.alpha(text.getCurrentTextColor()));

        activity.findViewById(R.id.tab_effect).performClick();
        ((Gallery) activity.findViewById(R.id.effect_gallery)).performItemClick(null, 2, 2);
        assertEquals(Color.parseColor("#F44336"), text.getShadowColor());

        // Done renders the styled text to a file in the app's files directory and returns that
        // file's path under text_path; the expected name here is Nature_1.png.
        shadowOf(activity).clickMenuItem(R.id.action_done);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File image = new File(shadowOf(activity).getResultIntent().getStringExtra("text_path"));
        assertEquals(new File(activity.getFilesDir(), "Nature_1.png"), image);
        assertTrue(image.length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionATapAsksForIt() {
        AddTextActivity activity = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        activity.findViewById(R.id.edit_button).performClick();
        // No dialog is built; the tap only records a request for READ_MEDIA_IMAGES.
        assertNull(activity.d);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
