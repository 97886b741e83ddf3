package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzci implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.B(parcel);
        String field2 = null;
        String field3 = null;
        ArrayList items = null;
        long field10 = 0L;
        int field4 = 0;
        int field7 = 0;
        int field9 = 0;
        boolean field11 = false;
        String field5 = null;
        MediaQueueContainerMetadata metadata = null;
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
                    field4 = SafeParcelReader.v(readInt, parcel);
                    continue;
                case '\u0005':
                    field5 = SafeParcelReader.h(readInt, parcel);
                    continue;
                case '\u0006':
                    metadata = SafeParcelReader.g(parcel, readInt, MediaQueueContainerMetadata.CREATOR);
                    continue;
                case '\u0007':
                    field7 = SafeParcelReader.v(readInt, parcel);
                    continue;
                case '\b':
                    items = SafeParcelReader.l(parcel, readInt, MediaQueueItem.CREATOR);
                    continue;
                case '\t':
                    field9 = SafeParcelReader.v(readInt, parcel);
                    continue;
                case '\n':
                    field10 = SafeParcelReader.x(readInt, parcel);
                    continue;
                case '\u000b':
                    field11 = SafeParcelReader.n(readInt, parcel);
                    continue;
                default:
                    SafeParcelReader.A(readInt, parcel);
                    continue;
            }
        }
        SafeParcelReader.m(end, parcel);
        MediaQueueData data = new MediaQueueData(0);
        data.a = field2;
        data.b = field3;
        data.c = field4;
        data.d = field5;
        data.e = metadata;
        data.f = field7;
        data.g = items;
        data.h = field9;
        data.i = field10;
        data.j = field11;
        return data;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueData[size];
    }
}
