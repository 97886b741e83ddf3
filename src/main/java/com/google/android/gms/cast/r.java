package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.K;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class r implements com.google.android.gms.common.api.internal.RemoteCall {
    public final D a;
    public final String b;
    public final String c;

    public r(D session, String applicationId, String sessionId, zzbu extra) {
        this.a = session;
        this.b = applicationId;
        this.c = sessionId;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        com.google.android.gms.common.internal.BaseGmsClient baseClient = (com.google.android.gms.cast.internal.H) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        D session = this.a;
        com.google.android.gms.common.internal.Preconditions.checkState(session.j(), "Not connected to device");
        com.google.android.gms.internal.cast.a_2 service = (com.google.android.gms.cast.internal.d_2) baseClient.x();
        Parcel parcel = service.Y();
        parcel.writeString(b);
        parcel.writeString(c);
        int ignored = K.a;
        parcel.writeInt(0);
        service.L0(14, parcel);
        // Only one pending task is kept; an earlier one is completed with an error code first.
        synchronized (session.r) {
            if (session.o != null) {
                session.i(2477);
            }
            session.o = source;
        }
    }
}
