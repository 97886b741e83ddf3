/*
 * Forwards each observed value, null included, unchanged to the wrapped callback. Every branch of
 * the when makes the same call, so caseIndex never changes what happens.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.lifecycle.Observer2

class Function1DispatchObserver(val callback: Function1<Any?, Unit>, val caseIndex: Int) :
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
            else -> {
                callback.invoke(o)
            }
        }
    }
}
