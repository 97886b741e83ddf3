package com.zomato.ui.atomiclib.compose.tracking

/**
 * Lifecycle callbacks for tracking: start, pause and stop.
 */
interface TrackingListener {
    fun onStart()
    fun onPause()
    fun onStop()

    // A tap on the tracked snippet.
    fun trackClick()

    // An item of the snippet (e.g. a carousel page) came into view.
    fun trackImpression(item: Any)
}
