/*
 * Forwards every observed value straight to the callback. Kinds 0 to 3 and every other kind take
 * the same call, so kind makes no difference to delivery.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.lifecycle.Observer2

class ExtendedObserverDispatcher(val callback: (Any?) -> Unit, val kind: Int): Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                callback.invoke(value)
            }
            1 -> {
                callback.invoke(value)
            }
            2 -> {
                callback.invoke(value)
            }
            3 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
