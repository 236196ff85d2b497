/*
 * Rebuilds zzfof objects from a Parcel laid out as tagged fields. Field 1 is an int, fields 2 and
 * 3 are strings, and any other field is skipped.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfof;

public final class IntStringPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset where this object's data stops; the loop reads field headers until the
        // parcel position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String second = null;
        String first = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                number = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                first = ParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                second = ParcelReader.createString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel keep their defaults of 0 and null.
        return new zzfof(number, first, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzfof[i];
    }
}
