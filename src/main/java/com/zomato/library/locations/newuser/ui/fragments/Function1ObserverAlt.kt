package com.zomato.library.locations.newuser.ui.fragments

import com.zomato.lifecycle.Observer2

/**
 * Observer that forwards every value to [function]; [type] tells the owning screen apart.
 */
class Function1ObserverAlt(
    val function: Function1<Any?, Unit>,
    val type: Int,
) : Observer2<Any?> {
    /**
     * Every type value, 0 or not, forwards value to function unchanged, null included.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
