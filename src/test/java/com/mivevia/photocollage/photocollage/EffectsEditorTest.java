/*
 * Exercises the photo editor that opens over a collage cell, pressing its buttons, list items and
 * seek bar through the views its fragments inflate. Results are read from editor.resultBitmap, the
 * cell bitmap and the effect fragment's currentParams. open resets three static
 * ImageEffectFragment flags before each start, so every test begins from the same values. It then
 * starts a one-photo editor, taps the cell and presses Edit. Each click and pick idles the main
 * looper before the next check. Solid or patterned sources let exact or bounded pixel values stand
 * for each effect.
 */
package com.mivevia.photocollage.photocollage;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;
import com.TiltEffectView;
import com.mivevia.photocollage.piceditor.ImageEditFragment;
import com.mivevia.photocollage.piceditor.ImageEffectFragment;
import com.mivevia.photocollage.piceditor.ImageParameter;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The photo editor, opened with Edit on a collage cell, through the fragments' own views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsEditorTest {
    /**
     * Set by open, which every test calls first; they then refer to that run's editor.
     */
    ActivityController<PhotoCollageActivity> controller;
    PhotoCollageActivity activity;
    ImageEditFragment editor;
    ImageEffectFragment effects;

    /** Starts the collage editor on the photo, taps its cell and presses Edit. */
    void open(Bitmap photo) throws Exception {
        ImageEffectFragment.effectPanelOpen = false;
        ImageEffectFragment.useLargeTexture = false;
        ImageEffectFragment.useAltOverlay = false;
        controller = CollageTestSupport.start(photo);
        activity = controller.get();
        CollageToolsTest.tap(0);
        activity.applyEditButton.performClick();
        CollageTestSupport.idle();
        editor = activity.editFragment;
        effects = editor.effectFragment;
    }

    /** Taps item pos of a thumbnail list, as a finger does once it is scrolled into view. */
    void pick(int listId, int pos) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling first makes the list bind a holder for pos; for an item off screen the lookup
        // would return null.
        list.scrollToPosition(pos);
        CollageTestSupport.idle();
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        CollageTestSupport.idle();
    }

    Bitmap result() {
        return editor.resultBitmap;
    }

    Bitmap cell() {
        return CollageToolsTest.cells()[0].getBitmap();
    }

    int shown(int viewAnimatorId) {
        // Index of the child the ViewAnimator shows, used to tell which panel is open.
        return ((ViewAnimator) activity.findViewById(viewAnimatorId)).getDisplayedChild();
    }

    void click(int id) {
        // Searches only the editor fragment's own view tree.
        editor.getView().findViewById(id).performClick();
        CollageTestSupport.idle();
    }

    void back() {
        // Goes through the dispatcher, so back callbacks registered by the fragments handle it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        CollageTestSupport.idle();
    }

    static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void applyBarReturnsAfterAToolThenApplyFillsTheCellAndCancelKeepsIt() throws Exception {
        open(solid(40, 30, Color.rgb(20, 30, 90)));
        assertTrue(editor.isVisible());
        click(R.id.button_tint);
        // While a slider tool is open, the Cancel/Apply panel is hidden; button_lib brings it
        // back.
        assertEquals(View.INVISIBLE, editor.effectPanel.getVisibility());
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        seekBar.setProgress(60);
        // The stop call applies the slider value, as lifting the finger would.
        effects.seekListener.onStopTrackingTouch(seekBar);
        click(R.id.button_lib);
        assertEquals(View.VISIBLE, editor.effectPanel.getVisibility());
        editor.applyButton.performClick();
        CollageTestSupport.idle();
        // Tint 60 adds 50 to every channel; the cell keeps the picture and its settings.
        assertEquals(Color.rgb(70, 80, 140), cell().getPixel(3, 3));
        assertSame(cell(), activity.photoBitmaps[0]);
        // The tint is kept per photo in imageParams, index 0 for the only cell.
        assertEquals(60, activity.imageParams[0].getTint());
        assertFalse(editor.isVisible());

        // Second session: Cancel must keep the applied bitmap instance in the cell.
        Bitmap applied = cell();
        activity.applyEditButton.performClick();
        CollageTestSupport.idle();
        editor.cancelButton.performClick();
        CollageTestSupport.idle();
        assertFalse(editor.isVisible());
        assertSame(applied, cell());
        // Leaving the collage editor detaches the photo editor.
        controller.pause().stop().destroy();
        assertFalse(editor.isAdded());
    }

    @Test
    public void numberedEffectsFromTheLists() throws Exception {
        Bitmap source = solid(40, 30, Color.rgb(32, 64, 128));
        open(source);
        click(R.id.button_fx);
        pick(R.id.tone_list, 10);
        // Each channel becomes 255 minus the source: 255 - 32 = 223, 255 - 64 = 191, 255 - 128 =
        // 127.
        assertEquals(Color.rgb(223, 191, 127), result().getPixel(3, 3));
        // 40 is HDR preset 6, read from res/raw.
        pick(R.id.tone_list, 40);
        // The preset is checked by the fade value it leaves in currentParams and by a changed
        // pixel.
        assertEquals(40, effects.currentParams.fade);
        assertNotEquals(source.getPixel(3, 3), result().getPixel(3, 3));
        // The Texture style tile moves the channel list on by 20: 17 is colour grade 36.
        click(R.id.button_effect);
        tapStyleTile(2);
        pick(R.id.channel_list, 17);
        // The expected pixel comes from the same preset run on the untouched source, so no literal
        // colour is needed.
        assertEquals(com.FilterPresets.preset36(activity).apply(source).getPixel(3, 3), result().getPixel(3, 3));
    }

    @Test
    public void colourLayerTextureAndLight() throws Exception {
        open(solid(64, 48, Color.rgb(128, 128, 128)));
        click(R.id.button_second_panel);
        assertEquals(1, shown(R.id.panel_flipper));
        pick(R.id.color_list, 1);
        int coloured = result().getPixel(40, 40);
        // On mid grey (128), colour layer 1 lifts red above 140 and drops blue below 110.
        assertTrue(Color.red(coloured) > 140 && Color.blue(coloured) < 110);
        pick(R.id.texture_list, 1);
        // Texture 1, laid over the colour, lowers blue by more than 20 again.
        assertTrue(Color.blue(result().getPixel(40, 40)) < Color.blue(coloured) - 20);
        click(R.id.button_light);
        assertEquals(2, shown(R.id.panel_flipper));
        pick(R.id.overlay_list, 1);
        // The light is a disc left of centre; screen blending brightens only where it falls.
        int lit = result().getPixel(18, 22);
        int dark = result().getPixel(60, 2);
        // (18, 22) lies in the disc and (60, 2) near the top right corner; red at the lit point
        // must exceed the dark one by over 40.
        assertTrue(Color.red(lit) > Color.red(dark) + 40);
    }

    void tapStyleTile(int position) {
        ((RecyclerView) activity.findViewById(R.id.effect_list)).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.style_image).performClick();
        CollageTestSupport.idle();
    }

    @Test
    public void panelsStyleTilesAndBack() throws Exception {
        open(solid(40, 30, Color.GRAY));
        int[][] panels = {{R.id.button_fx, 0}, {R.id.button_second_panel, 1}, {R.id.button_light, 2},
                {R.id.button_adjust, 3}, {R.id.button_contrast, 4}};
        for (int[] panel : panels) {
            click(panel[0]);
            // Each main button opens the sub row (switcher child 0) and its own flipper child.
            assertEquals(0, shown(R.id.panel_switcher));
            assertEquals(panel[1], shown(R.id.panel_flipper));
        }
        // The sub panel's Back returns to the main row and to the Cancel/Apply bar.
        click(R.id.button_back);
        assertEquals(1, shown(R.id.panel_switcher));
        assertEquals(View.VISIBLE, editor.effectPanel.getVisibility());
        // A pick kept with Done survives the Style button.
        click(R.id.button_fx);
        pick(R.id.tone_list, 10);
        click(R.id.button_lib);
        click(R.id.button_effect);
        // Here button_lib acts as Done; the kept fade of 10 survives opening Style.
        assertEquals(10, effects.currentParams.fade);
        View styles = activity.findViewById(R.id.effect_list);
        assertEquals(View.VISIBLE, styles.getVisibility());
        // Style tiles 0, 1 and 2 open flipper children 2, 3 and 4 and set the static
        // effectPanelOpen.
        int[] tilePanels = {2, 3, 4};
        for (int tile = 0; tile < 3; tile++) {
            tapStyleTile(tile);
            assertEquals(tilePanels[tile], shown(R.id.panel_flipper));
            assertTrue(ImageEffectFragment.effectPanelOpen);
        }
        // Back: from a tile's panel to the tile list, then the list closes, then the sub panel,
        // then the editor itself.
        back();
        assertEquals(0, shown(R.id.panel_flipper));
        assertEquals(View.VISIBLE, styles.getVisibility());
        back();
        assertEquals(View.GONE, styles.getVisibility());
        // A pick that is not kept: tone 12 is chosen, then Back leaves the sub panel and fade
        // returns to the kept 10.
        click(R.id.button_fx);
        pick(R.id.tone_list, 12);
        back();
        assertEquals(1, shown(R.id.panel_switcher));
        assertEquals(10, effects.currentParams.fade);
        // The last Back hides the editor.
        back();
        assertFalse(editor.isVisible());
    }

    @Test
    public void slidersAutoAndReset() throws Exception {
        Bitmap source = solid(40, 30, Color.rgb(20, 30, 90));
        open(source);
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        int[] sliders = {R.id.button_tint, R.id.button_warmth, R.id.button_vignette, R.id.button_saturation,
                R.id.button_exposure, R.id.button_opacity, R.id.button_blur, R.id.button_brightness,
                R.id.button_contrast};
        for (int i = 0; i < sliders.length; i++) {
            click(sliders[i]);
            // Slider i must set stateFlag to i, so the array follows the flag values 0 to 8.
            assertEquals(i, effects.currentParams.stateFlag);
            seekBar.setProgress(60);
            // Each slider ends on its own value, 40, 44, and so on up to 72; reopening the tool
            // shows that saved value.
            seekBar.setProgress(40 + 4 * i);
            click(sliders[i]);
            assertEquals(40 + 4 * i, seekBar.getProgress());
        }
        // The brightness slider leaves the photo's instance id alone.
        assertEquals(activity.imageParams[0].getInstanceId(), effects.currentParams.getInstanceId());
        // Applies the last slider's value to the picture.
        effects.seekListener.onStopTrackingTouch(seekBar);
        int tinted = result().getPixel(3, 3);
        assertNotEquals(source.getPixel(3, 3), tinted);
        // A colour layer still goes on over the tinted picture.
        click(R.id.button_second_panel);
        pick(R.id.color_list, 1);
        assertNotEquals(tinted, result().getPixel(3, 3));
        click(R.id.button_auto);
        // A dark, blue picture: Auto raises saturation and lowers tint.
        assertTrue(effects.currentParams.saturation > 50);
        assertTrue(effects.currentParams.getTint() < 50);
        // Reset returns every parameter to a fresh ImageParameter's value and the picture to the
        // source pixel.
        click(R.id.button_reset);
        assertFalse(effects.currentParams.isDifferentFrom(new ImageParameter()));
        assertEquals(source.getPixel(3, 3), result().getPixel(3, 3));
    }

    static MotionEvent touch(int action, float... xy) {
        // Builds a multi-pointer event from x, y pairs; pointer i gets id i, so two pairs give
        // pointers 0 and 1, with x and y precision 1 and all other fields 0.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void tiltShiftPlacedByTouchAndApplied() throws Exception {
        Bitmap source = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 100; x++) {
                // A checkerboard of 2-pixel squares: black where x/2 + y/2 is even, so any blur
                // mixes black and white into grey.
                source.setPixel(x, y, (x / 2 + y / 2) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        open(source);
        click(R.id.button_tilt);
        ViewGroup container = activity.findViewById(R.id.imageContainer);
        TiltEffectView view = (TiltEffectView) container.getChildAt(0);
        click(R.id.radialButton);
        TiltContext context = view.controller.currentContext;
        assertEquals(TiltContext.TiltMode.RADIAL, context.mode);
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        // Bitmap-to-view factor for a bitmap fitted in the view; a 200 by 200 view gives min(2,
        // 2.5) = 2.
        float scale = Math.min(view.getWidth() / 100f, view.getHeight() / 80f);
        // Drag right by 10 bitmap pixels, then pinch to twice the size.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx + 10 * scale, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 10 * scale, cy));
        float[] values = new float[9];
        context.matrix.getValues(values);
        assertEquals(10f, values[Matrix.MTRANS_X], 0.01f);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx - 20, cy));
        // The second pointer goes down at index 1, encoded into the action with
        // ACTION_POINTER_INDEX_SHIFT.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 20, cy, cx + 20, cy));
        // The pointers spread from 40 to 80 px apart, doubling the distance, so the matrix maps
        // radius 1 to 2.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 40, cy, cx + 40, cy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx - 40, cy));
        assertEquals(2f, context.matrix.mapRadius(1f), 0.01f);
        // Apply in the tilt fragment stores its context in currentParams and removes that
        // fragment.
        effects.tiltFragment.getView().findViewById(R.id.applyButton).performClick();
        CollageTestSupport.idle();
        assertSame(context, effects.currentParams.tiltContext);
        assertNull(effects.getChildFragmentManager().findFragmentByTag("my_tilt_fragment"));
        // The focus (now centred at 60, 40) stays sharp; the corners get the blurred copy.
        assertEquals(source.getPixel(60, 40), result().getPixel(60, 40));
        int corner = Color.red(result().getPixel(1, 1));
        // Pure black is 0 and white 255; a red value between 60 and 200 means the checkerboard was
        // mixed.
        assertTrue(corner > 60 && corner < 200);
    }
}
