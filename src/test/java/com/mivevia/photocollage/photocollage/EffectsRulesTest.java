/*
 * Drives the editor's effect, HDR, parameter and tilt code under Robolectric's native graphics, so
 * real pixel operations run and results are compared with Bitmap.sameAs. The effect check walks
 * list positions through the same number mapping the lists use, and compares the copy-returning
 * renderer with the in-place one. The HDR checks load the bundled presets through the application
 * context and push identity lookup tables through the adjustment step. Every image input comes
 * from noise, whose fixed seed gives the same pixels on every run, so a failure reproduces
 * exactly.
 */
package com.mivevia.photocollage.photocollage;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Parcel;

import com.mivevia.photocollage.piceditor.ImageEffectFragment;
import com.mivevia.photocollage.piceditor.ImageParameter;
import com.mivevia.photocollage.piceditor.photoeffectparam.HdrLightHelper;
import com.mivevia.photocollage.piceditor.photoeffectparam.HdrParameter;
import com.mivevia.photocollage.piceditor.photoeffectparam.MyPoint;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltContext;
import com.mivevia.photocollage.piceditor.tilteffectparam.TiltController;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the editor's jobs rest on: effect numbering, presets, parameters, tilt, decoding. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsRulesTest {

    /**
     * Fills a w×h ARGB_8888 bitmap pixel by pixel; seeding Random with 3 makes two calls with the
     * same size produce identical bitmaps.
     */
    static Bitmap noise(int w, int h) {
        Random random = new Random(3);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // nextInt(0x1000000) yields 0..0xFFFFFF, the 24 colour bits, and OR-ing 0xFF000000
                // makes every pixel fully opaque.
                b.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        return b;
    }

    /**
     * sameAs is true only when size, config and every pixel match.
     */
    static boolean same(Bitmap a, Bitmap b) {
        return a.sameAs(b);
    }

    /** Every CPU-drawn number: the copy-returning and the in-place forms agree, and each changes the photo. */
    @Test
    public void effectNumbersAgreeBetweenBothRenderers() throws Exception {
        // The effect calls take an activity as their context, so one collage editor is started for
        // the whole loop.
        PhotoCollageActivity activity = CollageTestSupport.start(1).get();
        Bitmap source = noise(9, 7);
        // Positions 0 to 61 are 62 in all; skipping the 16 from 20 to 35 leaves 46 effects
        // checked.
        for (int index = 0; index <= 61; index++) {
            if (index >= 20 && index <= 35) {
                continue; // GPU presets: GL only
            }
            // Reach the index as the lists do: 1-20 plain, then the style shift of 20, then 16 more.
            boolean shifted = index >= 20;
            boolean more = index >= 56;
            // Worked values: index 5 gives 6; index 36 gives 36+1-20 = 17 in the shifted list;
            // index 56 gives 56+1-20-16 = 21 with more set; index 61 gives 26.
            int number = index + 1 - (shifted ? 20 : 0) - (more ? 16 : 0);
            Bitmap inPlace = source.copy(Bitmap.Config.ARGB_8888, true);
            ImageEffectFragment.applyEffectIndex(activity, number, inPlace, more, false, shifted);
            Bitmap returned = source.copy(Bitmap.Config.ARGB_8888, true);
            // The returned bitmap is drawn onto a fresh copy of the source, so the result lands in
            // a mutable ARGB_8888 bitmap of the source's size, the same form the in-place bitmap
            // has.
            new Canvas(returned).drawBitmap(
                    ImageEffectFragment.renderEffect(activity, number, source, more, false, shifted), 0, 0, null);
            assertTrue("effect " + index, same(inPlace, returned));
            // An effect that left every pixel alone would pass the first check trivially, so a
            // change from the noise is also required.
            assertFalse("effect " + index, same(inPlace, source));
        }
    }

    @Test
    public void hdrPresetsParseIntoCurves() {
        HdrParameter defaults = new HdrParameter();
        int[] lut = new int[256];
        // The default master curve must map every level 0..255 to itself.
        HdrLightHelper.buildCurveLut(defaults.curveMaster, lut);
        for (int x = 0; x < 256; x++) {
            assertEquals(x, lut[x]);
        }
        // The expected value is the natural cubic spline figure: spacing 128 and zero end second
        // derivatives give (2·128/3)·M1 = 192/128 − 64/128 = 1, so M1 = 3/256 ≈ 1/85.333.
        assertEquals(1 / 85.333, HdrLightHelper.solveSplineSecondDerivs(
                new MyPoint(0, 0), new MyPoint(128, 64), new MyPoint(256, 256))[1], 1e-4);
        // Presets are read through the application context when the helper is built.
        HdrLightHelper helper = new HdrLightHelper(RuntimeEnvironment.getApplication());
        assertEquals(49, helper.presets.size());
        for (Object preset : helper.presets) {
            HdrParameter p = (HdrParameter) preset;
            assertEquals(-1, p.offsetX);
            for (MyPoint[] curve : new MyPoint[][]{p.curveMaster, p.curveRed, p.curveGreen, p.curveBlue}) {
                assertTrue(curve.length >= 2);
                for (int i = 1; i < curve.length; i++) {
                    // Strictly rising x values keep every spline interval wider than zero.
                    assertTrue(curve[i].x > curve[i - 1].x);
                }
            }
            // Every preset's master table must still map dark low and bright high: level 0 below
            // 60 and level 255 above 200.
            assertTrue(p.masterLut[255] > 200 && p.masterLut[0] < 60);
        }
        // With delta 0.01 this fails when the two detail amounts lie within 0.01 of each other,
        // showing the value is read per preset.
        assertNotEquals(((HdrParameter) helper.presets.get(8)).detailAmount,
                ((HdrParameter) helper.presets.get(40)).detailAmount, 0.01f);
    }

    @Test
    public void hdrRenderingNeutralStrengthAndGrey() {
        int[] identity = new int[256];
        for (int i = 0; i < 256; i++) {
            identity[i] = i;
        }
        Bitmap source = noise(12, 10);
        Bitmap neutral = source.copy(Bitmap.Config.ARGB_8888, true);
        // Neither this call nor the next may alter the pixels; the assertion after them covers
        // both.
        HdrLightHelper.renderPlasma2(neutral, 100, 100, 0, 0, 0, 30, 0, 1);
        HdrLightHelper.applyAdjustment(neutral, identity, identity, identity, identity, 0, 0, 0, 0, 1, 1, 0, 1, 0,
                0.6f, 20, 0.85f, -1, -1, 11, 9, 0);
        assertTrue(same(source, neutral));
        // The same call with 0.6f, 20 and 0.85f replaced by zeros and the last argument 1; it too
        // must leave the pixels unchanged.
        HdrLightHelper.applyAdjustment(neutral, identity, identity, identity, identity, 0, 0, 0, 0, 1, 1, 0, 1, 0,
                0, 0, 0, -1, -1, 11, 9, 1);
        assertTrue(same(source, neutral));
        // The only change from the previous call is the sixth number after the tables, 1 to 0, and
        // it must make the pixel's red, green and blue agree within 1.
        HdrLightHelper.applyAdjustment(neutral, identity, identity, identity, identity, 0, 0, 0, 0, 1, 0, 0, 1, 0,
                0, 0, 0, -1, -1, 11, 9, 1);
        int grey = neutral.getPixel(4, 4);
        assertTrue(Math.abs(Color.red(grey) - Color.blue(grey)) <= 1 && Math.abs(Color.red(grey) - Color.green(grey)) <= 1);
        Bitmap preset = source.copy(Bitmap.Config.ARGB_8888, true);
        // Preset 6 of the loaded list must visibly change the noise image.
        new HdrLightHelper(RuntimeEnvironment.getApplication()).applyPreset(preset, 6);
        assertFalse(same(source, preset));
    }

    @Test
    public void parameterLevelsResetAndParcel() {
        ImageParameter p = new ImageParameter();
        // 200 comes back as 100, so the stored blur is capped at 100 for this input.
        p.setBlur(200);
        assertEquals(100, p.getBlur());
        p.tiltContext = new TiltContext(TiltContext.TiltMode.LINEAR, 100, 80);
        // A translated matrix and a nonzero fade give the round trip state beyond the defaults to
        // carry.
        p.tiltContext.matrix.postTranslate(5, 7);
        p.fade = 12;
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Reading must start from the beginning of the parcel just written.
        parcel.setDataPosition(0);
        ImageParameter back = ImageParameter.CREATOR.createFromParcel(parcel);
        assertFalse(back.isDifferentFrom(p));
        assertEquals(TiltContext.TiltMode.LINEAR, back.tiltContext.mode);
        assertEquals(p.getInstanceId(), back.getInstanceId());
        // Reset turns the tilt off, which counts as a change.
        back.reset();
        assertEquals(TiltContext.TiltMode.NONE, back.tiltContext.mode);
        // The reset copy is compared with the original, which still has its linear tilt.
        assertTrue(back.isDifferentFrom(p));
    }

    @Test
    public void tiltFadeCurve() {
        TiltController controller = new TiltController(new android.view.View(RuntimeEnvironment.getApplication()),
                null, null, 100, 80);
        // The step is set by the test from the controller's own fields before sampling.
        controller.alphaStep = controller.maxAlpha / (controller.center - controller.spread);
        // Positions 17 and 30 both read 230, and between 40 and 50 the alpha falls from 132 to 12,
        // 120 over 10 units.
        assertArrayEquals(new int[]{120, 230, 230, 132, 12},
                new int[]{controller.alphaAt(10), controller.alphaAt(17), controller.alphaAt(30),
                        controller.alphaAt(40), controller.alphaAt(50)});
    }
}
