package com.zomato.commons.common

import androidx.lifecycle.Observer

/**
 * Observer of a [SingleLiveEvent]: runs [onEvent] once per value the event delivers, and skips the
 * null an event may carry when it only signals.
 */
class SingleLiveEventObserver<T>(private val onEvent: (T) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        value?.let(onEvent)
    }
}
