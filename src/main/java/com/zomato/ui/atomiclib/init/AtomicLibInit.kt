package com.zomato.ui.atomiclib.init

import android.content.Context

/**
 * The kit's application context and error logging (AtomicInit.kt) under the name some callers use.
 */
object AtomicLibInit {
    @JvmStatic
    val context: Context
        get() = com.zomato.ui.atomiclib.init.context

    @JvmStatic
    fun logException(throwable: Throwable?) = com.zomato.ui.atomiclib.init.logException(throwable)
}
