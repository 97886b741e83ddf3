/*
 * Relays each value from an Observer2 source to the callback as it is. The four branches keyed by
 * caseIndex are identical, so any index behaves the same.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.lifecycle.Observer2

class Function1Observer(val callback: Function1<Any?, Unit>, val caseIndex: Int) :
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
