package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.lifecycle.Observer

/**
 * Observer that forwards every observed value to [callback], whatever the [kind].
 */
class FunctionObserver(val callback: (Any?) -> Unit, val kind: Int) : Observer<Any?> {

    /**
     * Every branch does the same call, so kind never changes the outcome.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            else -> callback(value)
        }
    }
}
