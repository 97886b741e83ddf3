/*
 * Listens to a media3 Player on behalf of LoginFragment and reacts to just one event: when a video
 * frame is first rendered, it hides the banner image and shows the video player view. Every other
 * callback in the listener interface is overridden with an empty body, so those player events are
 * received and dropped. The only state it touches is the fragment's view binding.
 */
package com.application.edition.login.ui.fragment

import android.view.View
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

class PlayerEventListener(
    val fragment: LoginFragment
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    /**
     * onPlayerError gets a non-null error, while onPlayerErrorChanged also takes null when the
     * error clears; both are ignored here.
     */
    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Safe empty implementation
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    /**
     * The player calls this when a frame is rendered for the first time since a surface was set or
     * its renderer was reset, so it can run more than once; repeating the same visibility changes
     * has no further effect.
     */
    override fun onRenderedFirstFrame() {
        // Safe null access using ?.
        fragment.binding?.bannerImage?.visibility = View.INVISIBLE
        // INVISIBLE, rather than GONE, keeps the banner taking up its layout space while the video
        // is shown. When binding is null, neither view changes.
        fragment.binding?.videoPlayer?.visibility = View.VISIBLE
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onTrackSelectionParametersChanged(trackSelectionParameters: TrackSelectionParameters) {}

    override fun onCues(cues: List<Cue>) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onCues(cueGroup: CueGroup) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onVolumeChanged(volume: Float) {}
}
