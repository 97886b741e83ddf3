/*
 * Wraps a callback that takes a nullable value as an Observer2, so each value given to onChanged
 * reaches the callback unchanged, whatever kind is.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.lifecycle.Observer2

class ObserverDispatcher2<T>(
    private val callback: (T?) -> Unit,
    private val kind: Int,
) : Observer2<T> {
    override fun onChanged(value: T?) {
        // Every kind forwards the value to the callback.
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            else -> callback(value)
        }
    }
}
