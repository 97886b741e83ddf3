/*
 * Forwards lifecycle events from an annotated observer to one registered listener, holding both
 * the lifecycle and the listener weakly so that neither is kept alive by this observer.
 */
package com.zomato.ui.atomiclib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

class ZLifecycleObserver : LifecycleRegistrar, LifecycleObserver {
    var lifecycle: WeakReference<Lifecycle>? = null
    var handler: WeakReference<LifecycleListener>? = null
    /**
     * A new registration replaces the previous listener.
     */
    override fun registerListener(handler: LifecycleListener) {
        this.handler = WeakReference(handler)
    }

    @OnLifecycleEvent(
        value = Lifecycle.Event.ON_DESTROY
    )
    /**
     * Detaches from the lifecycle stored in lifecycle before notifying the listener; if that field
     * was never assigned, the removal is skipped.
     */
    fun onDestroy() {
        this.lifecycle?.get()?.removeObserver(this)
        this.lifecycle = null
        this.handler?.get()?.onDestroy()
    }

    @OnLifecycleEvent(
        value = Lifecycle.Event.ON_PAUSE
    )
    fun onPause() {
        this.handler?.get()?.onPause()
    }

    @OnLifecycleEvent(
        value = Lifecycle.Event.ON_RESUME
    )
    fun onResume() {
        this.handler?.get()?.onResume()
    }

    @OnLifecycleEvent(
        value = Lifecycle.Event.ON_START
    )
    fun onStart() {
        this.handler?.get()?.onStart()
    }

    @OnLifecycleEvent(
        value = Lifecycle.Event.ON_STOP
    )
    fun onStop() {
        this.handler?.get()?.onStop()
    }
}
