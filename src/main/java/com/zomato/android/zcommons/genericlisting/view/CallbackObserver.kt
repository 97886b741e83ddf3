package com.zomato.android.zcommons.genericlisting.view

import com.zomato.lifecycle.Observer2

/**
 * The type is kept but never changes behaviour.
 */
class CallbackObserver<T>(
    val callback: (T) -> Unit,
    val type: Int
) : Observer2<T> {
    // Every type forwards the value to the callback unchanged.
    override fun onChanged(value: T) {
        callback(value)
    }
}
