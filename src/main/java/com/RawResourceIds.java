package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class RawResourceIds {
    public static final int hdrPreset01 = R.raw.hdr_preset01;
    public static final int hdrPreset02 = R.raw.hdr_preset02;
    public static final int hdrPreset03 = R.raw.hdr_preset03;
    public static final int hdrPreset04 = R.raw.hdr_preset04;
    public static final int hdrPreset05 = R.raw.hdr_preset05;
    public static final int hdrPreset06 = R.raw.hdr_preset06;
    public static final int hdrPreset07 = R.raw.hdr_preset07;
    public static final int hdrPreset08 = R.raw.hdr_preset08;
    public static final int hdrPreset09 = R.raw.hdr_preset09;
    public static final int hdrPreset10 = R.raw.hdr_preset10;
    public static final int hdrPreset11 = R.raw.hdr_preset11;
    public static final int hdrPreset12 = R.raw.hdr_preset12;
    public static final int hdrPreset13 = R.raw.hdr_preset13;
    public static final int hdrPreset14 = R.raw.hdr_preset14;
    public static final int hdrPreset15 = R.raw.hdr_preset15;
    public static final int hdrPreset16 = R.raw.hdr_preset16;
    public static final int hdrPreset17 = R.raw.hdr_preset17;
    public static final int hdrPreset18 = R.raw.hdr_preset18;
    public static final int hdrPreset19 = R.raw.hdr_preset19;
    public static final int hdrPreset20 = R.raw.hdr_preset20;
    public static final int hdrPreset21 = R.raw.hdr_preset21;
    public static final int hdrPreset22 = R.raw.hdr_preset22;
    public static final int hdrPreset23 = R.raw.hdr_preset23;
    public static final int hdrPreset24 = R.raw.hdr_preset24;
    public static final int hdrPreset25 = R.raw.hdr_preset25;
    public static final int hdrPreset26 = R.raw.hdr_preset26;
    public static final int hdrPreset27 = R.raw.hdr_preset27;
    public static final int hdrPreset28 = R.raw.hdr_preset28;
    public static final int hdrPreset29 = R.raw.hdr_preset29;
    public static final int hdrPreset30 = R.raw.hdr_preset30;
    public static final int hdrPreset31 = R.raw.hdr_preset31;
    public static final int hdrPreset32 = R.raw.hdr_preset32;
    public static final int hdrPreset33 = R.raw.hdr_preset33;
    public static final int hdrPreset34 = R.raw.hdr_preset34;
    public static final int hdrPreset35 = R.raw.hdr_preset35;
    public static final int hdrPreset36 = R.raw.hdr_preset36;
    public static final int hdrPreset37 = R.raw.hdr_preset37;
    public static final int hdrPreset38 = R.raw.hdr_preset38;
    public static final int hdrPreset39 = R.raw.hdr_preset39;
    public static final int hdrPreset40 = R.raw.hdr_preset40;
    public static final int hdrPreset41 = R.raw.hdr_preset41;
    public static final int hdrPreset42 = R.raw.hdr_preset42;
    public static final int hdrPreset43 = R.raw.hdr_preset43;
    public static final int hdrPreset44 = R.raw.hdr_preset44;
    public static final int hdrPreset45 = R.raw.hdr_preset45;
    public static final int hdrPreset46 = R.raw.hdr_preset46;
    public static final int hdrPreset47 = R.raw.hdr_preset47;
    public static final int hdrPreset48 = R.raw.hdr_preset48;
    public static final int hdrPreset49 = R.raw.hdr_preset49;
}
