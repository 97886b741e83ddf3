package com.zomato.dining.experiences

import androidx.media3.common.A
import androidx.media3.common.D
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.s
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.source.u
import java.io.IOException

/**
 * Implements every AnalyticsListener callback with an empty body, so a collector can hold a
 * listener that reacts to no playback event.
 */
class NoOpAnalyticsListener : AnalyticsListener {
    override fun A(
        eventTime: AnalyticsListener.EventTime,
        value: s,
    ) {
    }

    override fun B(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
    ) {
    }

    override fun C(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
    ) {
    }

    override fun D(
        eventTime: AnalyticsListener.EventTime,
        audioTrackConfig: AudioSink.a_2,
    ) {
    }

    override fun E(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
    ) {
    }

    override fun F(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun G(eventTime: AnalyticsListener.EventTime) {
    }

    override fun H(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun I(eventTime: AnalyticsListener.EventTime) {
    }

    override fun J(eventTime: AnalyticsListener.EventTime) {
    }

    override fun K(
        eventTime: AnalyticsListener.EventTime,
        value: A,
    ) {
    }

    override fun L(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun M(
        eventTime: AnalyticsListener.EventTime,
        value: D,
    ) {
    }

    override fun N(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: u,
    ) {
    }

    /**
     * Receives the batched events per player update; ignored like every single-event callback.
     */
    override fun onEvents(
        player: Player,
        events: AnalyticsListener.Events,
    ) {
    }

    override fun P(eventTime: AnalyticsListener.EventTime) {
    }

    override fun Q(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
    ) {
    }

    override fun a(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    override fun b(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
    ) {
    }

    override fun c(eventTime: AnalyticsListener.EventTime) {
    }

    override fun d(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    override fun onMetadata(
        eventTime: AnalyticsListener.EventTime,
        metadata: Metadata,
    ) {
    }

    override fun f(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    override fun g(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException,
    ) {
    }

    override fun h(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        value: Int,
    ) {
    }

    override fun i(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
    ) {
    }

    override fun j(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters,
    ) {
    }

    override fun k(eventTime: AnalyticsListener.EventTime) {
    }

    /**
     * The Int and two Long values pass through unread.
     */
    override fun l(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
        first: Long,
        second: Long,
    ) {
    }

    override fun m(eventTime: AnalyticsListener.EventTime) {
    }

    override fun n(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
    ) {
    }

    /**
     * The reason and both positions are ignored, so discontinuities leave no trace here.
     */
    override fun o(
        reason: Int,
        oldPosition: Player.c_2,
        newPosition: Player.c_2,
        eventTime: AnalyticsListener.EventTime,
    ) {
    }

    override fun p(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: u,
        error: IOException,
    ) {
    }

    override fun q(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    /**
     * Errors delivered here are dropped, so nothing is logged or rethrown from this listener.
     */
    override fun r(
        eventTime: AnalyticsListener.EventTime,
        error: Exception,
    ) {
    }

    override fun s(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun t(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
    ) {
    }

    override fun u(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun onVolumeChanged(
        eventTime: AnalyticsListener.EventTime,
        volume: Float,
    ) {
    }

    override fun w(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    override fun x(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    /**
     * Ignored like its counterpart above, with the same Int and two Long arguments.
     */
    override fun y(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
        first: Long,
        second: Long,
    ) {
    }

    override fun z(
        eventTime: AnalyticsListener.EventTime,
        audioTrackConfig: AudioSink.a_2,
    ) {
    }
}
