/*
 * Forwards the stored int code to the session listener's b method.
 */
package com.google.android.gms.cast;

public final class w implements Runnable {
    public final C a;
    public final int b;

    public w(C holder, int code) {
        this.a = holder;
        this.b = code;
    }

    @Override
    public final void run() {
        a.a.D.b(b);
    }
}
