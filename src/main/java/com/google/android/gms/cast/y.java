/*
 * Tears the session down with a reason code. Cached status fields go back to sentinels, F is set
 * to 1, every callback in E hears d(reason), and the key of the listener registered under
 * castDeviceControllerListenerKey is passed to c with 8415.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.internal.ListenerHolders;

import java.util.List;

public final class y implements Runnable {
    public final C a;
    public final int b;

    public y(C holder, int reason) {
        a = holder;
        this.b = reason;
    }

    @Override
    public final void run() {
        C holder = a;
        int reason = this.b;
        D session = holder.a;
        // Input and standby go to -1, so the first later status carrying any other value counts as
        // a change in x's comparisons.
        session.x = -1;
        session.y = -1;
        session.t = null;
        session.u = null;
        session.v = 0.0;
        session.k();
        session.w = false;
        session.z = null;
        D stateSession = holder.a;
        stateSession.F = 1;
        synchronized (stateSession.E) {
            for (zzq callback : (List<zzq>) holder.a.E) {
                callback.d(reason);
            }
        }
        holder.a.h();
        D listenerSession = holder.a;
        C listenerTarget = listenerSession.k;
        com.google.android.gms.common.api.internal.g_2.a_2 key = ListenerHolders.a(listenerSession.f, listenerTarget,
                "castDeviceControllerListenerKey").c;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(key, "Key must not be null");
        listenerSession.c(key, 8415);
    }
}
