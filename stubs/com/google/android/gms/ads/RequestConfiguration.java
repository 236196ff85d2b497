package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' RequestConfiguration (no settings are used). */
public class RequestConfiguration {
    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
