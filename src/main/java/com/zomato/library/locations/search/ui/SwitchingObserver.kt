/*
 * An Observer2 that passes each value, including null, to the callback; every kind value takes the
 * same path.
 */
package com.zomato.library.locations.search.ui

import com.zomato.lifecycle.Observer2

class SwitchingObserver<T>(val callback: Function1<T?, Unit>, val kind: Int) : Observer2<T?> {
    override fun onChanged(value: T?) {
        when (kind) {
            0 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
