package com.zomato.library.locations.address.activity

import com.zomato.lifecycle.Observer

/**
 * Wraps a function as an observer; every kind value forwards the data unchanged.
 */
class FunctionObserver(val function: Function1<Any?, Unit>,
                       val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Every kind forwards the observed value to the wrapped function
        when (kind) {
            0 -> function(data)
            else -> function(data)
        }
    }
}
