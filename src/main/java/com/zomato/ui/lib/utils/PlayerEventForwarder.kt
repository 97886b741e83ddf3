/*
 * Declares one top-level function per Media3 player event. Each takes a
 * UILibBaseSnippetInteractionProvider followed by that event's values, with object types made
 * nullable. Every body is empty, so a call returns at once with no effect. Four functions carry
 * @Deprecated with an empty message: onCuesList and the three Legacy variants.
 */
package com.zomato.ui.lib.utils

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.CueGroup

/**
 * isLoading is true while the player is loading media data.
 */
fun onIsLoadingChanged(provider: UILibBaseSnippetInteractionProvider?, isLoading: Boolean) {
}

/**
 * Takes the same flag as onIsLoadingChanged.
 */
fun onLoadingChanged(provider: UILibBaseSnippetInteractionProvider?, isLoading: Boolean) {
}

fun onAvailableCommandsChanged(provider: UILibBaseSnippetInteractionProvider?, availableCommands: Player.Commands?) {
}

/**
 * reason is one of Player's TIMELINE_CHANGE_REASON constants.
 */
fun onTimelineChanged(provider: UILibBaseSnippetInteractionProvider?, timeline: Timeline?, reason: Int) {
}

fun onTrackSelectionParametersChanged(provider: UILibBaseSnippetInteractionProvider?, parameters: TrackSelectionParameters?) {
}

/**
 * In Media3, mediaItem is null when the playlist becomes empty; reason is a
 * MEDIA_ITEM_TRANSITION_REASON constant.
 */
fun onMediaItemTransition(provider: UILibBaseSnippetInteractionProvider?, mediaItem: MediaItem?, reason: Int) {
}

fun onPlaylistMetadataChanged(provider: UILibBaseSnippetInteractionProvider?, playlistMetadata: MediaMetadata?) {
}

fun onIsPlayingChanged(provider: UILibBaseSnippetInteractionProvider?, isPlaying: Boolean) {
}

/**
 * playbackState is one of Player.STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED.
 */
fun onPlaybackStateChanged(provider: UILibBaseSnippetInteractionProvider?, playbackState: Int) {
}

/**
 * reason is a PLAY_WHEN_READY_CHANGE_REASON constant.
 */
fun onPlayWhenReadyChanged(provider: UILibBaseSnippetInteractionProvider?, playWhenReady: Boolean, reason: Int) {
}

fun onPlayerError(provider: UILibBaseSnippetInteractionProvider?, error: PlaybackException?) {
}

/**
 * reason is a DISCONTINUITY_REASON constant, such as a seek.
 */
fun onPositionDiscontinuity(
    provider: UILibBaseSnippetInteractionProvider?,
    oldPosition: Player.PositionInfo?,
    newPosition: Player.PositionInfo?,
    reason: Int
) {
}

fun onPlaybackParametersChanged(provider: UILibBaseSnippetInteractionProvider?, playbackParameters: androidx.media3.common.PlaybackParameters?) {
}

/**
 * Increments are in milliseconds.
 */
fun onSeekBackIncrementChanged(provider: UILibBaseSnippetInteractionProvider?, seekBackIncrementMs: Long) {
}

fun onSeekForwardIncrementChanged(provider: UILibBaseSnippetInteractionProvider?, seekForwardIncrementMs: Long) {
}

fun onMaxSeekToPreviousPositionChanged(
    provider: UILibBaseSnippetInteractionProvider?,
    maxSeekToPreviousPositionMs: Long
) {
}

fun onAudioSessionIdChanged(provider: UILibBaseSnippetInteractionProvider?, audioSessionId: Int) {
}

fun onAudioAttributesChanged(provider: UILibBaseSnippetInteractionProvider?, audioAttributes: AudioAttributes?) {
}

/**
 * volume runs from 0 (silent) to 1 (unchanged).
 */
fun onVolumeChanged(provider: UILibBaseSnippetInteractionProvider?, volume: Float) {
}

/**
 * In Media3, a null error means the previous error was cleared.
 */
fun onPlayerErrorChanged(provider: UILibBaseSnippetInteractionProvider?, error: PlaybackException?) {
}


/**
 * volume is the device's integer volume step, and muted is reported separately.
 */
fun onDeviceVolumeChanged(provider: UILibBaseSnippetInteractionProvider?, volume: Int, muted: Boolean) {
}

fun onVideoSizeChanged(provider: UILibBaseSnippetInteractionProvider?, videoSize: androidx.media3.common.VideoSize?) {
}

/**
 * width and height are the surface size in pixels.
 */
fun onSurfaceSizeChanged(provider: UILibBaseSnippetInteractionProvider?, width: Int, height: Int) {
}

/**
 * The value is a PLAYBACK_SUPPRESSION_REASON constant.
 */
fun onPlaybackSuppressionReasonChanged(
    provider: UILibBaseSnippetInteractionProvider?,
    playbackSuppressionReason: Int
) {
}

fun onCues(provider: UILibBaseSnippetInteractionProvider?, cues: CueGroup?) {
}

@Deprecated("")
fun onCuesList(provider: UILibBaseSnippetInteractionProvider?, list: List<*>?) {
}

fun onMetadata(provider: UILibBaseSnippetInteractionProvider?, metadata: Metadata?) {
}

fun onDeviceInfoChanged(provider: UILibBaseSnippetInteractionProvider?, deviceInfo: androidx.media3.common.DeviceInfo?) {
}

/**
 * repeatMode is Player.REPEAT_MODE_OFF, REPEAT_MODE_ONE or REPEAT_MODE_ALL.
 */
fun onRepeatModeChanged(provider: UILibBaseSnippetInteractionProvider?, repeatMode: Int) {
}

fun onSkipSilenceEnabledChanged(provider: UILibBaseSnippetInteractionProvider?, skipSilenceEnabled: Boolean) {
}

fun onRenderedFirstFrame(provider: UILibBaseSnippetInteractionProvider?) {
}

/**
 * In Media3, events holds every event reported in one round, delivered after the individual
 * callbacks.
 */
fun onEvents(provider: UILibBaseSnippetInteractionProvider?, player: Player?, events: Player.Events?) {
}

fun onMediaMetadataChanged(provider: UILibBaseSnippetInteractionProvider?, mediaMetadata: MediaMetadata?) {
}

fun onTracksChanged(provider: UILibBaseSnippetInteractionProvider?, tracks: androidx.media3.common.Tracks?) {
}

@Deprecated("")
fun onPlayingStateChangedLegacy(provider: UILibBaseSnippetInteractionProvider?, isPlaying: Boolean) {
}

/**
 * Takes playWhenReady and playbackState together, where onPlayWhenReadyChanged and
 * onPlaybackStateChanged take them separately.
 */
@Deprecated("")
fun onPlayerStateChangedLegacy(provider: UILibBaseSnippetInteractionProvider?, playWhenReady: Boolean, playbackState: Int) {
}

/**
 * Takes only the reason, without the old and new positions that onPositionDiscontinuity receives.
 */
@Deprecated("")
fun onPositionDiscontinuityLegacy(provider: UILibBaseSnippetInteractionProvider?, reason: Int) {
}
