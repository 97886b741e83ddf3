/*
 * Supplies an AnalyticsListener whose every callback has an empty body, so any event the player's
 * analytics collector delivers to it is dropped. MediaVideoListener attaches it as the only
 * listener on the DefaultAnalyticsCollector it builds when DiningCommunicatorHolder.communicator
 * is non-null. No state is kept and no call order matters: each override returns at once, whatever
 * it receives.
 */
package com.zomato.dining.experiences

import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException

/**
 * Every override is spelled out empty, including both overloads of onDrmSessionAcquired and
 * onPositionDiscontinuity; media3's AnalyticsListener methods have empty defaults, so the behavior
 * matches not overriding them.
 */
class NoOpAnalyticsListener : AnalyticsListener {
    /**
     * Track selection changes are ignored; nothing here reads the Tracks value.
     */
    override fun onTracksChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Tracks,
    ) {
    }

    /**
     * Decoder release for audio, and for video in the next override, is not recorded.
     */
    override fun onAudioDecoderReleased(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
    ) {
    }

    override fun onVideoDecoderReleased(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
    ) {
    }

    override fun onAudioTrackInitialized(
        eventTime: AnalyticsListener.EventTime,
        audioTrackConfig: AudioSink.AudioTrackConfig,
    ) {
    }

    /**
     * Decoder start-up timings are received here and discarded, as in onVideoDecoderInitialized.
     */
    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    /**
     * This copy of playback state changes is ignored; MediaVideoListener reacts to state through
     * its own onPlayerStateChanged override.
     */
    override fun onPlaybackStateChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    /**
     * This is the overload that takes only eventTime; the one taking an Int further down is
     * overridden empty too, so neither form is acted on.
     */
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        value: PlaybackParameters,
    ) {
    }

    override fun onTimelineChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun onDeviceInfoChanged(
        eventTime: AnalyticsListener.EventTime,
        value: DeviceInfo,
    ) {
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData,
    ) {
    }

    /**
     * onEvents gets batched events together with the Player itself; the body touches neither.
     */
    override fun onEvents(
        player: Player,
        events: AnalyticsListener.Events,
    ) {
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
    }

    override fun onIsPlayingChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    /**
     * This first-frame notice is separate from MediaVideoListener.onRenderedFirstFrame, which does
     * the thumbnail swap; this one does nothing.
     */
    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long,
    ) {
    }

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onShuffleModeChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    override fun onMetadata(
        eventTime: AnalyticsListener.EventTime,
        metadata: Metadata,
    ) {
    }

    override fun onIsLoadingChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    /**
     * Errors seen here are neither logged nor counted; retries are decided in
     * MediaVideoListener.shouldHandlePlaybackError.
     */
    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException,
    ) {
    }

    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        value: Int,
    ) {
    }

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
    }

    override fun onAudioEnabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters,
    ) {
    }

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
    }

    /**
     * All three bandwidth values passed in are dropped.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
        first: Long,
        second: Long,
    ) {
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
    }

    /**
     * This is the four-argument form with old and new PositionInfo; the two-argument form below is
     * also empty.
     */
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    /**
     * Load failures, including cancelled loads, reach this callback and are ignored; the
     * IOException is not rethrown.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) {
    }

    override fun onRepeatModeChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun onAudioSinkError(
        eventTime: AnalyticsListener.EventTime,
        error: Exception,
    ) {
    }

    override fun onAudioSessionIdChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    /**
     * Surface width and height changes are ignored.
     */
    override fun onSurfaceSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
    ) {
    }

    override fun onDrmSessionAcquired(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    override fun onVolumeChanged(
        eventTime: AnalyticsListener.EventTime,
        volume: Float,
    ) {
    }

    override fun onSkipSilenceEnabledChanged(
        eventTime: AnalyticsListener.EventTime,
        value: Boolean,
    ) {
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
    ) {
    }

    /**
     * Audio underrun values are dropped like every other event.
     */
    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        value: Int,
        first: Long,
        second: Long,
    ) {
    }

    override fun onAudioTrackReleased(
        eventTime: AnalyticsListener.EventTime,
        audioTrackConfig: AudioSink.AudioTrackConfig,
    ) {
    }
}
