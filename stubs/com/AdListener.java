package com;

/** Stand-in for Google Mobile Ads' AdListener under the name the code imports. */
public abstract class AdListener extends j2 {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void f(fa0 error) {
        onAdFailedToLoad((LoadAdError) error);
    }
}
