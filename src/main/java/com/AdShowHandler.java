/*
 * Shows a loaded ad through a mediation adapter, picking the adapter call by the ad type's
 * ordinal. Any throwable or a false result becomes an AdShowException. After a successful show it
 * may notify the listener given to setListener.
 */
package com;

import android.content.Context;

public final class AdShowHandler implements AdShowable {
    public AdShowListener listener = null;
    public final AdConfiguration config;
    public final MediationAdapter adapter;
    public final AdType adType;

    public AdShowHandler(AdConfiguration config, MediationAdapter adapter, AdType adType) {
        this.config = config;
        this.adapter = adapter;
        this.adType = adType;
    }

    @Override
    public final void showAd(boolean immersive, Context context, AdShowInfo info) throws AdShowException {
        boolean shown;
        try {
            int ordinal = this.adType.ordinal();
            shown = false;
            // Ordinals 1, 2 and 5 map to the three adapter calls. Any other ordinal leaves shown
            // false, so the call ends in the failure exception below.
            if (ordinal == 1) {
                shown = this.adapter.showInterstitial(RemoteWrapper.wrap(context));
            } else if (ordinal == 2) {
                shown = this.adapter.showRewarded(RemoteWrapper.wrap(context));
            } else if (ordinal == 5) {
                shown = this.adapter.showAppOpen(RemoteWrapper.wrap(context));
            }
        } catch (Throwable th) {
            throw new AdShowException(th);
        }
        if (!shown) {
            throw new AdShowException("Adapter failed to show.");
        }
        // The listener fires only when it is set, the callback flag reads false and config.mode is
        // 2.
        if (this.listener == null || (Boolean) FlagRegistry.get().read(AdFlagDefs.showCallbackDisabled) || this.config.mode != 2) {
            return;
        }
        this.listener.onShown();
    }

    public final void setListener(AdShowListener listener) {
        this.listener = listener;
    }
}
