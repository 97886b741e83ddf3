package com.zomato.android.zcommons.genericlisting.view

import com.zomato.lifecycle.Observer2

class DelegateObserver<T, R>(
    val callback: (R) -> Unit,
    val type: Int
) : Observer2<T> {
    // Every type forwards the value to the callback unchanged.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // The cast is unchecked; a wrong R surfaces later inside the callback.
        callback(value as R)
    }
}
