/*
 * Applies HDR-style presets to an Android bitmap in place. At construction every preset is read
 * from a raw resource into the presets list. applyPreset picks one by index, and renderHdr runs
 * two passes over the bitmap: first the plasma wave overlay, then the tone pass in
 * applyAdjustment. The tone pass ends in 256-entry lookup tables, which buildCurveLut fills from
 * curve control points with a natural cubic spline whose second derivatives come from
 * solveSplineSecondDerivs. The tables are built once when a preset loads, not on each render.
 */
package com.mivevia.photocollage.piceditor.photoeffectparam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.mivevia.photocollage.R;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class HdrLightHelper {
	/**
	 * Holds HdrParameter objects in resource order, so index 0 is preset01; applyPreset casts
	 * entries back to HdrParameter.
	 */
	public ArrayList presets;

	public HdrLightHelper(Context context) {
		// Reads and parses all 49 preset resources at once, so construction does file and JSON
		// work.
		this.presets = loadPresets(context);
	}

	/**
	 * The tone pass of an HDR preset, in place over the region (a negative left or top, as the
	 * loaded presets have, means the whole bitmap). Per pixel: local contrast (the picture is split
	 * into a blur of blurRadius and the detail over it; the blur is pulled towards mid grey and the
	 * detail raised, both by detailAmount, and the result mixed in by blendRatio), then exposure
	 * (factor), brightness (offset), contrast (-255..255), shadow lift, levels (levelMode 1
	 * stretches the region's darkest to black and brightest to white), gamma, lightness (-1..1
	 * towards black or white), saturation (factor), hue (degrees), the master curve, the channel
	 * curves, and finally strength mixes the result with the original (1 = full).
	 */
	public static void applyAdjustment(Bitmap bitmap, int[] masterLut,
			int[] blueLut, int[] greenLut, int[] redLut, int brightness,
			int contrast, int levelMode, float lightness, float gamma,
			float saturation, float hue, float exposure, int shadowLevel,
			float detailAmount, float blurRadius, float blendRatio, int left,
			int top, int right, int bottom, float strength) {
		// The right and bottom passed in are ignored in this case. Loaded presets take this path
		// because loadFromRaw sets both offsets to -1.
		if (left < 0 || top < 0) {
			left = 0;
			top = 0;
			right = bitmap.getWidth();
			bottom = bitmap.getHeight();
		}
		// Only the far edges are clamped. With left 10, right 110 on a 100-wide bitmap, right
		// becomes 100 and w is 90. A left at or past the width gives w <= 0 and the early return.
		right = Math.min(right, bitmap.getWidth());
		bottom = Math.min(bottom, bitmap.getHeight());
		int w = right - left;
		int h = bottom - top;
		if (w <= 0 || h <= 0) {
			return;
		}
		// The region is copied with stride w, so px[i] is pixel (i % w, i / w) of the region.
		int[] px = new int[w * h];
		bitmap.getPixels(px, 0, w, left, top, w, h);
		// With no local-contrast pass, blurred stays the same array as px, and the per-pixel loop
		// tests that identity to skip the detail step.
		int[] blurred = px;
		if (detailAmount != 0 && blurRadius > 0 && blendRatio != 0) {
			// The radius follows the region size: blurRadius 20 on a 1000 by 800 region gives
			// round(20 * 800 / 500) = 32, and it is never below 1.
			int radius = Math.max(1, Math.round(blurRadius * Math.min(w, h) / 500f));
			blurred = new int[px.length];
			int[] temp = new int[px.length];
			// The blur is separable: a horizontal pass over rows into temp, then a vertical pass
			// over columns into blurred. Each pass needs its own output, since later pixels read
			// neighbours an in-place pass would already have overwritten.
			boxBlur(px, temp, w, h, radius, 1, w);
			boxBlur(temp, blurred, h, w, radius, w, 1);
		}
		int low = 0;
		int high = 255;
		// Levels take the darkest and brightest luma of the original region, with integer weights
		// 299, 587 and 114 per thousand. A flat region keeps 0..255, so the later division stays
		// nonzero.
		if (levelMode == 1) {
			low = 255;
			high = 0;
			for (int c : px) {
				int l = (((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000;
				low = Math.min(low, l);
				high = Math.max(high, l);
			}
			if (high <= low) {
				low = 0;
				high = 255;
			}
		}
		// Contrast is clamped to -254..254, so the divisor 259 - contrast is at least 5. 0 gives a
		// factor of 1, 128 gives 259 * 383 / (255 * 131), about 2.97, and -128 gives about 0.33.
		float contrastFactor = 259f * (Math.max(-254, Math.min(254, contrast)) + 255) / (255f * (259 - Math.max(-254, Math.min(254, contrast))));
		// With hue 0 the matrix below is the identity, and the rotation is skipped anyway. Its
		// rows give the new red, green and blue from the old ones.
		double angle = Math.toRadians(hue);
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		// Hue rotation about the grey axis.
		float[] rot = {0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f,
				0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f,
				0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f};
		float[] v = new float[3];
		for (int i = 0; i < px.length; i++) {
			int c = px[i];
			// The original channels are kept apart because the final strength mix blends against
			// them.
			int[] orig = {(c >> 16) & 255, (c >> 8) & 255, c & 255};
			int b = blurred[i];
			int[] base = {(b >> 16) & 255, (b >> 8) & 255, b & 255};
			for (int k = 0; k < 3; k++) {
				float value = orig[k];
				if (blurred != px) {
					// Example with detailAmount 0.6 and blendRatio 0.85: base 200 and original 210
					// give hdr = 128 + 72 * 0.7 + 10 * 1.6 = 194.4, and value = 210 - 15.6 * 0.85,
					// about 196.7.
					float hdr = 128 + (base[k] - 128) * (1 - detailAmount / 2) + (orig[k] - base[k]) * (1 + detailAmount);
					value = orig[k] + (hdr - orig[k]) * blendRatio;
				}
				value = value * exposure + brightness;
				value = (value - 128) * contrastFactor + 128;
				// The shadow weight is the squared darkness of the clamped value, so black gets
				// all of shadowLevel, mid grey 128 about a quarter of it, and white none.
				float dark = 1 - Math.max(0, Math.min(255, value)) / 255f;
				value += shadowLevel * dark * dark;
				// With the default range 0..255 this is the identity. With low 20 and high 220,
				// 120 becomes 100 * 255 / 200 = 127.5.
				value = (value - low) * 255f / (high - low);
				value = Math.max(0, Math.min(255, value));
				// Gamma 2 lifts 64 to about 128 (255 * sqrt(64 / 255)). A gamma of 0 or below, or
				// exactly 1, skips the step.
				if (gamma > 0 && gamma != 1) {
					value = (float) (255 * Math.pow(value / 255f, 1 / gamma));
				}
				// Lightness 0.5 moves 100 to 177.5, and -0.5 halves it to 50. From here on values
				// are not clamped until the table lookup.
				value = lightness >= 0 ? value + (255 - value) * lightness : value * (1 + lightness);
				v[k] = value;
			}
			// Saturation scales each channel's distance from this luma: 0 gives grey, 1 leaves the
			// colour, and above 1 pushes channels apart, possibly outside 0..255.
			float l = v[0] * 0.299f + v[1] * 0.587f + v[2] * 0.114f;
			for (int k = 0; k < 3; k++) {
				v[k] = l + (v[k] - l) * saturation;
			}
			if (hue != 0) {
				float r = v[0], g = v[1], bl = v[2];
				for (int k = 0; k < 3; k++) {
					v[k] = rot[3 * k] * r + rot[3 * k + 1] * g + rot[3 * k + 2] * bl;
				}
			}
			int[] lut = {0, 0, 0};
			int[][] channelLuts = {redLut, greenLut, blueLut};
			for (int k = 0; k < 3; k++) {
				// The master curve applies first, and its output then indexes the channel's own
				// curve, each index rounded and clamped to 0..255.
				int level = masterLut[Math.max(0, Math.min(255, Math.round(v[k])))];
				level = channelLuts[k][Math.max(0, Math.min(255, level))];
				// Strength 1 keeps the curve output and 0 keeps the original. With original 100,
				// output 160 and strength 0.5 the channel becomes 130. A strength above 1 goes
				// past the output before the clamp.
				lut[k] = Math.max(0, Math.min(255, Math.round(orig[k] + (level - orig[k]) * strength)));
			}
			// Alpha is copied unchanged from the original pixel.
			px[i] = (c & 0xFF000000) | (lut[0] << 16) | (lut[1] << 8) | lut[2];
		}
		bitmap.setPixels(px, 0, w, left, top, w, h);
	}

	/**
	 * Mean over 2 * radius + 1 neighbours along lines of count pixels (neighbours step apart,
	 * lines stride apart), edges repeated.
	 */
	private static void boxBlur(int[] in, int[] out, int count, int lines, int radius, int step, int stride) {
		// Edge reads repeat the end pixel, so every sum has exactly n terms, and the integer
		// division truncates: radius 1 over 10, 11 and 13 gives 34 / 3 = 11.
		int n = 2 * radius + 1;
		for (int line = 0; line < lines; line++) {
			int start = line * stride;
			for (int i = 0; i < count; i++) {
				int r = 0, g = 0, b = 0;
				for (int k = -radius; k <= radius; k++) {
					// The neighbour index is clamped to 0..count-1 within the line, then scaled by
					// step to find it in the flat array.
					int c = in[start + Math.max(0, Math.min(count - 1, i + k)) * step];
					r += (c >> 16) & 255;
					g += (c >> 8) & 255;
					b += c & 255;
				}
				// Alpha comes from the centre pixel, not from the mean.
				out[start + i * step] = (in[start + i * step] & 0xFF000000) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
			}
		}
	}

	/**
	 * Fills lutOutput entries 0..255 from points ordered by rising x. Before the first point each
	 * entry is that point's y, between points a natural cubic spline, and after the last point its
	 * y, each rounded and clamped to 0..255. The default curve (0,0)-(256,256) has no inner
	 * points, so both second derivatives are 0 and y = x, an identity table. With fewer than two
	 * points the loop does not run and the table is left as it was.
	 */
	public static void buildCurveLut(MyPoint[] controlPoints,
			int[] lutOutput) {
		double[] secondDerivatives = solveSplineSecondDerivs(controlPoints);

		for (int segment = 0; segment < controlPoints.length - 1; segment++) {
			Point p0 = controlPoints[segment];
			Point p1 = controlPoints[segment + 1];

			// Fill 0 .. p0.x
			if (segment == 0 && p0.x > 0) {
				for (int x = 0; x < p0.x; x++) {
					if (x < 256) {
						lutOutput[x] = Math.round(p0.y);
						if (lutOutput[x] < 0)
							lutOutput[x] = 0;
						if (lutOutput[x] > 255)
							lutOutput[x] = 255;
					}
				}
			}

			// Spline interpolation between points
			for (int x = p0.x; x < p1.x; x++) {
				// t runs from 0 at p0 to just under 1 before p1. At the ends the cubic factors A³
				// - A and t³ - t vanish, so the curve passes through both points.
				double t = (double) (x - p0.x) / (p1.x - p0.x);
				double A = 1.0 - t;
				double y = A * p0.y + t * p1.y + ((p1.x - p0.x) * (p1.x - p0.x))
						/ 6.0
						* ((A * A * A - A) * secondDerivatives[segment] + (t * t
								* t - t)
								* secondDerivatives[segment + 1]);

				// An x past 255, such as the 256 of the default last point, is computed but not
				// stored.
				if (x < 256) {
					lutOutput[x] = (int) Math.round(y);
					if (lutOutput[x] < 0)
						lutOutput[x] = 0;
					if (lutOutput[x] > 255)
						lutOutput[x] = 255;
				}
			}

			// Fill p1.x .. 255
			if (segment == controlPoints.length - 2 && p1.x < 256) {
				for (int x = p1.x; x < 256; x++) {
					if (x < 256) {
						lutOutput[x] = Math.round(p1.y);
						if (lutOutput[x] < 0)
							lutOutput[x] = 0;
						if (lutOutput[x] > 255)
							lutOutput[x] = 255;
					}
				}
			}
		}
	}

	/**
	 * The plasma pass of an HDR preset: a smooth wave pattern laid over the bitmap in place. The
	 * pattern is drawn on a width by height grid stretched over the bitmap, shifted by posX and
	 * posY, with waves about scale grid cells long and phases from seed. Mode 0 brightens and darkens
	 * all channels together, any other mode moves the three channels apart, giving colour. Each
	 * channel moves by at most amplitude levels; 0 leaves the bitmap as it is.
	 */
	public static void renderPlasma2(Bitmap bitmap, int width,
			int height, float posX, float posY, int mode, float scale,
			float amplitude, int seed) {
		if (amplitude == 0 || width <= 0 || height <= 0) {
			return;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] px = new int[w * h];
		bitmap.getPixels(px, 0, w, 0, 0, w, h);
		// A fixed seed gives a preset the same pattern on every run.
		java.util.Random random = new java.util.Random(seed);
		// Four phases in 0..6.283, roughly one full turn, one for each wave term.
		double[] phase = {random.nextDouble() * 6.283, random.nextDouble() * 6.283, random.nextDouble() * 6.283, random.nextDouble() * 6.283};
		// A scale below 1 counts as 1, which also keeps the divisions below away from zero.
		double s = Math.max(1, scale);
		for (int y = 0; y < h; y++) {
			// Rows map onto the grid by proportion: with height 100 on a 2000-pixel bitmap, row
			// 1000 sits at grid 50 plus posY.
			double gv = (double) y * height / h + posY;
			for (int x = 0; x < w; x++) {
				double gu = (double) x * width / w + posX;
				int c = px[y * w + x];
				int[] rgb = {(c >> 16) & 255, (c >> 8) & 255, c & 255};
				for (int k = 0; k < 3; k++) {
					// 2.094 is about a third of a turn, so in colour modes red, green and blue run
					// a third of a cycle apart; mode 0 gives all three the same wave.
					double shift = mode == 0 ? 0 : k * 2.094;
					// The four terms run along x, along y, along the diagonal with longer waves,
					// and outward in rings from the grid centre; their mean stays in -1..1.
					double p = (Math.sin(gu / s + phase[0] + shift) + Math.sin(gv / s + phase[1] + shift)
							+ Math.sin((gu + gv) / (1.5 * s) + phase[2] + shift)
							+ Math.sin(Math.hypot(gu - width / 2.0, gv - height / 2.0) / s + phase[3] + shift)) / 4;
					rgb[k] = Math.max(0, Math.min(255, (int) Math.round(rgb[k] + amplitude * p)));
				}
				px[y * w + x] = (c & 0xFF000000) | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
			}
		}
		bitmap.setPixels(px, 0, w, 0, 0, w, h);
	}

	/**
	 * Runs the plasma pass and then the tone pass on its result. tintSize serves as the plasma
	 * amplitude. The tone region starts at offsetX, offsetY and spans the bitmap size, and
	 * strength is adjustStrength / 50.
	 */
	public static void renderHdr(Bitmap bitmap,
			HdrParameter hdrParameter) {
		renderPlasma2(bitmap, hdrParameter.plasmaWidth,
				hdrParameter.plasmaHeight, hdrParameter.plasmaFactorX,
				hdrParameter.plasmaFactorY, hdrParameter.plasmaType,
				hdrParameter.plasmaScale, hdrParameter.tintSize,
				hdrParameter.plasmaSeed);

		applyAdjustment(bitmap, hdrParameter.masterLut,
				hdrParameter.blueLut, hdrParameter.greenLut,
				hdrParameter.redLut, hdrParameter.brightnessLevel,
				hdrParameter.contrastLevel, hdrParameter.levelMode,
				hdrParameter.lightnessValue, hdrParameter.gammaValue,
				hdrParameter.saturationValue, hdrParameter.hueValue,
				hdrParameter.exposureValue, hdrParameter.shadowLevel,
				hdrParameter.detailAmount, hdrParameter.blurRadius,
				hdrParameter.blendRatio, hdrParameter.offsetX,
				hdrParameter.offsetY, hdrParameter.offsetX
						+ bitmap.getWidth(), hdrParameter.offsetY
						+ bitmap.getHeight(), hdrParameter.getAdjustScale());
	}

	/**
	 * Returns one second derivative per point for a natural cubic spline by solving a tridiagonal
	 * system, whose sub-, main- and super-diagonal are the three columns of matrix. Each inner row
	 * ties a point to its neighbours by the gaps between x values, with the change in slope as the
	 * right side. The first and last rows are 1 with right side 0, so the curve does not bend at
	 * its ends. The x values must rise from point to point.
	 */
	public static double[] solveSplineSecondDerivs(MyPoint... points) {
		double[][] matrix = new double[points.length][3];
		double[] results = new double[points.length];

		// The end rows' right sides stay 0 from array creation, which fixes both end derivatives
		// at 0.
		matrix[0][1] = 1.0;

		// Example for (0,0), (128,160), (256,256): the inner row is 21.33, 85.33, 21.33 with right
		// side 96/128 - 160/128 = -0.5. The middle second derivative is then -0.5 / 85.33, about
		// -0.0059.
		for (int i = 1; i < points.length - 1; i++) {
			matrix[i][0] = (double) (points[i].x - points[i - 1].x) / 6.0;
			matrix[i][1] = (double) (points[i + 1].x - points[i - 1].x) / 3.0;
			matrix[i][2] = (double) (points[i + 1].x - points[i].x) / 6.0;

			results[i] = (double) (points[i + 1].y - points[i].y)
					/ (points[i + 1].x - points[i].x)
					- (double) (points[i].y - points[i - 1].y)
					/ (points[i].x - points[i - 1].x);
		}

		matrix[points.length - 1][1] = 1.0;

		// Forward elimination
		for (int i = 1; i < points.length; i++) {
			double factor = matrix[i][0] / matrix[i - 1][1];
			matrix[i][1] -= factor * matrix[i - 1][2];
			matrix[i][0] = 0.0;
			results[i] -= factor * results[i - 1];
		}

		// Backward substitution
		for (int i = points.length - 2; i >= 0; i--) {
			double factor = matrix[i][2] / matrix[i + 1][1];
			matrix[i][1] -= factor * matrix[i + 1][0];
			matrix[i][2] = 0.0;
			results[i] -= factor * results[i + 1];
		}

		double[] secondDerivatives = new double[points.length];
		for (int i = 0; i < points.length; i++) {
			secondDerivatives[i] = results[i] / matrix[i][1];
		}

		return secondDerivatives;
	}

	/**
	 * selectedIndex must fall within the presets list, with 0 for preset01; the bitmap is changed
	 * in place.
	 */
	public void applyPreset(final Bitmap bitmap, int selectedIndex) {

		renderHdr(bitmap, (HdrParameter) this.presets
				.get(selectedIndex));
	}

	/**
	 * Loads the presets in resource order, preset01 at index 0 through preset49 at 48. Each load
	 * also builds that preset's lookup tables.
	 */
	public static ArrayList loadPresets(Context context) {
		ArrayList presets = new ArrayList();
		new HdrParameter();

		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset01));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset02));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset03));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset04));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset05));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset06));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset07));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset08));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset09));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset10));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset11));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset12));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset13));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset14));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset15));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset16));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset17));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset18));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset19));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset20));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset21));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset22));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset23));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset24));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset25));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset26));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset27));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset28));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset29));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset30));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset31));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset32));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset33));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset34));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset35));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset36));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset37));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset38));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset39));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset40));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset41));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset42));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset43));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset44));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset45));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset46));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset47));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset48));
		presets.add(HdrParameter.loadFromRaw(context,
				R.raw.hdr_preset49));
		return presets;
	}

}
