package com;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Keeps track of the overlay panel the editor may show in its overlay container: a fragment in
 * that container. Back first goes to the overlay's own back stack, then closes the overlay.
 */
public class OverlayHelper {
    private static final String KEY_CONTAINER = "overlay_container_id";
    private int containerId;

    public void attach(FragmentActivity activity, ViewGroup layer, int containerId) {
        this.containerId = containerId;
    }

    private Fragment overlay(FragmentActivity activity) {
        return containerId == 0 ? null : activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Pops the overlay's own back stack, when it has one. */
    public boolean consumeBack(FragmentActivity activity) {
        Fragment fragment = overlay(activity);
        if (fragment != null && fragment.isVisible()) {
            FragmentManager children = fragment.getChildFragmentManager();
            if (children.getBackStackEntryCount() > 0) {
                children.popBackStack();
                return true;
            }
        }
        return false;
    }

    /** Removes the overlay when one is showing. */
    public boolean closeOverlay(FragmentActivity activity) {
        Fragment fragment = overlay(activity);
        if (fragment != null && fragment.isVisible()) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            return true;
        }
        return false;
    }

    public void saveState(Bundle outState, ViewGroup layer, Object extra) {
        outState.putInt(KEY_CONTAINER, containerId);
    }

    public void restoreState(FragmentActivity activity, Bundle savedState, ViewGroup layer, int containerId, Object extra) {
        this.containerId = savedState != null ? savedState.getInt(KEY_CONTAINER, containerId) : containerId;
    }
}
