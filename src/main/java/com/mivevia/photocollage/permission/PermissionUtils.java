/*
 * Holds a logging hook that does nothing and a serializable set of titles, messages and cancel
 * flags for permission dialogs.
 */
package com.mivevia.photocollage.permission;

import java.io.Serializable;

public abstract class PermissionUtils {

    // Logging is disabled.
    public static void log(String message) {
    }


    public static class PermissionDialogConfig implements Serializable {

        /**
         * The defaults are fixed English strings; the fields are public and mutable, so callers
         * override them by assigning directly.
         */
        public String settingsButtonText = "Settings";
        public String rationaleTitle = "Permissions Required";
        public String deniedTitle = "Permissions Required";
        public String deniedMessage = "Required permission(s) have been set not to ask again! Please provide them from settings.";
        public boolean cancelable = true;
        public boolean finishOnCancel = false;
    }
}
