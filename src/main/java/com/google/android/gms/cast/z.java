/*
 * Sets the session's F to 3 and hands the reason to c on each callback in E, iterating while
 * holding E's lock.
 */
package com.google.android.gms.cast;

import java.util.List;

public final class z implements Runnable {
    public final C a;
    public final int b;

    public z(C holder, int reason) {
        this.a = holder;
        this.b = reason;
    }

    @Override
    public final void run() {
        C holder = this.a;
        int reason = this.b;
        D session = holder.a;
        session.F = 3;
        synchronized (session.E) {
            for (zzq callback : (List<zzq>) holder.a.E) {
                callback.c(reason);
            }
        }
    }
}
