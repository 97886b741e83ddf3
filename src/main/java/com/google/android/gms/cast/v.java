/*
 * Applies a new application status string to the session. The listener is told when the string
 * changed, or when this is the first update since n was last set.
 */
package com.google.android.gms.cast;

public final class v implements Runnable {
    public final C a;
    public final com.google.android.gms.cast.internal.zza b;

    public v(C holder, com.google.android.gms.cast.internal.zza status) {
        this.a = holder;
        b = status;
    }

    @Override
    public final void run() {
        D session = this.a.a;
        com.google.android.gms.cast.internal.b_2 logger = D.G;
        String newStatus = b.a;
        boolean changed;
        if (!com.google.android.gms.cast.internal.a_2.e(newStatus, session.u)) {
            session.u = newStatus;
            changed = true;
        } else {
            changed = false;
        }
        D.G.a("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, session.n);
        Cast.Listener listener = session.D;
        if (listener != null && (changed || session.n)) {
            listener.d();
        }
        // Clearing n means later identical strings no longer notify.
        session.n = false;
    }
}
