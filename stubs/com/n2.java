package com;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest (obfuscated name n2) and its builder n2.a. */
public class n2 {
    public static class a {
        /** addNetworkExtrasBundle; the stand-ins send no request, so extras are not kept. */
        public a b(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        /** build. */
        public n2 g() {
            return new n2();
        }
    }
}
