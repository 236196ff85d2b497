package com;

/** Stand-in for Google Mobile Ads' LoadAdError: the one failure every ad stand-in reports (nothing is ever loaded). */
public class AdLoadFailure extends LoadAdError {
    public static final AdLoadFailure NO_FILL = new AdLoadFailure("No ad to show (ad stand-in).");

    public AdLoadFailure(String message) {
        super(message);
    }
}
