/*
 * Forwards each observed value to the callback unchanged. Kinds 0, 1, 2 and every other kind make
 * the same call, so kind does not affect delivery.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.lifecycle.Observer2

class ObserverDispatcher(val callback: (Any?) -> Unit, val kind: Int): Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback.invoke(value)
            }
            1 -> {
                callback.invoke(value)
            }
            2 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
