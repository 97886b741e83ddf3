/*
 * Wraps a function as an Observer2 so emitted values reach it.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

/**
 * Forwards each emitted value to [callback].
 */
internal class CallbackObserver(val callback: (Any?) -> Unit, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        // Every branch behaves identically; type does not change the result.
        when (type) {
            (0) -> callback(t)
            (1) -> callback(t)
            (2) -> callback(t)
            else -> callback(t)
        }
    }
}
