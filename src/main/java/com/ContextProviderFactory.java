/*
 * Builds a new ClientHandle on every get() call from a Context, a ClientSettings and version info
 * drawn from three injected providers; the factory keeps no other state.
 */
package com;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ContextProviderFactory implements Provider {
    public final DependencyProvider contextProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider versionProvider;

    public ContextProviderFactory(
            DependencyProvider contextProvider,
            DependencyProvider settingsProvider,
            DependencyProvider versionProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object get() {
        // The version provider is cast to VersionProvider and queried directly rather than through
        // get(), so it must implement that type or this throws ClassCastException.
        return new ClientHandle(
                (Context) this.contextProvider.get(),
                (ClientSettings) this.settingsProvider.get(),
                ((VersionProvider) this.versionProvider).getVersionInfo());
    }
}
