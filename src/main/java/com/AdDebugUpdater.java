/*
 * When AdFlags.debugLogUpdate reads true, reads the device's global development-settings value. If
 * that value is on while ad debug logging is still off, it starts a refresh through
 * DebugSettingsClient and logs any failure of that task.
 */
package com;

import android.content.Context;
import android.provider.Settings;

public abstract class AdDebugUpdater {

    public static void updateEnablement(Context context) {
        Object state = AdDebugState.instance;
        if ((Boolean) AdFlags.debugLogUpdate.get()) {
            int developmentSettings;
            // A failure while reading the setting is logged and ends the call with no refresh.
            try {
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e) {
                AdLogger.warn("Fail to determine debug setting.", e);
                return;
            }
            if (developmentSettings != 0 && !AdDebugState.isDebugLoggingEnabled()) {
                PendingTask task = new DebugSettingsClient(context).refresh();
                AdLogger.info("Updating ad debug logging enablement.");
                TaskLogger.logOnFailure(task, "AdDebugLogUpdater.updateEnablement");
            }
        }
    }
}
