/*
 * Passes every observed value, null included, straight to the wrapped callback. All five branches
 * of the when, including else, make the same call, so no value of caseIndex leads to different
 * behaviour.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.lifecycle.Observer2

class Function1MultiObserver(val callback: Function1<Any?, Unit>, val caseIndex: Int) :
    Observer2<Any?> {
    override fun onChanged(o: Any?) {
        when (caseIndex) {
            0 -> {
                callback.invoke(o)
            }
            1 -> {
                callback.invoke(o)
            }
            2 -> {
                callback.invoke(o)
            }
            3 -> {
                callback.invoke(o)
            }
            else -> {
                callback.invoke(o)
            }
        }
    }
}
