package com;

/** Stand-in for Google Mobile Ads' LoadAdError (obfuscated name fa0). */
public class fa0 extends h2 {
    public fa0(String message) {
        super(message);
    }
}
