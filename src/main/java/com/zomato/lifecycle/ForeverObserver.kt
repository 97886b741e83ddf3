/*
 * Adapts an Observer2 into a LiveData Observer by forwarding each value.
 */
package com.zomato.lifecycle

import androidx.lifecycle.Observer

class ForeverObserver<T>(val observer: Observer2<in T>): Observer<T> {
    override fun onChanged(t: T) {
        observer.onChanged(t)
    }
}
