package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        long field2 = 0L;
        long field3 = 0L;
        long field6 = 0L;
        String field4 = null;
        String field5 = null;
        // Fields are read by their id until the end of the object is reached.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            if (c != '\u0006') {
                                SafeParcelReader.A(readInt, parcel);
                                continue;
                            }
                            field6 = SafeParcelReader.x(readInt, parcel);
                            continue;
                        }
                        field5 = SafeParcelReader.h(readInt, parcel);
                        continue;
                    }
                    field4 = SafeParcelReader.h(readInt, parcel);
                    continue;
                }
                field3 = SafeParcelReader.x(readInt, parcel);
                continue;
            }
            field2 = SafeParcelReader.x(readInt, parcel);
        }
        SafeParcelReader.m(end, parcel);
        return new AdBreakStatus(field2, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakStatus[size];
    }
}
