// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): the entry point, which sends nothing anywhere.
package com.google.firebase.perf

import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock

class FirebasePerformance private constructor() {
    fun newTrace(traceName: String): Trace =
        Trace(traceName, TransportManager.getInstance(), Clock(), AppStateMonitor.getInstance(), GaugeManager.getInstance())

    companion object {
        private val defaultInstance by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = defaultInstance
    }
}
