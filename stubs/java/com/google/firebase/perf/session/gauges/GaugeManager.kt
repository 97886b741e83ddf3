// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): the collector of CPU and memory gauges, which collects nothing here.
package com.google.firebase.perf.session.gauges

class GaugeManager private constructor() {
    companion object {
        private val defaultInstance by lazy { GaugeManager() }

        @JvmStatic
        fun getInstance(): GaugeManager = defaultInstance
    }
}
