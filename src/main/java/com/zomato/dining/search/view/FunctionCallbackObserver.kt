package com.zomato.dining.search.view

import com.zomato.lifecycle.Observer2

// Forwards every observed value to [callback]; [kind] only tells the call sites apart.
class FunctionCallbackObserver(
    val callback: Function1<Any?, Unit>,
    val kind: Int,
) : Observer2<Any?> {
    /**
     * Every kind, null values included, reaches callback the same way.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0,
            1,
            -> callback.invoke(value)

            else -> callback.invoke(value)
        }
    }
}
