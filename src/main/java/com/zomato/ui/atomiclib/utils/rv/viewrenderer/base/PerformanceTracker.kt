package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.util.Log

/**
 * Times holder creation and binding for renderers that turn tracking on; entries are keyed by
 * the hash code the adapter passes in and removed when stopped.
 */
object PerformanceTracker {
    private const val TAG = "PerformanceTracker"

    val trackers: HashMap<Int, PerformanceTrackerConfig> = HashMap()

    fun stopTracking(key: Int, name: String) {
        val config = trackers.remove(key) ?: return
        if (!config.shouldEnablePerformanceTracing) return
        val timeTaken = System.currentTimeMillis() - config.lastTraceTime
        Log.d(TAG, config.customTracePrefix + name + " " + timeTaken + " ms")
    }
}
