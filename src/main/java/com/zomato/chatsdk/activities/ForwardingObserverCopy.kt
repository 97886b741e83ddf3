/*
 * Observer that hands each changed value to its callback; every dispatchType, including 0, calls
 * it with the value unchanged.
 */
package com.zomato.chatsdk.activities

import com.zomato.lifecycle.Observer2

class ForwardingObserverCopy(
    private val callback: (Any?) -> Unit,
    private val dispatchType: Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
