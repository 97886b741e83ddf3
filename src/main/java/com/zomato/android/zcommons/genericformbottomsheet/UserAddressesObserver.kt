/*
 * Dispatches an observed value by caseIndex. Indexes 0 to 7 hand it to target cast as a
 * one-argument function. Any other index discards the value and calls fetchAddresses() on target
 * as a UserAddressesActivity, so each delivery on that branch triggers a fetch, even a null one.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.lifecycle.Observer2

class UserAddressesObserver(val target: Any, val caseIndex: Int) : Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> (target as Function1<Any?, Any?>).invoke(value)
            1 -> (target as Function1<Any?, Any?>).invoke(value)
            2 -> (target as Function1<Any?, Any?>).invoke(value)
            3 -> (target as Function1<Any?, Any?>).invoke(value)
            4 -> (target as Function1<Any?, Any?>).invoke(value)
            5 -> (target as Function1<Any?, Any?>).invoke(value)
            6 -> (target as Function1<Any?, Any?>).invoke(value)
            7 -> (target as Function1<Any?, Any?>).invoke(value)
            else -> (target as UserAddressesActivity).fetchAddresses()
        }
    }
}
