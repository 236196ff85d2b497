package com;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads' AdRequest in the form the collage editor's banners use. */
public class BannerRequest extends n2 {
    public static class Builder extends n2.a {
        public n2.a addNetworkExtras(Class<?> adapterClass, Bundle extras) {
            return b(adapterClass, extras);
        }

        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
