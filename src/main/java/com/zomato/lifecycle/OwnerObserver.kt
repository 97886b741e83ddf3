/*
 * Lets observeWithOwner attach an Observer2 to lifecycle-bound LiveData, forwarding each value.
 */
package com.zomato.lifecycle

import androidx.lifecycle.Observer

class OwnerObserver<T>(val observer: Observer2<in T>): Observer<T> {
    override fun onChanged(t: T) {
        observer.onChanged(t)
    }
}
