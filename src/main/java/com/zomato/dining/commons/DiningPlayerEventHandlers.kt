/*
 * Empty static handlers for Media3 player events, each taking the interaction provider first and
 * then the values of the matching player event. Every body is empty, so a call has no effect on
 * the provider or the player, and callers get nothing back. The handlers keep no state and need no
 * order of calls. Any behaviour added here reaches every caller of that handler at once, because
 * each is a JVM static reached through this one object. Deprecated and current variants of the
 * same event sit side by side, and each has its own empty body.
 */
package com.zomato.dining.commons

import androidx.media3.common.AudioAttributes
import androidx.media3.common.Tracks
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters

object DiningPlayerEventHandlers {
    @JvmStatic
    fun onRepeatModeChanged(provider: IDiningSnippetInteractionProvider, repeatMode: Int) {}

    @JvmStatic
    fun onSeekBackIncrementChanged(
        provider: IDiningSnippetInteractionProvider,
        seekBackIncrementMs: Long,
    ) {}

    @JvmStatic
    fun onSeekForwardIncrementChanged(
        provider: IDiningSnippetInteractionProvider,
        seekForwardIncrementMs: Long,
    ) {}

    @JvmStatic
    fun onSkipSilenceEnabledChanged(
        provider: IDiningSnippetInteractionProvider,
        skipSilenceEnabled: Boolean,
    ) {}

    @JvmStatic
    fun onShuffleModeEnabledChanged(
        provider: IDiningSnippetInteractionProvider,
        shuffleModeEnabled: Boolean,
    ) {}

    /**
     * Takes the discontinuity reason and a second Int, not the old and new PositionInfo. The
     * three-argument form with positions is onPositionDiscontinuity further down.
     */
    @JvmStatic
    fun onPositionDiscontinuityChanged(
        provider: IDiningSnippetInteractionProvider,
        reason: Int,
        value: Int,
    ) {}

    @JvmStatic
    fun onTimelineChanged(
        provider: IDiningSnippetInteractionProvider,
        timeline: Timeline,
        reason: Int,
    ) {}

    @JvmStatic
    fun onTrackSelectionParametersChanged(
        provider: IDiningSnippetInteractionProvider,
        parameters: TrackSelectionParameters,
    ) {}

    @JvmStatic
    fun onPlaybackParametersChanged(
        provider: IDiningSnippetInteractionProvider,
        playbackParameters: PlaybackParameters,
    ) {}

    @JvmStatic
    fun onDeviceInfoChanged(provider: IDiningSnippetInteractionProvider, deviceInfo: DeviceInfo) {}

    @JvmStatic
    fun onVolumeChanged(provider: IDiningSnippetInteractionProvider, volume: Float) {}

    @JvmStatic
    fun onAudioAttributesChanged(
        provider: IDiningSnippetInteractionProvider,
        attributes: AudioAttributes,
    ) {}

    @JvmStatic
    fun onAudioSessionIdChanged(provider: IDiningSnippetInteractionProvider, audioSessionId: Int) {}

    @JvmStatic
    fun onAvailableCommandsChanged(
        provider: IDiningSnippetInteractionProvider,
        availableCommands: Player.Commands,
    ) {}

    @JvmStatic
    fun onCuesChanged(
        provider: IDiningSnippetInteractionProvider,
        cues: androidx.media3.common.text.CueGroup,
    ) {}

    /**
     * Takes an untyped List rather than a CueGroup, so any list is accepted. onCuesChanged is the
     * CueGroup form.
     */
    @Deprecated("Deprecated")
    @JvmStatic
    fun onCuesListChanged(provider: IDiningSnippetInteractionProvider, cues: List<*>) {}

    @JvmStatic
    fun onTracksChanged(provider: IDiningSnippetInteractionProvider, tracks: Tracks) {}

    /**
     * The argument order is playbackState, then playWhenReady. onPlayerStateChangedLegacy takes
     * the same two values in the opposite order, so check positional calls when moving between
     * them.
     */
    @JvmStatic
    fun onPlayerStateChangedWithReason(
        provider: IDiningSnippetInteractionProvider,
        playbackState: Int,
        playWhenReady: Boolean,
    ) {}

    @JvmStatic
    fun onEventsChanged(
        provider: IDiningSnippetInteractionProvider,
        player: Player,
        events: Player.Events,
    ) {}

    @JvmStatic
    fun onIsLoadingChanged(provider: IDiningSnippetInteractionProvider, isLoading: Boolean) {}

    @JvmStatic
    fun onIsPlayingChanged(provider: IDiningSnippetInteractionProvider, isPlaying: Boolean) {}

    /**
     * Same signature as onIsPlayingChanged. Both bodies are empty, so a caller sees no difference
     * between them.
     */
    @Deprecated("Deprecated")
    @JvmStatic
    fun onIsPlayingChangedLegacy(provider: IDiningSnippetInteractionProvider, isPlaying: Boolean) {}

    @JvmStatic
    fun onMaxSeekToPreviousPositionChanged(
        provider: IDiningSnippetInteractionProvider,
        maxSeekToPreviousPositionMs: Long,
    ) {}

    @JvmStatic
    fun onMediaItemTransition(
        provider: IDiningSnippetInteractionProvider,
        mediaItem: MediaItem,
        reason: Int,
    ) {}

    @JvmStatic
    fun onMediaMetadataChanged(
        provider: IDiningSnippetInteractionProvider,
        mediaMetadata: MediaMetadata,
    ) {}

    @JvmStatic
    fun onMetadataChanged(provider: IDiningSnippetInteractionProvider, metadata: Metadata) {}

    @JvmStatic
    fun onPlayWhenReadyChangedReason(
        provider: IDiningSnippetInteractionProvider,
        playWhenReady: Boolean,
        reason: Int,
    ) {}

    /**
     * Receives the whole PlaybackParameters, like onPlaybackParametersChanged, not a bare speed
     * value.
     */
    @JvmStatic
    fun onPlaybackSpeedChanged(
        provider: IDiningSnippetInteractionProvider,
        playbackParameters: PlaybackParameters,
    ) {}

    @JvmStatic
    fun onPlaybackStateChanged(provider: IDiningSnippetInteractionProvider, playbackState: Int) {}

    /**
     * Takes the same arguments as onRepeatModeChanged and has its own empty body. Logic added to
     * one of them is not shared with the other.
     */
    @JvmStatic
    fun onRepeatModeUpdated(provider: IDiningSnippetInteractionProvider, repeatMode: Int) {}

    @JvmStatic
    fun onPlayerErrorOccurred(
        provider: IDiningSnippetInteractionProvider,
        error: PlaybackException,
    ) {}

    /**
     * Shares its signature with onPlayerErrorOccurred. The two are separate entry points, and both
     * do nothing.
     */
    @JvmStatic
    fun onPlayerErrorChanged(provider: IDiningSnippetInteractionProvider, error: PlaybackException) {}

    @Deprecated("Deprecated")
    @JvmStatic
    fun onPlayerStateChangedLegacy(
        provider: IDiningSnippetInteractionProvider,
        playWhenReady: Boolean,
        playbackState: Int,
    ) {}

    @JvmStatic
    fun onPlaylistMetadataChanged(
        provider: IDiningSnippetInteractionProvider,
        mediaMetadata: MediaMetadata,
    ) {}

    /**
     * Takes only the reason, with no Timeline, unlike onTimelineChanged.
     */
    @Deprecated("Deprecated")
    @JvmStatic
    fun onTimelineChangedLegacy(
        provider: IDiningSnippetInteractionProvider,
        reason: Int,
    ) {}

    @JvmStatic
    fun onPositionDiscontinuity(
        provider: IDiningSnippetInteractionProvider,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {}

    /**
     * Takes only the provider, because the event carries no value.
     */
    @JvmStatic
    fun onRenderedFirstFrame(provider: IDiningSnippetInteractionProvider) {}
}
