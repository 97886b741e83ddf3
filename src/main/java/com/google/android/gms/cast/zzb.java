package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        long field2 = 0L;
        long field4 = 0L;
        String field3 = null;
        String[] field6 = null;
        boolean field5 = false;
        boolean field7 = false;
        boolean field8 = false;
        // Fields are read by their id until the end of the object is reached.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    field2 = SafeParcelReader.x(readInt, parcel);
                    continue;
                case '\u0003':
                    field3 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u0004':
                    field4 = SafeParcelReader.x(readInt, parcel);
                    continue;
                case '\u0005':
                    field5 = SafeParcelReader.n(readInt, parcel);
                    continue;
                case '\u0006':
                    field6 = SafeParcelReader.i(readInt, parcel);
                    continue;
                case '\u0007':
                    field7 = SafeParcelReader.n(readInt, parcel);
                    continue;
                case '\b':
                    field8 = SafeParcelReader.n(readInt, parcel);
                    continue;
                default:
                    SafeParcelReader.A(readInt, parcel);
                    continue;
            }
        }
        SafeParcelReader.m(end, parcel);
        return new AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakInfo[size];
    }
}
