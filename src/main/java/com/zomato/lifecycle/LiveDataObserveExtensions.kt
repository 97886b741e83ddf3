package com.zomato.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// The observe helpers the kits call by several names: with an owner the observer lives as long as the
// owner's lifecycle, without one it stays until removed.

fun <T> LiveData<T>.attachObserver(observer: Observer<in T>) {
    observeForever(observer)
}

fun <T> LiveData<T>.attachObserver(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

fun <T> LiveData<T>.observeSafe(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

fun <T> LiveData<T>.observeSafely(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

fun <T> LiveData<T>.observeInLifecycle(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

fun <T> LiveData<T>.observeOnLifecycle(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    observe(owner) { onChanged(it) }
}

fun <T> LiveData<T>.observeAlways(onChanged: (T) -> Unit) {
    observeForever { onChanged(it) }
}

/** observeWithOwner for a plain LiveData Observer; callers name the owner lifecycleOwner. */
fun <T> LiveData<T>.observeWithOwner(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    observe(lifecycleOwner, observer)
}

/** The same registration written with the LiveData as the first argument. */
@JvmName("observeLiveDataWithOwner")
fun <T> observeWithOwner(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
    liveData.observe(lifecycleOwner, observer)
}

fun <T> LiveData<T>.observeWithoutOwner(observer: Observer2<in T>) {
    observeForever(observer)
}

/** A LiveData of [transform] applied to each value of this one. */
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { result.value = transform(it) }
    return result
}

/** Adds [source], replacing an earlier registration of it instead of failing on it. */
fun <T, S> MediatorLiveData<T>.addSourceSafely(source: LiveData<S>, onChanged: (S) -> Unit) {
    removeSource(source)
    addSource(source) { onChanged(it) }
}
