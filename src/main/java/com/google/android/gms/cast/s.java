/*
 * Sends one request over the service binder as transaction 12, carrying the namespace string, but
 * only when a callback was supplied. The task is then completed with null either way. The state
 * check fails while the session's F is 1, which the teardown runnable sets.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class s implements com.google.android.gms.common.api.internal.RemoteCall {
    public final D a;
    public final Cast.c_2 b;
    public final String c;

    public s(D session, Cast.c_2 callback, String namespace) {
        this.a = session;
        this.b = callback;
        c = namespace;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        com.google.android.gms.common.internal.BaseGmsClient baseClient = (com.google.android.gms.cast.internal.H) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        // checkState throws IllegalStateException when F is 1, so no parcel is built once y has
        // reset the session.
        com.google.android.gms.common.internal.Preconditions.checkState(a.F != 1, "Not active connection");
        if (b != null) {
            com.google.android.gms.internal.cast.a_2 service = (com.google.android.gms.cast.internal.d_2) baseClient.x();
            Parcel parcel = service.Y();
            parcel.writeString(c);
            service.L0(12, parcel);
        }
        // With a null callback nothing is sent, yet the task still succeeds.
        source.b(null);
    }
}
