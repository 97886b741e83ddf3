/*
 * Wraps a DefaultBandwidthMeter as the player's BandwidthMeter. At construction it overwrites two
 * private fields of the delegate, and it forwards every listener registration, transfer callback
 * and estimate read to the delegate. Because getTransferListener hands out the wrapper itself,
 * data sources report transfers here. Only onTransferEnd does extra work: it folds the delegate's
 * fresh bitrate estimate into a per-session average kept in the shared PlayerSessionState.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.os.Handler
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

/**
 * Wraps a bandwidth meter, sets two of its internal parameters by reflection
 * and keeps a running average per player session on every finished transfer.
 */
class BoostedBandwidthMeter(val delegate: DefaultBandwidthMeter, l: Long? = null) :
    BandwidthMeter, TransferListener by delegate {

    /**
     * getDeclaredField only looks at fields declared on DefaultBandwidthMeter itself, so if either
     * field is absent or rejects an Int, the exception escapes this block and construction fails.
     */
    init {
        val reflect = DefaultBandwidthMeter::class.java
        val u: java.lang.reflect.Field = reflect.getDeclaredField("u")
        u.isAccessible = true
        u.set(delegate, ATTEMPTS)

        val v: java.lang.reflect.Field = reflect.getDeclaredField("v")
        v.isAccessible = true
        v.set(delegate, BYTE_RECONSIDERATION)
    }

    override fun addEventListener(
        eventHandler: Handler,
        eventListener: BandwidthMeter.EventListener
    ) {
        delegate.addEventListener(eventHandler, eventListener)
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        delegate.removeEventListener(eventListener)
    }

    /**
     * Returning the wrapper rather than the delegate routes transfer callbacks through the
     * overrides below, so onTransferEnd gets to record its average.
     */
    override fun getTransferListener(): TransferListener {
        return this
    }

    override fun onBytesTransferred(
        source: DataSource,
        dataSpec: DataSpec,
        resolvedNetworkCopy: Boolean,
        totalBytesTransferred: Int
    ) {
        delegate.onBytesTransferred(source, dataSpec, resolvedNetworkCopy, totalBytesTransferred)
    }

    override fun onTransferInitializing(
        source: DataSource,
        dataSpec: DataSpec,
        resolvedNetworkCopy: Boolean
    ) {
        delegate.onTransferInitializing(source, dataSpec, resolvedNetworkCopy)
    }

    /**
     * Used to save average buffering duration for each session.
     */
    override fun onTransferEnd(
        source: DataSource,
        dataSpec: DataSpec,
        resolvedNetworkCopy: Boolean
    ) {
        // The delegate is updated first so that the estimate read below already covers this
        // transfer.
        delegate.onTransferEnd(source, dataSpec, resolvedNetworkCopy)

        val sessionId = PlayerSessionState.sessionId

        // Running average over all transfers counted so far; a missing entry counts as 0.
        val bufferedDuration = synchronized(delegate) { delegate.bitrateEstimate }
        // PlayerSessionState.sessionStartTime serves as the sample count. With a stored value of
        // 1000, the count going from 2 to 3 and an estimate of 1600, the new value is (1000 * 2 +
        // 1600) / 3 = 1200.
        ++PlayerSessionState.sessionStartTime
        val avgBufferedDurationBefore =
            PlayerSessionState.bufferedDurations[sessionId] ?: 0L
        PlayerSessionState.bufferedDurations[sessionId] = (avgBufferedDurationBefore * (PlayerSessionState.sessionStartTime - 1) + bufferedDuration) / PlayerSessionState.sessionStartTime
    }

    override fun onTransferStart(
        source: DataSource,
        dataSpec: DataSpec,
        resolvedNetworkCopy: Boolean
    ) {
        delegate.onTransferStart(source, dataSpec, resolvedNetworkCopy)
    }

    override fun getBitrateEstimate(): Long = delegate.bitrateEstimate

    companion object {
        private const val ATTEMPTS = 1500
        private const val BYTE_RECONSIDERATION = 512 * 512
    }
}
