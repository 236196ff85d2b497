/*
 * Keeps one process-wide ServiceLocator, built from the application context on the first
 * getInstance call under the class lock; later calls return it and ignore their context.
 */
package com;

import android.app.Application;
import android.content.Context;

public abstract class ServiceLocator {

    public static ServiceLocator instance;

    public static ServiceLocator getInstance(Context context) {
        ServiceLocator serviceLocator;
        synchronized (ServiceLocator.class) {
            if (instance == null) {
                ServiceLocatorBuilder builder = new ServiceLocatorBuilder(null);
                // getApplicationContext must return an Application, or this cast throws
                // ClassCastException.
                builder.setApplication((Application) context.getApplicationContext());
                instance = builder.build();
            }
            serviceLocator = instance;
        }
        return serviceLocator;
    }

    public abstract SettingsStore getSettingsStore();

    public abstract EventTracker getEventTracker();
}
