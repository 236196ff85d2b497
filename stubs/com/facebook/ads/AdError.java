package com.facebook.ads;

/** Stand-in for Facebook Audience Network's AdError: the one "no fill" error the stand-ins report. */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
