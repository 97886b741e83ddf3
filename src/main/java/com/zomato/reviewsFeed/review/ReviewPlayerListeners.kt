/*
 * Provides a holder of no-op handlers named after the media3 Player.Listener callbacks, each
 * taking the ReviewListInteractions first and then that callback's own arguments. Every body is
 * empty, so any call returns at once with no effect on the player, the interactions object or the
 * list. To react to a player event, the logic goes into the matching function here.
 */
package com.zomato.reviewsFeed.review

import androidx.media3.common.AudioAttributes
import androidx.media3.common.VideoSize
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.text.CueGroup

object ReviewPlayerListeners {
    fun onRenderedFirstFrame(interactions: ReviewListInteractions) {
    }

    fun onRepeatModeChanged(interactions: ReviewListInteractions, repeatMode: Int) {
    }

    fun onSeekBackIncrementChanged(interactions: ReviewListInteractions, seekBackIncrementMs: Long) {
    }

    fun onSeekForwardIncrementChanged(interactions: ReviewListInteractions, seekForwardIncrementMs: Long) {
    }

    fun onShuffleModeEnabledChanged(interactions: ReviewListInteractions, shuffleModeEnabled: Boolean) {
    }

    fun onIsLoadingChanged(interactions: ReviewListInteractions, isLoading: Boolean) {
    }

    /**
     * Unlike onPositionDiscontinuityInfo, which takes old and new Player.PositionInfo, this
     * variant receives the new position as a plain Int together with the reason.
     */
    fun onPositionDiscontinuity(interactions: ReviewListInteractions, reason: Int, newPosition: Int) {
    }

    fun onTimelineChanged(interactions: ReviewListInteractions, timeline: Timeline, reason: Int) {
    }

    fun onTrackSelectionParametersChanged(interactions: ReviewListInteractions, parameters: TrackSelectionParameters) {
    }

    fun onPlaybackParametersChanged(interactions: ReviewListInteractions, playbackParameters: PlaybackParameters) {
    }

    fun onMediaItemParametersChanged(interactions: ReviewListInteractions, params: PlaybackParameters) {
    }

    fun onVolumeChanged(interactions: ReviewListInteractions, volume: Float) {
    }

    fun onAudioAttributesChanged(interactions: ReviewListInteractions, audioAttributes: AudioAttributes) {
    }

    fun onPlaybackSuppressionChanged(interactions: ReviewListInteractions, suppressionReason: Int) {
    }

    fun onAvailableCommandsChanged(interactions: ReviewListInteractions, availableCommands: Player.Commands) {
    }

    fun onCues(interactions: ReviewListInteractions, cueGroup: CueGroup) {
    }

    /**
     * Marked deprecated with an empty message, so callers get a warning but no pointer to a
     * replacement; onCues with a CueGroup is the non-deprecated counterpart here.
     */
    @Deprecated("")
    fun onLegacyCues(interactions: ReviewListInteractions, cues: List<*>) {
    }

    fun onDeviceInfoChanged(interactions: ReviewListInteractions, deviceInfo: DeviceInfo) {
    }

    fun onDeviceVolumeChanged(interactions: ReviewListInteractions, volume: Int, muted: Boolean) {
    }

    /**
     * player is nullable here, so any body added later must handle a null player; events is the
     * set of Player.Events collected in one update.
     */
    fun onEvents(interactions: ReviewListInteractions, player: Player?, events: Player.Events) {
    }

    fun onIsPlayingChanged(interactions: ReviewListInteractions, isPlaying: Boolean) {
    }

    fun onSkipSilenceEnabledChanged(interactions: ReviewListInteractions, skipSilenceEnabled: Boolean) {
    }

    @Deprecated("")
    fun onLoadingChangedLegacy(interactions: ReviewListInteractions, isLoading: Boolean) {
    }

    fun onMaxSeekToPreviousPositionChanged(interactions: ReviewListInteractions, maxSeekToPreviousPositionMs: Long) {
    }

    /**
     * mediaItem is nullable, matching media3, where it is null once the playlist becomes empty.
     */
    fun onMediaItemTransition(interactions: ReviewListInteractions, mediaItem: MediaItem?, reason: Int) {
    }

    fun onMediaMetadataChanged(interactions: ReviewListInteractions, mediaMetadata: MediaMetadata) {
    }

    fun onMetadata(interactions: ReviewListInteractions,metadata: Metadata) {
    }

    fun onPlayWhenReadyChanged(interactions: ReviewListInteractions, playWhenReady: Boolean, reason: Int) {
    }

    fun onVideoSizeChanged(interactions: ReviewListInteractions, videoSize: VideoSize) {
    }

    fun onPlaybackStateChanged(interactions: ReviewListInteractions, state: Int) {
    }

    fun onPlaybackSuppressionReasonChanged(interactions: ReviewListInteractions, playbackSuppressionReason: Int) {
    }

    /**
     * Takes a nullable error, unlike onPlayerError; in media3 the changed-error callback reports
     * null when the error is cleared.
     */
    fun onPlayerErrorChanged(interactions: ReviewListInteractions, error: PlaybackException?) {
    }

    fun onPlayerError(interactions: ReviewListInteractions, error: PlaybackException) {
    }

    /**
     * Deprecated like onLoadingChangedLegacy and onRepeatModeLegacy; it takes playWhenReady and
     * playbackState together, while onPlayWhenReadyChanged and onPlaybackStateChanged take them
     * separately.
     */
    @Deprecated("")
    fun onPlayerStateChangedLegacy(interactions: ReviewListInteractions, playWhenReady: Boolean, playbackState: Int) {
    }

    fun onPlaylistMetadataChanged(interactions: ReviewListInteractions, mediaMetadata: MediaMetadata) {
    }

    @Deprecated("")
    fun onRepeatModeLegacy(interactions: ReviewListInteractions, repeatMode: Int) {
    }

    fun onPositionDiscontinuityInfo(
        interactions: ReviewListInteractions,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }
}
