/*
 * Gives PaymentOptionsVM the Media3 player-listener callbacks as extension functions, each with an
 * empty body, so calling any of them has no effect. Kotlin dispatches an extension statically on
 * the declared receiver type. Where a member with the same signature exists, Kotlin picks the
 * member, so a callback that the view model type declares itself runs instead of these. Four carry
 * a deprecation marker, so calls to them raise a compiler warning.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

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

// Player callbacks for PaymentOptionsVM; all of them are no-ops.

fun PaymentOptionsVM.onEvents(player: Player, events: Player.Events) {
}

fun PaymentOptionsVM.onIsLoadingChanged(isLoading: Boolean) {
}

/**
 * reason takes one of the Player TIMELINE_CHANGE_REASON values; nothing here reads it.
 */
fun PaymentOptionsVM.onTimelineChanged(timeline: Timeline, reason: Int) {
}

/**
 * The two PositionInfo arguments describe the position before and after the jump, and reason takes
 * one of the Player DISCONTINUITY_REASON values.
 */
fun PaymentOptionsVM.onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition:
Player.PositionInfo, reason: Int) {
}

fun PaymentOptionsVM.onAvailableCommandsChanged(availableCommands: Player.Commands) {
}


/**
 * playbackState takes one of the Player STATE_ constants.
 */
fun PaymentOptionsVM.onPlaybackStateChanged(playbackState: Int) {
}

fun PaymentOptionsVM.onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
}

fun PaymentOptionsVM.onRepeatModeChanged(repeatMode: Int) {
}

fun PaymentOptionsVM.onAudioAttributesChanged(audioAttributes: AudioAttributes) {
}

/**
 * reason takes one of the Player PLAY_WHEN_READY_CHANGE_REASON values.
 */
fun PaymentOptionsVM.onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

}

fun PaymentOptionsVM.onDeviceVolumeChanged(volume: Int, muted: Boolean) {
}

fun PaymentOptionsVM.onSurfaceSizeChanged(width: Int, height: Int) {
}


fun PaymentOptionsVM.onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
}

/**
 * The cues arrive as an untyped list, unlike onCues below, which takes a CueGroup.
 */
@Deprecated("Deprecated in Java")
fun PaymentOptionsVM.onCuesLegacy(cues: List<*>) {
}

fun PaymentOptionsVM.onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
}


fun PaymentOptionsVM.onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
}

fun PaymentOptionsVM.onVolumeChanged(volume: Float) {
}

fun PaymentOptionsVM.onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
}

fun PaymentOptionsVM.onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {
}

fun PaymentOptionsVM.onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
}

fun PaymentOptionsVM.onCues(cueGroup: CueGroup) {
}

fun PaymentOptionsVM.onDeviceInfoChanged(deviceInfo: DeviceInfo) {
}


fun PaymentOptionsVM.onIsPlayingChanged(isPlaying: Boolean) {
}



@Deprecated("Deprecated in Java")
fun PaymentOptionsVM.onLoadingChanged(isLoading: Boolean) {
}

fun PaymentOptionsVM.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
}

/**
 * mediaItem is null when the playlist has become empty, so any body added here has to handle null.
 */
fun PaymentOptionsVM.onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
}

fun PaymentOptionsVM.onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
}

fun PaymentOptionsVM.onMetadata(metadata: Metadata) {
}


fun PaymentOptionsVM.onVideoSizeChanged(videoSize: VideoSize) {
}

fun PaymentOptionsVM.onAudioSessionIdChanged(audioSessionId: Int) {
}

/**
 * error is null when the player's error has been cleared.
 */
fun PaymentOptionsVM.onPlayerErrorChanged(error: PlaybackException?) {
}

fun PaymentOptionsVM.onPlayerError(error: PlaybackException) {
}


fun PaymentOptionsVM.onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
}

@Deprecated("Deprecated in Java")
fun PaymentOptionsVM.onPlayerStateChangedLegacy(playWhenReady: Boolean, playbackState: Int) {
}

fun PaymentOptionsVM.onMediaMetadataUpdated(mediaMetadata: MediaMetadata?) {
}


@Deprecated("Deprecated in Java")
fun PaymentOptionsVM.onPositionDiscontinuityLegacy(reason: Int) {
}


fun PaymentOptionsVM.onSeekProcessed() {
}
