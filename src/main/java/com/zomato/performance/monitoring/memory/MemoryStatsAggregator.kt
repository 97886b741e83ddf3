/*
 * Samples pile up in four counters under the object's lock; sendData turns them into a MemoryInfo,
 * sends it as a MEMORY_USAGE_REPORTING debug event and zeroes the counters so each report covers
 * only its own period.
 */
package com.zomato.performance.monitoring.memory

import android.os.Debug
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName

/**
 * Samples the process memory when a screen starts and stops being shown, and reports the average
 * and peak of those samples in [sendData].
 */
class MemoryStatsAggregator {

    /**
     * Samples since the last report; zero means sendData has nothing to send.
     */
    private var samples = 0
    private var totalPssKb = 0L
    private var peakPssKb = 0L
    private var peakJavaHeapKb = 0L

    @Synchronized
    fun start() = sample()

    @Synchronized
    fun stop() = sample()

    /**
     * Called only from the synchronized start and stop, so the counters change under the lock.
     */
    private fun sample() {
        val pssKb = Debug.getPss()
        val runtime = Runtime.getRuntime()
        // Heap in use is allocated minus free bytes, in KB: 64 MB total with 16 MB free gives
        // 49152 KB.
        val javaHeapKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024
        samples++
        totalPssKb += pssKb
        peakPssKb = maxOf(peakPssKb, pssKb)
        peakJavaHeapKb = maxOf(peakJavaHeapKb, javaHeapKb)
    }

    @Synchronized
    fun sendData() {
        if (samples == 0) return
        // The average uses integer division: samples of 100000 and 120001 KB give 110000.
        val info = MemoryInfo(
            avgPssKb = totalPssKb / samples,
            peakPssKb = peakPssKb,
            peakJavaHeapKb = peakJavaHeapKb,
            maxJavaHeapKb = Runtime.getRuntime().maxMemory() / 1024,
        )
        AppDebugEventsTracking.Builder(
            eventName = MemoryUsageEvent,
            metaData = mapOf(
                "samples" to samples.toString(),
                "avg_pss_kb" to info.avgPssKb.toString(),
                "peak_pss_kb" to info.peakPssKb.toString(),
                "peak_java_heap_kb" to info.peakJavaHeapKb.toString(),
                "max_java_heap_kb" to info.maxJavaHeapKb.toString(),
            ),
        ).send()
        // Reset so this period's samples don't carry into the next report.
        samples = 0
        totalPssKb = 0
        peakPssKb = 0
        peakJavaHeapKb = 0
    }

    private object MemoryUsageEvent : AppDebugEventsTracking.EventName {
        override val eventName: String = PerfTrackingDebugEventsName.MEMORY_USAGE_REPORTING
    }
}
