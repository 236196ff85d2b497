/*
 * Rebuilds zzew objects from a Parcel and allocates zzew arrays of the requested size, as
 * Parcelable.Creator requires.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzew;

public final class ParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzew(parcel, null);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzew[i];
    }
}
