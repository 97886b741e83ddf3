/*
 * Adapts a one-argument function to Observer2: onChanged hands each delivered value, null
 * included, straight to callback, whatever caseIndex holds.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.lifecycle.Observer2

class Function1DispatchObserver(val callback: Function1<Any?, Unit>, val caseIndex: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            2 -> callback.invoke(value)
            3 -> callback.invoke(value)
            4 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
