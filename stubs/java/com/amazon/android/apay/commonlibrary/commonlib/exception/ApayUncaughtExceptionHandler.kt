// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the crash hook the SDK screens install; it hands every
// crash on to the handler that was there before.
package com.amazon.android.apay.commonlibrary.commonlib.exception

import android.content.Context

class ApayUncaughtExceptionHandler(context: Context, private var stitchingId: String?) :
    Thread.UncaughtExceptionHandler {
    val prevDefaultExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setStitchingId(stitchingId: String?) {
        this.stitchingId = stitchingId
    }

    /** Restores the previous handler if this one is still installed. */
    fun tearDown() {
        if (Thread.getDefaultUncaughtExceptionHandler() === this) {
            Thread.setDefaultUncaughtExceptionHandler(prevDefaultExceptionHandler)
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        prevDefaultExceptionHandler?.uncaughtException(thread, throwable)
    }
}
