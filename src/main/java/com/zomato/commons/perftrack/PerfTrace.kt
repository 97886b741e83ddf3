/*
 * Starts named Firebase Performance traces and keeps them in a shared map by trace name. Each
 * trace is tagged with the user, city and session stored in preferences. The object's init fetches
 * the FirebasePerformance instance before any trace is built.
 */
package com.zomato.commons.perftrack

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock
import com.zomato.commons.helpers.BasePreferencesManager
import java.util.concurrent.ConcurrentHashMap

object PerfTrace {
    /**
     * Keyed by trace type. Starting a trace whose name is already present replaces the stored one.
     */
    @JvmField
    val traces = HashMap<String, Trace>()

    init {
        val traceInitializerMap = ConcurrentHashMap<String, Boolean>(50)
        FirebasePerformance.getInstance()
    }

    /**
     * Builds a Trace from Firebase's transport, app-state and gauge singletons with a new Clock,
     * and starts it before storing it. A missing city_id is recorded as -1.
     */
    fun startTrace2(traceType: String) {
        val transportManager = TransportManager.getInstance()
        val configResolver = AppStateMonitor.getInstance()
        val clock = Clock()
        val trace = Trace(traceType, transportManager, clock, configResolver, GaugeManager.getInstance())
        trace.start()
        traces[traceType] = trace
        traces[traceType]?.putAttribute("user_id", BasePreferencesManager.getUserId().toString())
        traces[traceType]?.putAttribute("city_id", BasePreferencesManager.getInt("city_id", -1).toString())
        traces[traceType]?.putAttribute("jumbo_session_id", BasePreferencesManager.getString("jumbo_session_id", ""))
    }
}
