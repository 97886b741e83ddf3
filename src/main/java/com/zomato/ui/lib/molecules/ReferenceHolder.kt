package com.zomato.ui.lib.molecules

import java.lang.ref.WeakReference

/**
 * Holds a weak reference to its owner, so callbacks posted on a handler don't keep a detached view
 * (and its animation handler) alive.
 */
class ReferenceHolder<T>(val reference: WeakReference<T>) {

    fun get(): T? = reference.get()
}
