/*
 * Holds the settings of one HDR preset: plasma overlay values, tone values, four curves as control
 * points, and the four 256-entry tables built from them. loadFromRaw reads a raw resource as JSON
 * into an instance, sets the region and two flags to -1 and builds the tables.
 * HdrLightHelper.renderHdr then reads the fields. The no-argument constructor sets defaults
 * through resetDefaults, and writeToParcel writes the fields in a fixed order.
 */
package com.mivevia.photocollage.piceditor.photoeffectparam;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;

public class HdrParameter implements Parcelable {
	/**
	 * Parcelable rebuilds instances through this creator, which hands the parcel to
	 * HdrParameter(Parcel).
	 */
	public static final Parcelable.Creator<HdrParameter> CREATOR = new ParcelCreator();
	public float blendRatio;
	public float blurRadius;
	public MyPoint[] curveBlue;
	public MyPoint[] curveGreen;
	public MyPoint[] curveMaster;
	public MyPoint[] curveRed;
	public float detailAmount;
	public float exposureValue;
	public float gammaValue;
	public float hueValue;
	public int levelMode;
	public float lightnessValue;
	public int lutMax;
	public int modeA;
	public int modeB;
	public int modeC;
	public int plasmaHeight;
	public float plasmaFactorX;
	public float plasmaFactorY;
	public int plasmaSeed;
	public float plasmaScale;
	public int plasmaType;
	public int plasmaWidth;
	public float saturationValue;
	public int shadowLevel;
	/**
	 * Used as the plasma amplitude, the most levels a channel moves in renderHdr.
	 */
	public float tintSize;
	public int contrastLevel;
	public int brightnessLevel;
	/**
	 * Left and top of the tone region; a negative value, as loadFromRaw sets, makes
	 * applyAdjustment use the whole bitmap.
	 */
	public int offsetX;
	public int offsetY;
	/**
	 * Tone strength in fiftieths; getAdjustScale turns it into the mix factor.
	 */
	public int adjustStrength;

	public int cropMode;
	public int passFlag;
	
	
	public static class ParcelCreator implements
			android.os.Parcelable.Creator<HdrParameter> {

		@Override
		public HdrParameter createFromParcel(Parcel parcel) {
			return new HdrParameter(parcel);
		}

		@Override
		public HdrParameter[] newArray(int size) {
			return new HdrParameter[size];
		}

		public ParcelCreator() {
		}
	}


	/**
	 * Reads the whole resource into one string, joining lines with no separator, and parses it
	 * with Gson.
	 */
	public static HdrParameter loadFromRaw(Context context, int rawResourceId) {
		HdrParameter loadedParam = null;

		 try {
	            DataInputStream in = new DataInputStream(context.getResources().openRawResource(rawResourceId));

	            BufferedReader br = new BufferedReader(new InputStreamReader(in));
	            String strLine = "";
	            String tempLine = "";

	            while ((tempLine = br.readLine()) != null) {
	                strLine = strLine + tempLine;
	            }

	            in.close();
	            Gson parser = new Gson();
	            // Gson creates the object through the no-argument constructor, so fields absent
	            // from the JSON keep the values from resetDefaults.
	            loadedParam = (HdrParameter) parser.fromJson(strLine, HdrParameter.class);
	            
	            
	        } catch (Exception e) {
	            System.err.println("Error: " + e.getMessage());
	        }

		 // These -1 values override any that came from the JSON.
		 loadedParam.offsetX = -1;
			loadedParam.offsetY = -1;
			loadedParam.cropMode = -1;
			loadedParam.passFlag = -1;
			
			// The tables are built from the curves here, once, so rendering only indexes them.
			// Each call overwrites one table from one curve.
			HdrLightHelper.buildCurveLut(loadedParam.curveBlue,  loadedParam.blueLut);
			HdrLightHelper.buildCurveLut(loadedParam.curveGreen, loadedParam.greenLut);
			HdrLightHelper.buildCurveLut(loadedParam.curveRed,   loadedParam.redLut);
			HdrLightHelper.buildCurveLut(loadedParam.curveMaster,loadedParam.masterLut);

		return loadedParam;
	}
	
	/**
	 * Indexed 0..255 by applyAdjustment after clamping.
	 */
	public int[] redLut = new int[256];
	public int[] greenLut = new int[256];
	public int[] blueLut = new int[256];
	public int[] masterLut = new int[256];
	
	/**
	 * 50 gives 1, the full tone result; 25 gives 0.5 and 100 gives 2.
	 */
	public float getAdjustScale() {
        return adjustStrength / 50.0F;
    }
	
	public HdrParameter() {
		resetDefaults();
	}

	/**
	 * Tone values are neutral (exposure, gamma and saturation 1, the rest 0). Local contrast is
	 * on, with detail 0.6, blend 0.85 and blur 20, and the plasma moves channels by up to 4
	 * levels.
	 */
	public void resetDefaults() {
		plasmaHeight = 100;
		plasmaWidth = 100;
		plasmaFactorX = 0.0F;
		plasmaFactorY = 0.0F;
		plasmaType = 0;
		plasmaScale = 30F;
		tintSize = 4F;
		plasmaSeed = 0;
		brightnessLevel = 0;
		contrastLevel = 0;
		levelMode = 0;
		lightnessValue = 0.0F;
		gammaValue = 1.0F;
		saturationValue = 1.0F;
		hueValue = 0.0F;
		exposureValue = 1.0F;
		shadowLevel = 0;
		blurRadius = 20F;
		blendRatio = 0.85F;
		detailAmount = 0.6F;
		modeA = 0;
		modeB = 0;
		modeC = 0;

		// A curve from (0,0) to (256,256) becomes the identity table, but only once buildCurveLut
		// runs on it; resetDefaults does not build the tables.
		curveMaster = new MyPoint[2];
		curveMaster[0] = new MyPoint(0, 0);
		curveMaster[1] = new MyPoint(256, 256);

		curveBlue = new MyPoint[2];
		curveBlue[0] = new MyPoint(0, 0);
		curveBlue[1] = new MyPoint(256, 256);

		curveGreen = new MyPoint[2];
		curveGreen[0] = new MyPoint(0, 0);
		curveGreen[1] = new MyPoint(256, 256);

		curveRed = new MyPoint[2];
		curveRed[0] = new MyPoint(0, 0);
		curveRed[1] = new MyPoint(256, 256);

		lutMax = 255;

		adjustStrength = 50;
		offsetX = 0;
		offsetY = 0;
		cropMode = 0;
		passFlag = 0;
	}



	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the points as one Parcelable array with flags 0; a null array adds nothing to the
	 * parcel.
	 */
	public void writeCurve(Parcel parcel, MyPoint apoint[]) {
		if (apoint != null) {
			Parcelable aparcelable[] = new Parcelable[apoint.length];
			for (int i = 0; i < apoint.length; i++) {
				aparcelable[i] = apoint[i];
			}

			parcel.writeParcelableArray(aparcelable, 0);
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(plasmaWidth);
		parcel.writeInt(plasmaHeight);
		parcel.writeFloat(plasmaFactorX);
		parcel.writeFloat(plasmaFactorY);
		parcel.writeInt(plasmaType);
		parcel.writeFloat(plasmaScale);
		parcel.writeFloat(tintSize);
		parcel.writeInt(plasmaSeed);
		parcel.writeInt(brightnessLevel);
		parcel.writeInt(contrastLevel);
		parcel.writeInt(levelMode);
		parcel.writeFloat(blurRadius);
		parcel.writeFloat(blendRatio);
		parcel.writeFloat(detailAmount);
		parcel.writeInt(shadowLevel);
		parcel.writeInt(lutMax);
		parcel.writeFloat(lightnessValue);
		parcel.writeFloat(gammaValue);
		parcel.writeFloat(saturationValue);
		parcel.writeFloat(hueValue);
		parcel.writeFloat(exposureValue);
		parcel.writeInt(modeA);
		parcel.writeInt(modeC);
		
		 writeCurve(parcel, this.curveMaster);
		 writeCurve(parcel, this.curveBlue);
		 writeCurve(parcel, this.curveGreen);
		 writeCurve(parcel, this.curveRed);
		
		parcel.writeInt(modeB);
		parcel.writeInt(adjustStrength);
		
		parcel.writeInt(offsetX);
		parcel.writeInt(offsetY);
		parcel.writeInt(cropMode);
		parcel.writeInt(passFlag);
	}

	public HdrParameter(Parcel parcel) {
		throw new UnsupportedOperationException(
				"Method not decompiled: com.mivevia.photocollage.editor.Effectparam.HdrParameter.<init>(android.os.Parcel):void");
	}


}
