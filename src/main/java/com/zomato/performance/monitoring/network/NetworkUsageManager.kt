package com.zomato.performance.monitoring.network

import android.net.TrafficStats
import android.os.Process
import android.os.SystemClock

/**
 * Measures the bytes one uid moves over the network between [startTracking] and [stopTracking],
 * from the kernel's per-uid counters. Several start/stop spans add up, so a screen that is paused
 * and resumed reports only the time it was in front.
 */
class NetworkUsageManager {

    private val total = Usage()

    private var startRx = 0L
    private var startTx = 0L
    private var startTime = 0L
    private var trackedUid = 0
    private var tracking = false

    /** Starts a span; a null uid means this process. A second start while tracking is ignored. */
    @Synchronized
    fun startTracking(uid: Int?) {
        if (tracking) return
        trackedUid = uid ?: Process.myUid()
        startRx = rxBytes(trackedUid)
        startTx = txBytes(trackedUid)
        startTime = SystemClock.elapsedRealtime()
        tracking = true
    }

    /** Ends the running span and adds it to the total; does nothing when no span runs. */
    @Synchronized
    fun stopTracking(uid: Int?) {
        if (!tracking) return
        addSpan(total, uid ?: trackedUid)
        tracking = false
    }

    /** Usage so far, including a span still running; null before tracking ever started. */
    val usage: Usage?
        @Synchronized get() {
            if (!tracking && startTime == 0L) return null
            val snapshot = total.copy()
            if (tracking) addSpan(snapshot, trackedUid)
            return snapshot
        }

    private fun addSpan(into: Usage, uid: Int) {
        // Counters can be unsupported (-1) or reset; a negative span counts as nothing.
        into.downloads += (rxBytes(uid) - startRx).coerceAtLeast(0L)
        into.uploads += (txBytes(uid) - startTx).coerceAtLeast(0L)
        into.timeTaken += SystemClock.elapsedRealtime() - startTime
    }

    private fun rxBytes(uid: Int): Long = TrafficStats.getUidRxBytes(uid).coerceAtLeast(0L)

    private fun txBytes(uid: Int): Long = TrafficStats.getUidTxBytes(uid).coerceAtLeast(0L)
}
