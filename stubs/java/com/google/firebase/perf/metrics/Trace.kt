// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): a named trace that records its start and stop times and attributes, and is not uploaded.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock

class Trace(
    val name: String,
    private val transportManager: TransportManager,
    private val clock: Clock,
    private val appStateMonitor: AppStateMonitor?,
    private val gaugeManager: GaugeManager,
) {
    private val attributes = LinkedHashMap<String, String>()
    var startTimeMicros = 0L
        private set
    var endTimeMicros = 0L
        private set

    fun start() {
        if (startTimeMicros == 0L) startTimeMicros = clock.microTime()
    }

    fun stop() {
        if (startTimeMicros != 0L && endTimeMicros == 0L) endTimeMicros = clock.microTime()
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]

    fun getAttributes(): Map<String, String> = HashMap(attributes)
}
