/*
 * Forwards each value an Observer2 receives, including null, to the wrapped function.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

class FunctionObserver(
    private val function: (Any?)->Unit,
    private val kind: Int,
) : Observer2<Any?> {

    override fun onChanged(t: Any?) {
        when(kind) {
            0 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
