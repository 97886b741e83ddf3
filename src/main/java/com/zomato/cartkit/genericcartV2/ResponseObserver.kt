/*
 * Passes every observed value to the callback as it is. The kind chosen at construction only
 * selects among branches that all make the same call.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.lifecycle.Observer2

class ResponseObserver(private val callback: (Any?) -> Unit, private val kind: Int): Observer2<Any?> {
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
