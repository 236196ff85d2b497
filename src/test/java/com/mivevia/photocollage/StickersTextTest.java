/*
 * Runs the collage text editor and checks the text sticker it produces. TextStickerActivity hosts
 * TextEditorFragment under the tag myTextLibFragmentTag. The test edits the fragment's text,
 * colours, font and shadow through its views, then apply saves the rendered text as an image file
 * and returns its path. Native graphics mode makes the saved bitmap hold real pixels, which the
 * red-background check needs. The other tests cover the empty-text warning, cancel, and which
 * options each tab shows.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.TextEditorFragment;
import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

/** The collage's text editor (TextStickerActivity with TextEditorFragment). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTextTest {

    /**
     * Builds the activity and gives the main looper 100 ms, so the fragment's posted setup runs
     * before the test reads its views.
     */
    private TextStickerActivity open() {
        TextStickerActivity activity = Robolectric.buildActivity(TextStickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static TextEditorFragment editor(TextStickerActivity activity) {
        return (TextEditorFragment) activity.getSupportFragmentManager().findFragmentByTag("myTextLibFragmentTag");
    }

    /**
     * Depth-first search that returns the first view of the given type in pre-order, or null when
     * none matches; it finds the colour wheel inside the picker dialog, which the test can only
     * reach through the dialog's window.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void applyReturnsTheStyledTextAsAnImage() throws Exception {
        TextStickerActivity activity = open();
        View root = editor(activity).getView();
        EditText text = root.findViewById(R.id.et_pane);
        text.setText("Hello");
        // background: palette cell 5 is red; text colour from the custom picker (cell 1)
        ((GridView) root.findViewById(R.id.color_background_grid)).performItemClick(null, 5, 5);
        ((GridView) root.findViewById(R.id.color_text_grid)).performItemClick(null, 1, 1);
        // Picking the custom text cell opens a colour picker dialog, which appears once the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        long t = SystemClock.uptimeMillis();
        // A down event 5 px in from the wheel's left edge, at half its height, selects a colour;
        // the test then only requires that whatever colour the wheel reports becomes the text
        // colour.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, wheel.getHeight() / 2f, 0));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wheel.getSelectedColor(), text.getCurrentTextColor());
        root.findViewById(R.id.tabFont).performClick();
        ((GridView) root.findViewById(R.id.fontGrid)).performItemClick(null, 3, 3);
        // Font grid position 3 sets the path font/d.otf on the fragment's text data.
        assertEquals("font/d.otf", editor(activity).textData.getFontPath());
        root.findViewById(R.id.tabShadow).performClick();
        // Opening the shadow tab by itself gives a shadow radius of 5.
        assertEquals(5f, text.getShadowRadius(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        root.findViewById(R.id.btn_apply).performClick();

        // Apply ends with result code 2005, not RESULT_OK, and puts done under MESSAGE and the
        // file path under BitmapImage.
        assertEquals(2005, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("done", result.getStringExtra("MESSAGE"));
        String path = result.getStringExtra("BitmapImage");
        assertTrue(path.startsWith(new File(activity.getFilesDir(), "TextImages").getPath()));
        Bitmap image;
        try (FileInputStream in = new FileInputStream(path)) {
            image = BitmapFactory.decodeStream(in);
        }
        // The image is exactly as wide as the text view, and pixel (1,1) carries the red
        // background rather than the text colour.
        assertEquals(text.getWidth(), image.getWidth());
        assertEquals(Color.RED, image.getPixel(1, 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextWarnsAndCancelClosesWithoutResult() {
        TextStickerActivity activity = open();
        View root = editor(activity).getView();
        root.findViewById(R.id.btn_apply).performClick();
        // Apply with no text shows the warning and keeps the screen open.
        assertEquals(activity.getString(R.string.empty_text_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        root.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
        // Cancel sets no result, so the code stays RESULT_CANCELED and there is no intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void eachTabShowsItsOwnOptions() {
        // isShown checks the view and all of its ancestors, so it follows which tab panel is
        // visible.
        View root = editor(open()).getView();
        View fontGrid = root.findViewById(R.id.fontGrid);
        assertTrue(root.findViewById(R.id.color_text_grid).isShown());
        assertFalse(fontGrid.isShown());
        root.findViewById(R.id.tabFont).performClick();
        assertTrue(fontGrid.isShown());
        root.findViewById(R.id.tabShadow).performClick();
        assertTrue(root.findViewById(R.id.seek_shadow_radius).isShown());
        root.findViewById(R.id.tabColor).performClick();
        assertTrue(root.findViewById(R.id.color_background_grid).isShown());
        assertFalse(fontGrid.isShown());
    }
}
