package com;

/** Stand-in for Google Mobile Ads' AdError (obfuscated name h2): the message of an ad that failed. */
public class h2 {
    private final String message;

    public h2(String message) {
        this.message = message;
    }

    /** getMessage. */
    public String c() {
        return message;
    }
}
