/*
 * Observer2 that passes each changed value to the wrapped function; every branch on type,
 * including the else, makes the same call.
 */
package com.zomato.android.zcommons.dialogs

import com.zomato.lifecycle.Observer2

class FunctionObserverB(private val function: (Any?) -> Unit, private val type: Int): Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            1 -> function(value)

            0 -> function(value)

            2 -> function(value)

            3 -> function(value)

            else -> function.invoke(value)
        }
    }
}
