package com;

/** Stand-in for Google Mobile Ads' LoadAdError under the name the code imports. */
public class LoadAdError extends fa0 {
    public LoadAdError(String message) {
        super(message);
    }
}
