/*
 * Gives a stateless set of Media3 playback-event entry points, one for each player callback that
 * ConsumerGenericBottomSheetVMImpl also overrides with an empty body. Each function takes a
 * ConsumerGenericBottomSheetVM first, followed by that callback's own parameters. Every body is
 * empty and the vm argument is never read, so calling any of them has no effect on the view model
 * or the player. No call order is needed.
 */
package com.zomato.library.locations.bottomsheet

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * A Kotlin object, so there is one shared instance, and it holds no fields.
 */
object PlaybackEventForwarder {
    /**
     * Receives the player and the event set, but reads neither.
     */
    fun onEvents(vm: ConsumerGenericBottomSheetVM, player: Player, events: Player.Events) {}
    fun onIsLoadingChanged(vm: ConsumerGenericBottomSheetVM, isLoading: Boolean) {}
    fun onIsPlayingChanged(vm: ConsumerGenericBottomSheetVM, isPlaying: Boolean) {}
    /**
     * Kept for the deprecated loading callback, next to onIsLoadingChanged, which takes the same
     * Boolean.
     */
    @Deprecated("Deprecated in Java")
    fun onLoadingChanged(vm: ConsumerGenericBottomSheetVM, isLoading: Boolean) {}
    fun onMediaItemTransition(vm: ConsumerGenericBottomSheetVM, mediaItem: MediaItem?, reason: Int) {}
    fun onMediaMetadataChanged(vm: ConsumerGenericBottomSheetVM, mediaMetadata: MediaMetadata) {}
    fun onPlaybackParametersChanged(vm: ConsumerGenericBottomSheetVM, playbackParameters: PlaybackParameters) {}
    fun onPlaybackStateChanged(vm: ConsumerGenericBottomSheetVM, playbackState: Int) {}
    fun onPlayWhenReadyChanged(vm: ConsumerGenericBottomSheetVM, playWhenReady: Boolean, reason: Int) {}
    fun onAvailableCommandsChanged(vm: ConsumerGenericBottomSheetVM, availableCommands: Player.Commands) {}
    /**
     * The two onCues overloads differ only in taking a CueGroup or a List<Cue>, and the list form
     * is deprecated.
     */
    fun onCues(vm: ConsumerGenericBottomSheetVM, cues: CueGroup) {}
    @Deprecated("Deprecated in Java")
    fun onCues(vm: ConsumerGenericBottomSheetVM, cues: List<Cue>) {}
    fun onDeviceInfoChanged(vm: ConsumerGenericBottomSheetVM, deviceInfo: DeviceInfo) {}
    fun onDeviceVolumeChanged(vm: ConsumerGenericBottomSheetVM, volume: Int, muted: Boolean) {}
    fun onMaxSeekToPreviousPositionChanged(vm: ConsumerGenericBottomSheetVM, maxSeekToPreviousPositionMs: Long) {}
    fun onMetadata(vm: ConsumerGenericBottomSheetVM, metadata: Metadata) {}
    fun onPlaybackSuppressionReasonChanged(vm: ConsumerGenericBottomSheetVM, playbackSuppressionReason: Int) {}
    /**
     * The error is not logged or passed on, so playback failures routed here go unreported.
     */
    fun onPlayerError(vm: ConsumerGenericBottomSheetVM, error: PlaybackException) {}
    fun onPlayerErrorChanged(vm: ConsumerGenericBottomSheetVM, error: PlaybackException?) {}
    @Deprecated("Deprecated in Java")
    fun onPlayerStateChanged(vm: ConsumerGenericBottomSheetVM, playWhenReady: Boolean, playbackState: Int) {}
    fun onPlaylistMetadataChanged(vm: ConsumerGenericBottomSheetVM, mediaMetadata: MediaMetadata) {}
    @Deprecated("Deprecated in Java")
    fun onPositionDiscontinuity(vm: ConsumerGenericBottomSheetVM, reason: Int) {}
    /**
     * Receives the old and new Player.PositionInfo along with the reason, and uses none of them.
     */
    fun onPositionDiscontinuityWithInfo(vm: ConsumerGenericBottomSheetVM, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    /**
     * Takes only the view model, because this callback has no parameters.
     */
    fun onRenderedFirstFrame(vm: ConsumerGenericBottomSheetVM) {}
    fun onRepeatModeChanged(vm: ConsumerGenericBottomSheetVM, repeatMode: Int) {}
    fun onSeekBackIncrementChanged(vm: ConsumerGenericBottomSheetVM, seekBackIncrementMs: Long) {}
    fun onSeekForwardIncrementChanged(vm: ConsumerGenericBottomSheetVM, seekForwardIncrementMs: Long) {}
    fun onShuffleModeEnabledChanged(vm: ConsumerGenericBottomSheetVM, shuffleModeEnabled: Boolean) {}
    fun onSkipSilenceEnabledChanged(vm: ConsumerGenericBottomSheetVM, skipSilenceEnabled: Boolean) {}
    /**
     * The width and height of the rendering surface arrive here and are dropped.
     */
    fun onSurfaceSizeChanged(vm: ConsumerGenericBottomSheetVM, width: Int, height: Int) {}
    fun onTimelineChanged(vm: ConsumerGenericBottomSheetVM, timeline: Timeline, reason: Int) {}
    fun onTrackSelectionParametersChanged(vm: ConsumerGenericBottomSheetVM, parameters: TrackSelectionParameters) {}
    fun onTracksChanged(vm: ConsumerGenericBottomSheetVM, tracks: Tracks) {}
    fun onVideoSizeChanged(vm: ConsumerGenericBottomSheetVM, videoSize: VideoSize) {}
    fun onVolumeChanged(vm: ConsumerGenericBottomSheetVM, volume: Float) {}
    fun onAudioAttributesChanged(vm: ConsumerGenericBottomSheetVM, audioAttributes: AudioAttributes) {}
    /**
     * Like every other function here, it returns Unit without any side effect.
     */
    fun onAudioSessionIdChanged(vm: ConsumerGenericBottomSheetVM, audioSessionId: Int) {}
}
