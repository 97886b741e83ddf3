/*
 * Dispatches an observed value by caseIndex. Indexes 0 to 5 pass it to target cast as a
 * one-argument function. Any other index ignores the value and calls showProgress(true) on target
 * as a LocationSearchActivity.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.lifecycle.Observer2

class LocationSearchUnitObserver(val target: Any, val caseIndex: Int) : Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> (target as Function1<Any?, Any?>).invoke(value)
            1 -> (target as Function1<Any?, Any?>).invoke(value)
            2 -> (target as Function1<Any?, Any?>).invoke(value)
            3 -> (target as Function1<Any?, Any?>).invoke(value)
            4 -> (target as Function1<Any?, Any?>).invoke(value)
            5 -> (target as Function1<Any?, Any?>).invoke(value)
            else -> (target as LocationSearchActivity).showProgress(true)
        }
    }
}
