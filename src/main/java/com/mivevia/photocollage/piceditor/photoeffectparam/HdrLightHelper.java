package com.mivevia.photocollage.piceditor.photoeffectparam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.RawResourceIds;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Holds the HDR presets loaded from raw resources and turns a chosen preset into the two native
 * render passes.
 */
public class HdrLightHelper {
	public ArrayList presets;

	public HdrLightHelper(Context context) {
		this.presets = loadPresets(context);
	}

	public static native void applyAdjustment(Bitmap bitmap, int[] masterLut,
			int[] blueLut, int[] greenLut, int[] redLut, int brightness,
			int contrast, int levelMode, float lightness, float gamma,
			float saturation, float hue, float exposure, int shadowLevel,
			float detailAmount, float blurRadius, float blendRatio, int left,
			int top, int right, int bottom, float strength);

	/**
	 * Fills lutOutput with a natural cubic spline through the control points, rounded and clamped
	 * to 0..255. Points need strictly increasing x, and lutOutput needs at least 256 entries. With
	 * only one point nothing is written. With the default curve (0,0)-(256,256) both second
	 * derivatives are 0, so lut[x] = x.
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
				// t runs from 0 up to just below 1 across the segment. x == p1.x is written by the
				// next segment or by the tail fill. For example, x = 128 between (0,0) and
				// (256,256) gives t = 0.5.
				double t = (double) (x - p0.x) / (p1.x - p0.x);
				double A = 1.0 - t;
				// Cubic spline in second-derivative form. When both second derivatives are 0, this
				// reduces to linear interpolation.
				double y = A * p0.y + t * p1.y + ((p1.x - p0.x) * (p1.x - p0.x))
						/ 6.0
						* ((A * A * A - A) * secondDerivatives[segment] + (t * t
								* t - t)
								* secondDerivatives[segment + 1]);

				// Indices of 256 and above are dropped, so a curve may end at x = 256 without
				// overrunning the table.
				if (x < 256) {
					// The clamp is needed because a spline can overshoot past its control points'
					// y values.
					lutOutput[x] = (int) Math.round(y);
					if (lutOutput[x] < 0)
						lutOutput[x] = 0;
					if (lutOutput[x] > 255)
						lutOutput[x] = 255;
				}
			}

			// Fill p1.x .. 255
			if (segment == controlPoints.length - 2 && p1.x < 255) {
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

	public static native void renderPlasma2(Bitmap bitmap, int width,
			int height, float posX, float posY, int mode, float scale,
			float amplitude, int seed);

	/**
	 * The plasma pass runs first, and the adjustment pass then works on the same bitmap. The
	 * region runs from the offset to the offset plus the bitmap size. Strength is adjustStrength /
	 * 50, so 50 gives 1.0.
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
	 * Solves the tridiagonal system for the spline's second derivatives. The first and last rows
	 * are 1 with result 0, so both ends have zero curvature. For (0,0),(128,64),(256,256), row 1
	 * is 21.33, 85.33, 21.33 with result 192/128 - 64/128 = 1.0, giving M1 = 1/85.33 ≈ 0.0117.
	 */
	public static double[] solveSplineSecondDerivs(MyPoint... points) {
		double[][] matrix = new double[points.length][3];
		double[] results = new double[points.length];

		matrix[0][1] = 1.0;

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
	 * selectedIndex must lie in 0..48 for the 49 loaded presets, or ArrayList.get throws
	 * IndexOutOfBoundsException.
	 */
	public void applyPreset(final Bitmap bitmap, int selectedIndex) {

		renderHdr(bitmap, (HdrParameter) this.presets
				.get(selectedIndex));
	}

	/**
	 * Presets are added in fixed numeric order, so list index = preset number - 1. applyPreset's
	 * index relies on this order.
	 */
	public static ArrayList loadPresets(Context context) {
		ArrayList presets = new ArrayList();
		new HdrParameter();

		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset01));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset02));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset03));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset04));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset05));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset06));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset07));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset08));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset09));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset10));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset11));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset12));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset13));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset14));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset15));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset16));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset17));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset18));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset19));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset20));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset21));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset22));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset23));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset24));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset25));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset26));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset27));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset28));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset29));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset30));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset31));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset32));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset33));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset34));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset35));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset36));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset37));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset38));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset39));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset40));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset41));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset42));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset43));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset44));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset45));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset46));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset47));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset48));
		presets.add(HdrParameter.loadFromRaw(context,
				RawResourceIds.hdrPreset49));
		return presets;
	}

}
