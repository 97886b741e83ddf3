package com.zomato.ui.atomiclib.utils.rv.data

import androidx.lifecycle.Lifecycle

/**
 * A row view told of the screen's lifecycle, as a state or as the event that led to it; each
 * view overrides the one it needs.
 */
interface LifecycleStateListenerView {
    fun onLifecycleStateChanged(state: Lifecycle.State) {}

    fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {}
}
