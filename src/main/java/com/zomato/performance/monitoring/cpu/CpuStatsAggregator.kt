package com.zomato.performance.monitoring.cpu

import android.os.Process
import android.os.SystemClock
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName

/**
 * Measures how much CPU the process used while a screen was shown: [start] and [stop] bracket each
 * visible period, [sendData] reports the average over all periods and starts over.
 */
class CpuStatsAggregator {

    // Process CPU time and wall time (ms) when the current period started; null between periods.
    private var startCpuMs: Long? = null
    private var startWallMs = 0L
    private var cpuTimeMs = 0L
    private var wallTimeMs = 0L

    @Synchronized
    fun start() {
        if (startCpuMs != null) return
        startCpuMs = Process.getElapsedCpuTime()
        startWallMs = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun stop() {
        val startedCpuMs = startCpuMs ?: return
        cpuTimeMs += Process.getElapsedCpuTime() - startedCpuMs
        wallTimeMs += SystemClock.elapsedRealtime() - startWallMs
        startCpuMs = null
    }

    @Synchronized
    fun sendData() {
        stop()
        if (wallTimeMs <= 0) return
        val cores = Runtime.getRuntime().availableProcessors()
        val info = CpuInfo(
            totalNumberOfCores = cores.toLong(),
            clockSpeedInHz = 0L,
            availableNumberOfCores = cores,
            // Share of all cores' time the process used.
            relAvgUsagePercent = 100f * cpuTimeMs / (wallTimeMs * cores),
        )
        AppDebugEventsTracking.Builder(
            eventName = CpuUsageEvent,
            metaData = mapOf(
                "cores" to info.availableNumberOfCores.toString(),
                "cpu_time_ms" to cpuTimeMs.toString(),
                "wall_time_ms" to wallTimeMs.toString(),
                "avg_usage_percent" to info.relAvgUsagePercent.toString(),
            ),
        ).send()
        cpuTimeMs = 0
        wallTimeMs = 0
    }

    private object CpuUsageEvent : AppDebugEventsTracking.EventName {
        override val eventName: String = PerfTrackingDebugEventsName.CPU_USAGE_REPORTING
    }
}
