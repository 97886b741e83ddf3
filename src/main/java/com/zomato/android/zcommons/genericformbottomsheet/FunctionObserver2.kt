/*
 * Observer2 that passes each changed value, null included, to callback; the branches differ only
 * in kind, and every branch, else included, makes that same call.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

class FunctionObserver2(val callback: (Any?) -> Unit, val kind: Int) :
    Observer2<Any> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            else -> callback(t)
        }
    }
}
