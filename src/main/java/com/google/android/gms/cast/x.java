/*
 * Merges one device status snapshot into the session's cached fields, then tells the listener
 * about each group that changed: metadata, volume together with the boolean w, active input, and
 * standby. While m is set, every group except metadata notifies even without a change; m is
 * cleared at the end. The z field is updated but never reported.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzab;

public final class x implements Runnable {
    public final C a;
    public final zzab b;

    public x(C holder, zzab status) {
        this.a = holder;
        b = status;
    }

    @Override
    public final void run() {
        D session = this.a.a;
        com.google.android.gms.cast.internal.b_2 initialLogger = D.G;
        zzab status = b;
        ApplicationMetadata metadata = status.d;
        boolean sameMetadata = com.google.android.gms.cast.internal.a_2.e(metadata, session.t);
        Cast.Listener listener = session.D;
        // Metadata is reported only on a change, whatever the state of m.
        if (!sameMetadata) {
            session.t = metadata;
            listener.c(metadata);
        }
        double volume = status.a;
        boolean volumeChanged;
        // A NaN volume leaves the cached one alone, and differences up to 1e-07 count as equal:
        // going from 0.5 to 0.50000005 differs by 5e-08, so no update happens.
        if (!Double.isNaN(volume) && Math.abs(volume - session.v) > 1e-07) {
            session.v = volume;
            volumeChanged = true;
        } else {
            volumeChanged = false;
        }
        boolean oldFlag = session.w;
        boolean newFlag = status.b;
        // A change in this boolean alone, with the volume unchanged, still fires the volume
        // callback through the same flag.
        if (newFlag != oldFlag) {
            session.w = newFlag;
            volumeChanged = true;
        }
        com.google.android.gms.cast.internal.b_2 logger = D.G;
        logger.a("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, session.m);
        if (listener != null && (volumeChanged || session.m)) {
            listener.g();
        }
        Double.isNaN(status.g);
        int oldInput = session.x;
        int newInput = status.c;
        boolean activeInputChanged;
        if (newInput != oldInput) {
            session.x = newInput;
            activeInputChanged = true;
        } else {
            activeInputChanged = false;
        }
        logger.a("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, session.m);
        if (listener != null && (activeInputChanged || session.m)) {
            // The listener gets the stored value, which equals newInput whenever a change was
            // applied.
            listener.a(session.x);
        }
        int oldStandby = session.y;
        int newStandby = status.e;
        boolean standbyChanged;
        if (newStandby != oldStandby) {
            session.y = newStandby;
            standbyChanged = true;
        } else {
            standbyChanged = false;
        }
        logger.a("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged, session.m);
        if (listener != null && (standbyChanged || session.m)) {
            listener.f(session.y);
        }
        zzav oldInfo = session.z;
        zzav newInfo = status.f;
        if (!com.google.android.gms.cast.internal.a_2.e(oldInfo, newInfo)) {
            session.z = newInfo;
        }
        session.m = false;
    }
}
