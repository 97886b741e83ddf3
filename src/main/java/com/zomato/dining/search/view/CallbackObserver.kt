/*
 * Adapts a plain lambda to Observer2: each emitted value goes straight to callback. Every branch
 * of the observerType switch calls it with the value unchanged.
 */
package com.zomato.dining.search.view

import com.zomato.lifecycle.Observer2

class CallbackObserver(
    private val callback: (Any?) -> Unit,
    private val observerType: Int // 0 = DiningSearchV14Fragment, 1 = NewUserLocationFragment, else GiftCardOrderHistoryFragment
) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (observerType) {
            0 -> {
                // DiningSearchV14Fragment
                callback(value)
            }
            1 -> {
                // NewUserLocationFragment
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
