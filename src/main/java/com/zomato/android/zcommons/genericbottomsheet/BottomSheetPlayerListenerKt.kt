/*
 * Declares extension functions on BaseGenericBottomSheetVM whose names and parameters follow the
 * androidx.media3 Player.Listener callbacks, covering playback state, media items, tracks, errors,
 * metadata, volume and video size. Every body is empty, so any call returns Unit and changes
 * nothing in the view model or the player. Being extensions, they are resolved statically and
 * override nothing. If BaseGenericBottomSheetVM declares a member with the same signature, Kotlin
 * always calls that member instead.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters

fun BaseGenericBottomSheetVM.onAudioSessionIdChanged(audioSessionId: Int) {

}

fun BaseGenericBottomSheetVM.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

fun BaseGenericBottomSheetVM.onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

fun BaseGenericBottomSheetVM.onIsLoadingChanged(isLoading: Boolean) {
}

fun BaseGenericBottomSheetVM.onIsPlayingChanged(isPlaying: Boolean) {
}

fun BaseGenericBottomSheetVM.onSurfaceSizeChanged(width: Int, height: Int) {
}

fun BaseGenericBottomSheetVM.onTimelineChanged(timeline: Timeline, reason: Int) {
}

fun BaseGenericBottomSheetVM.onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
}

fun BaseGenericBottomSheetVM.onDeviceInfoChanged(deviceInfo: androidx.media3.common.DeviceInfo) {
}

fun BaseGenericBottomSheetVM.onPlaybackParametersChanged(playbackParameters: androidx.media3.common.PlaybackParameters) {
}

fun BaseGenericBottomSheetVM.onVolumeChanged(volume: Float) {
}

fun BaseGenericBottomSheetVM.onAudioAttributesChanged(audioAttributes: AudioAttributes) {
}

fun BaseGenericBottomSheetVM.onPlaybackStateChanged(playbackState: Int) {
}

fun BaseGenericBottomSheetVM.onAvailableCommandsChanged(availableCommands: Player.Commands) {
}

fun BaseGenericBottomSheetVM.onCuesChanged(cues: androidx.media3.common.text.CueGroup) {
}

@Suppress("DEPRECATION")
@Deprecated("Deprecated")
fun BaseGenericBottomSheetVM.onTracksChanged(tracks: List<Any?>) {
}

fun BaseGenericBottomSheetVM.onVideoSizeChanged(videoSize: androidx.media3.common.VideoSize) {
}

/**
 * The reason comes before playWhenReady here, the reverse of
 * Player.Listener.onPlayWhenReadyChanged, so arguments forwarded from that callback must be passed
 * in swapped order.
 */
fun BaseGenericBottomSheetVM.onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) {
}

fun BaseGenericBottomSheetVM.onEventsChanged(player: Player, events: Player.Events) {
}

fun BaseGenericBottomSheetVM.onLoadingChanged(isLoading: Boolean) {
}

fun BaseGenericBottomSheetVM.onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
}

@Suppress("DEPRECATION")
@Deprecated("Deprecated")
fun BaseGenericBottomSheetVM.onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
}

fun BaseGenericBottomSheetVM.onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
}

fun BaseGenericBottomSheetVM.onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
}

fun BaseGenericBottomSheetVM.onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
}

fun BaseGenericBottomSheetVM.onMetadata(metadata: Metadata) {
}

fun BaseGenericBottomSheetVM.onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
}

fun BaseGenericBottomSheetVM.onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
}

fun BaseGenericBottomSheetVM.onRepeatModeChanged(repeatMode: Int) {
}

fun BaseGenericBottomSheetVM.onDeviceVolumeChanged(deviceVolume: Int) {
}

fun BaseGenericBottomSheetVM.onPlayerError(error: PlaybackException) {
}

/**
 * Unlike onPlayerError, this one accepts null, which is how media3 reports that a player error has
 * been cleared.
 */
fun BaseGenericBottomSheetVM.onPlayerErrorChanged(error: PlaybackException?) {
}

@Suppress("DEPRECATION")
@Deprecated("Deprecated")
fun BaseGenericBottomSheetVM.onSeekStateChanged(isSeeking: Boolean, reason: Int) {
}

fun BaseGenericBottomSheetVM.onMetadataChanged(mediaMetadata: MediaMetadata) {
}

@Suppress("DEPRECATION")
@Deprecated("Deprecated")
fun BaseGenericBottomSheetVM.onPlaybackSuppressionChangedLegacy(suppressionReason: Int) {
}

/**
 * Receives the old and new Player.PositionInfo plus a discontinuity reason from Player's
 * DISCONTINUITY_REASON constants, and ignores all three.
 */
fun BaseGenericBottomSheetVM.onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
}

fun BaseGenericBottomSheetVM.onRenderedFirstFrame() {
}
