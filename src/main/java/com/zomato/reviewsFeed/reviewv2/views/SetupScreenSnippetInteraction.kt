/*
 * Handles snippet callbacks for the review display screen. Only the date-range callbacks do any
 * work: each writes dateRange on the fragment's view model and starts a fresh fetchReviews(false).
 * All Player listener callbacks are empty overrides, so playback events reach this class and stop
 * here. The instance keeps a reference to the ReviewDisplayFragment it was built for, and it can
 * only be constructed with a non-null activity.
 */
package com.zomato.reviewsFeed.reviewv2.views

import androidx.fragment.app.FragmentActivity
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
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction

/**
 * The activity is forced with !! before the superclass is built, so passing null throws a
 * NullPointerException at construction.
 */
class SetupScreenSnippetInteraction(
    private val reviewFragment: ReviewDisplayFragment,
    type: String,
    activity: FragmentActivity?,
) : BaseCommonsSnippetInteraction(
        type,
        activity!!,
    ) {
    /**
     * This and the other Player callbacks below ignore their arguments and do nothing.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    /**
     * snippetId is ignored. The range is joined with a hyphen, so startDate "S" and endDate "E"
     * give "S-E". A null value is written as the text "null", for example "S-null".
     */
    override fun onDateRangePositiveButtonClicked(
        snippetId: String,
        startDate: String?,
        endDate: String?,
    ) {
        reviewFragment.viewModel?.dateRange = "$startDate-$endDate"
        // Runs after dateRange is set so the new fetch uses the chosen range; false starts from
        // the first page rather than appending.
        reviewFragment.viewModel?.fetchReviews(false)
    }

    /**
     * Cancelling clears dateRange to "" and reloads, whatever snippetId says.
     */
    override fun onDateRangeNegativeButtonClicked(snippetId: String) {
        reviewFragment.viewModel?.dateRange = ""
        reviewFragment.viewModel?.fetchReviews(false)
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int,
    ) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int,
    ) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    /**
     * The deprecated Player callbacks here and below are also empty; the annotation matches the
     * deprecation on the overridden member.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
    }

    override fun onTimelineChanged(
        timeline: Timeline,
        reason: Int,
    ) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onSurfaceSizeChanged(
        width: Int,
        height: Int,
    ) {
    }

    override fun onRenderedFirstFrame() {
    }

    /**
     * Both onCues overloads, the CueGroup one and the deprecated list one further down, do
     * nothing.
     */
    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(
        volume: Int,
        muted: Boolean,
    ) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    /**
     * This is the last override; like every Player callback in this class, it leaves the view
     * model untouched.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {
    }
}
