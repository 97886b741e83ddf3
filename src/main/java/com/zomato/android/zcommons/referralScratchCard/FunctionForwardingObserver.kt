package com.zomato.android.zcommons.referralScratchCard

import com.zomato.lifecycle.Observer2

/**
 * Wraps a function as an Observer2; type is carried but does not change behaviour.
 */
class FunctionForwardingObserver(val function: Function1<Any?, *>, val type: Int) : Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        // Every type forwards the value unchanged
        function.invoke(obj)
    }
}
