package com.zomato.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Adds sources to a MediatorLiveData, replacing an earlier registration of the same source. */
object MediatorLiveDataUtils {

    @JvmStatic
    fun <T, S> addSource(mediator: MediatorLiveData<T>, source: LiveData<S>, onChanged: (S) -> Unit) {
        mediator.addSourceSafely(source, onChanged)
    }
}
