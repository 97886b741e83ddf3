/*
 * Passes each changed value straight to the wrapped function; every type branch makes the same
 * call.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.lifecycle.Observer2

class FunctionObserver2(private val function: (T: Any?) -> Unit, private val type: Int) : Observer2<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> function(o)
            1 -> function(o)
            else -> function(o)
        }
    }
}
