/*
 * Holds top-level functions named after Media3 Player.Listener callbacks, each taking a nullable
 * ZMoneyBottomSheetVM first and then the callback's own values. Every body is empty, so a call
 * reads neither argument, changes no state and returns Unit whatever it is given, null included.
 * No function depends on another, and they may be called in any order or not at all.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import androidx.media3.common.VideoSize
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.DeviceInfo
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.CueGroup

// No-op player callbacks for ZMoneyBottomSheetVM.

fun onRepeatModeChanged(
    vm: ZMoneyBottomSheetVM?,
    repeatMode: Int
) {

}

/**
 * Both the view model and the increment are ignored, so a zero or negative increment passes
 * through unchecked.
 */
fun onSeekBackIncrementChanged(
    vm: ZMoneyBottomSheetVM?,
    seekBackIncrementMs: Long
) {
    
}

fun onSeekForwardIncrementChanged(
    vm: ZMoneyBottomSheetVM?,
    seekForwardIncrementMs: Long
) {
    
}

fun onShuffleModeEnabledChanged(
    vm: ZMoneyBottomSheetVM?,
    shuffleModeEnabled: Boolean
) {
    
}

fun onIsLoadingChanged(
    vm: ZMoneyBottomSheetVM?,
    isLoading: Boolean
) {
    
}

/**
 * Width and height are not read, so zero or negative sizes are accepted without effect.
 */
fun onSurfaceSizeChanged(
    vm: ZMoneyBottomSheetVM?,
    width: Int,
    height: Int
) {

}

/**
 * Timeline and reason are ignored; a null timeline is accepted because the parameter is nullable.
 */
fun onTimelineChanged(
    vm: ZMoneyBottomSheetVM?,
    timeline: Timeline?,
    reason: Int
) {

}

fun onTrackSelectionParametersChanged(
    vm: ZMoneyBottomSheetVM?,
    parameters: TrackSelectionParameters?
) {
    
}

fun onAudioSessionIdChanged(
    vm: ZMoneyBottomSheetVM?,
    audioSessionId: Int?
) {
    
}

fun onPlaybackParametersChanged(
    vm: ZMoneyBottomSheetVM?,
    playbackParameters: PlaybackParameters?
) {
    
}

fun onVolumeChanged(
    vm: ZMoneyBottomSheetVM?,
    volume: Float
) {
    
}

fun onAudioAttributesChanged(
    vm: ZMoneyBottomSheetVM?,
    audioAttributes: AudioAttributes?
) {

}

fun onPlaybackSuppressionReasonChanged(
    vm: ZMoneyBottomSheetVM?,
    playbackSuppressionReason: Int
) {

}

fun onAvailableCommandsChanged(
    vm: ZMoneyBottomSheetVM?,
    availableCommands: Player.Commands?
) {

}

fun onCuesChanged(
    vm: ZMoneyBottomSheetVM?,
    cues: CueGroup?
) {

}

/**
 * The deprecation marker makes any Kotlin caller get a compiler warning; the star-projected list
 * accepts a list of any element type, and no element is read.
 */
@Deprecated("Deprecated in Java")
fun onCuesListChanged(
    vm: ZMoneyBottomSheetVM?,
    cues: List<*>?
) {

}

fun onDeviceInfoChanged(
    vm: ZMoneyBottomSheetVM?,
    deviceInfo: DeviceInfo?
) {

}

/**
 * Volume and the muted flag are both ignored, so a pair such as a nonzero volume with muted true
 * causes nothing.
 */
fun onDeviceVolumeChanged(
    vm: ZMoneyBottomSheetVM?,
    volume: Int,
    muted: Boolean
) {

}

/**
 * Receives the player and its batched events but queries neither, so nothing is pulled from the
 * player here.
 */
fun onEvents(
    vm: ZMoneyBottomSheetVM?,
    player: Player?,
    events: Player.Events?
) {

}

fun onSkipSilenceEnabledChanged(
    vm: ZMoneyBottomSheetVM?,
    skipSilenceEnabled: Boolean
) {

}

fun onIsPlayingChanged(
    vm: ZMoneyBottomSheetVM?,
    isPlaying: Boolean
) {
    
}

/**
 * Deprecated twin of onIsLoadingChanged above; both ignore the flag, so calling either or both
 * gives the same result.
 */
@Deprecated("Deprecated in Java")
fun onLoadingChanged(
    vm: ZMoneyBottomSheetVM?,
    isLoading: Boolean
) {
    
}

fun onMaxSeekToPreviousPositionChanged(
    vm: ZMoneyBottomSheetVM?,
    maxSeekToPreviousPositionMs: Long
) {
    
}

fun onMediaItemTransition(
    vm: ZMoneyBottomSheetVM?,
    mediaItem: MediaItem?,
    reason: Int
) {
    
}

fun onMediaMetadataChanged(
    vm: ZMoneyBottomSheetVM?,
    mediaMetadata: MediaMetadata?
) {

}

fun onMetadataChanged(
    vm: ZMoneyBottomSheetVM?,
    metadata: Metadata?
) {

}

fun onPlayWhenReadyChanged(
    vm: ZMoneyBottomSheetVM?,
    playWhenReady: Boolean,
    reason: Int
) {

}

fun onVideoSizeChanged(
    vm: ZMoneyBottomSheetVM?,
    videoSize: VideoSize?
) {

}

fun onPlaybackStateChanged(
    vm: ZMoneyBottomSheetVM?,
    playbackState: Int
) {
    
}

fun onPlaylistFocusChanged(
    vm: ZMoneyBottomSheetVM?,
    focus: Int
) {

}

/**
 * The error is not read, logged or rethrown; passing one here leaves the view model untouched.
 */
fun onPlayerError(
    vm: ZMoneyBottomSheetVM?,
    error: PlaybackException?
) {
    
}

fun onPlayerErrorChanged(
    vm: ZMoneyBottomSheetVM?,
    error: PlaybackException?
) {
    
}

/**
 * Same parameters as onPlayWhenReadyChanged but deprecated; neither body uses playWhenReady or
 * reason.
 */
@Deprecated("Deprecated in Java")
fun onPlayWhenReadyChangedLegacy(
    vm: ZMoneyBottomSheetVM?,
    playWhenReady: Boolean,
    reason: Int
) {
    
}

fun onPlaylistMetadataChanged(
    vm: ZMoneyBottomSheetVM?,
    mediaMetadata: MediaMetadata?
) {

}

@Deprecated("Deprecated in Java")
fun onPositionDiscontinuityLegacy(
    vm: ZMoneyBottomSheetVM?,
    reason: Int
) {

}

/**
 * Both position snapshots and the reason are ignored, so no seek offset is derived from them.
 */
fun onPositionDiscontinuity(
    vm: ZMoneyBottomSheetVM?,
    oldPosition: Player.PositionInfo?,
    newPosition: Player.PositionInfo?,
    reason: Int
) {

}

/**
 * Takes only the view model, which it does not use.
 */
fun onRenderedFirstFrame(
    vm: ZMoneyBottomSheetVM?
) {
    
}
