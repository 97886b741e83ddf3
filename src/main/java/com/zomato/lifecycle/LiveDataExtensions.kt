package com.zomato.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Remembers the wrapper registered for each forever observer so that it can be removed later.
@JvmField
val observerRefs: WeakHashMap<Observer2<*>, WeakReference<Observer<*>>> = WeakHashMap()

/**
 * The lambda wraps the Observer2, so the source can only be removed through the LiveData handle,
 * not the observer.
 */
fun <T, S> MediatorLiveData<T>.addSourceObserver(source: LiveData<S>, onChanged: Observer2<in S>) {
    this.addSource(source) { onChanged.onChanged(it) }
}

/** The same, called with the mediator as its first argument. */
@JvmName("addSourceObserverTo")
fun <T, S> addSourceObserver(mediator: MediatorLiveData<T>, source: LiveData<S>, onChanged: Observer2<in S>) {
    mediator.addSourceObserver(source, onChanged)
}

/**
 * Each call makes a fresh wrapper; registering the same observer twice overwrites the map entry,
 * so only the latest wrapper stays removable.
 */
fun <T> LiveData<T>.observeForever(observer: Observer2<in T>) {
    val o = ForeverObserver(observer)
    // The map holds the wrapper only weakly, while LiveData holds it strongly until it is removed.
    observerRefs[observer] = WeakReference(o)
    observeForever(o)
}

/**
 * No wrapper is recorded here, so removeObserver below cannot detach it; the owner's lifecycle
 * does that.
 */
fun <T> LiveData<T>.observeWithOwner(owner: LifecycleOwner, observer: Observer2<in T>) {
    this.observe(owner, OwnerObserver(observer))
}

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.removeObserver(observer: Observer2<in T>) {
    (observerRefs[observer]?.get() as Observer<in T>?)?.let {
        // Does nothing when the observer was never registered through observeForever or its
        // wrapper has been collected.
        removeObserver(it)
    }
}
