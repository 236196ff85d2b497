package com;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest under the name the code imports. */
public class AdRequest extends n2 {
    public static class Builder extends n2.a {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        @Override
        public Builder b(Class<?> adapterClass, Bundle extras) {
            return addNetworkExtrasBundle(adapterClass, extras);
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
