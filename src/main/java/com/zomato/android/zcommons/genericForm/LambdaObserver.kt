package com.zomato.android.zcommons.genericForm

import com.zomato.lifecycle.Observer2

/**
 * Forwards every emitted value to [handler]; [type] identifies the screen that registered it.
 */
class LambdaObserver<T>(val handler: (T) -> Unit, val type: Int) : Observer2<Any?> {

    // Null values reach the handler too: the screens' handlers take nullable data (a page without a billboard).
    override fun onChanged(ts: Any?) {
        // The cast is unchecked under erasure, so a value of the wrong type fails inside handler,
        // not here.
        @Suppress("UNCHECKED_CAST")
        handler(ts as T)
    }
}
