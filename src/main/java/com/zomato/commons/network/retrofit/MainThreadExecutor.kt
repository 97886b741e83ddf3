/*
 * Executor that posts each runnable to a Handler on the main Looper, running them there in post
 * order.
 */
package com.zomato.commons.network.retrofit

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor: Executor {
    private val handler: Handler =
        Handler(
            Looper.getMainLooper()
        )

    override fun execute(r: Runnable) {
        handler.post(r)
    }
}
