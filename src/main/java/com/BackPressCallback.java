package com;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback for the activity's OnBackPressedDispatcher. Screens override either
 * handleOnBackPressed or onBack.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        onBack();
    }

    public void onBack() {
    }
}
