package com.application.zomato.gooutandroid.genericListing

import androidx.lifecycle.Observer
import com.zomato.lifecycle.Observer2

// Observer shared by several call sites; kind selects what a change does.
class DispatchingObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 0 ignores the value and reloads the fragment. Any other kind forwards the value. A
        // target of the wrong type throws ClassCastException.
        when (kind) {
            0 -> (target as GenericListingFragment).loadListing()
            else -> (target as Observer2<Any?>).onChanged(value)
        }
    }
}
