/*
 * Adapts a plain Kotlin function to the Observer2 interface, forwarding each changed value to that
 * function whatever sourceId holds.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.lifecycle.Observer2

class LifecycleObserverAdapter<T>(private val function: (T) -> Unit, private val sourceId: Int) : Observer2<T> {
    override fun onChanged(t: T) {
        when (sourceId) {
            // ChatFormFragment
            0 -> function(t)
            // PaymentOptionsBottomSheet
            else -> function(t)
        }
    }
}
