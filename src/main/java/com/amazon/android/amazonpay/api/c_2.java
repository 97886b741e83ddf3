package com.amazon.android.amazonpay.api;

/**
 * A runnable that shuts down the executor held by {@link d_2}.
 */
public final class c_2 implements Runnable {

    /**
     * Holds no state, so one instance can serve every shutdown request.
     */
    @Override
    public final void run() {
        d_2.a.shutdown();
    }
}
