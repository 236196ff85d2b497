package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError. */
public class LoadAdError extends AdError {
    /** The one failure every ad stand-in reports: nothing is ever loaded. */
    public static final LoadAdError NO_FILL = new LoadAdError("No ad to show (ad stand-in).");

    public LoadAdError(String message) {
        super(message);
    }
}
