/*
 * Decodes incoming Parcel transactions for the rewarded-ad load callback interface named in the
 * constructor and forwards each known op code to the matching callback.
 */
package com;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdLoadCallbackStub extends RemoteStub
        implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int opCode, Parcel data, Parcel reply, int flags) {
        // Code 1 has no payload; code 2 reads one int and code 3 a zze error, each followed by
        // finishRead before the callback runs.
        switch (opCode) {
            case 1 -> {
                onAdLoaded();
            }
            case 2 -> {
                int i = data.readInt();
                ParcelUtil.finishRead(data);
                onAdFailedToLoad(i);
            }
            case 3 -> {
                zze error =
                        (zze) ParcelUtil.readParcelable(data, zze.CREATOR);
                ParcelUtil.finishRead(data);
                onAdFailedToLoad(error);
            }
            // Unknown codes return false and leave reply untouched.
            default -> {
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }
}
