package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String field2 = null;
        String field3 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field12 = null;
        VastAdsRequest request = null;
        long field4 = 0L;
        long field11 = 0L;
        // Fields are read by their id until the end of the object is reached.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    field2 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u0003':
                    field3 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u0004':
                    field4 = SafeParcelReader.x(readInt, parcel);
                    continue;
                case '\u0005':
                    field5 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u0006':
                    field6 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u0007':
                    field7 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\b':
                    field8 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\t':
                    field9 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\n':
                    field10 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u000b':
                    field11 = SafeParcelReader.x(readInt, parcel);
                    continue;
                case '\f':
                    field12 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\r':
                    request = SafeParcelReader.g(parcel, readInt, VastAdsRequest.CREATOR);
                    continue;
                default:
                    SafeParcelReader.A(readInt, parcel);
                    continue;
            }
        }
        SafeParcelReader.m(end, parcel);
        return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                field12, request);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakClipInfo[size];
    }
}
