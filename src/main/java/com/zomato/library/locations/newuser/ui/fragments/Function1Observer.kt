package com.zomato.library.locations.newuser.ui.fragments

import com.zomato.lifecycle.Observer2

/**
 * Observer that forwards every value to [function]; [type] tells the owning screen apart.
 */
class Function1Observer(
    val function: Function1<Any?, Unit>,
    val type: Int,
) : Observer2<Any?> {
    /**
     * Both branches call function the same way, so every type value forwards value unchanged, null
     * included.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
