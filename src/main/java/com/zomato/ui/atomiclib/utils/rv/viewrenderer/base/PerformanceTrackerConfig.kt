package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

// A simple data class to hold all configurable parameters for the tracker.
data class PerformanceTrackerConfig(
    val shouldEnablePerformanceTracing: Boolean,
    val customTracePrefix: String
) {
    /**
     * Mutable and outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var lastTraceTime: Long = 0L
}
