package com.zomato.ui.atomiclib.compose.tracking

/**
 * Lifecycle callbacks for tracking: start, pause and stop.
 */
interface TrackingListener {
    fun onStart()
    fun onPause()
    fun onStop()
}
