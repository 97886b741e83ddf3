/*
 * Relays each observed value to the callback without change. Kinds 0 through 3 and the fallback
 * branch all behave alike, so any kind delivers the same way.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.lifecycle.Observer2

class ResultObserver(private val callback: (Any?) -> Unit, private val kind: Int): Observer2<Any?> {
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
            3 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
