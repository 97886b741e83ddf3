/*
 * Sends transaction 12 with the namespace string and then, when a callback is given, a second
 * transaction 11 with the same namespace, and completes the task with null. Like its sibling, it
 * refuses to run while the session's F is 1.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class t implements com.google.android.gms.common.api.internal.RemoteCall {
    public final D a;
    public final String b;
    public final Cast.c_2 c;

    public t(D session, String namespace, Cast.c_2 callback) {
        this.a = session;
        this.b = namespace;
        c = callback;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        com.google.android.gms.common.internal.BaseGmsClient baseClient = (com.google.android.gms.cast.internal.H) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        com.google.android.gms.common.internal.Preconditions.checkState(a.F != 1, "Not active connection");
        com.google.android.gms.internal.cast.a_2 service = (com.google.android.gms.cast.internal.d_2) baseClient.x();
        Parcel parcel = service.Y();
        String namespace = this.b;
        parcel.writeString(namespace);
        // Transaction 12 is sent before the callback check, so a null callback still produces this
        // call.
        service.L0(12, parcel);
        if (c != null) {
            // A fresh parcel is taken from Y for the second call, rather than reusing the first
            // one.
            com.google.android.gms.internal.cast.a_2 secondService = (com.google.android.gms.cast.internal.d_2) baseClient.x();
            Parcel secondParcel = secondService.Y();
            secondParcel.writeString(namespace);
            secondService.L0(11, secondParcel);
        }
        source.b(null);
    }
}
