/*
 * Top-level extension functions on IBaseCommonSnippetInteractionProvider whose names and media3
 * parameter types follow many Player.Listener callbacks. Every body is empty, so any call returns
 * Unit and ignores its arguments. Extensions are bound at compile time from the declared receiver
 * type, and a member function of the same name and signature on that type always takes precedence
 * over them. They do not implement Player.Listener, so a player does not call them on its own.
 */
package com.zomato.android.zcommons.baseinterface

import androidx.media3.common.VideoSize
import androidx.media3.common.Tracks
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

fun IBaseCommonSnippetInteractionProvider.onAudioSessionIdChanged(
  audioSessionId: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onSeekBackIncrementChanged(
  seekBackIncrementMs: Long,
) {}
fun IBaseCommonSnippetInteractionProvider.onSeekForwardIncrementChanged(
  seekForwardIncrementMs: Long,
) {}
fun IBaseCommonSnippetInteractionProvider.onSkipSilenceEnabledChangedFlag(
  skipSilenceEnabled: Boolean,
) {}
fun IBaseCommonSnippetInteractionProvider.onIsLoadingChanged(
  isLoading: Boolean,
) {}
/**
 * Takes both the state and its reason, while onPlaybackStateChanged further down takes the state
 * alone.
 */
fun IBaseCommonSnippetInteractionProvider.onPlayerStateChangedWithReason(
  playbackState: Int,
  reason: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onTimelineChanged(
  timeline: Timeline,
  reason: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onTrackSelectionParametersChanged(
  parameters: TrackSelectionParameters,
) {}
fun IBaseCommonSnippetInteractionProvider.onPlaybackParametersChanged(
  playbackParameters: PlaybackParameters,
) {}
fun IBaseCommonSnippetInteractionProvider.onDeviceInfoChanged(
  deviceInfo: DeviceInfo,
) {}
/**
 * Volume here is a Float; onDeviceVolumeChanged below takes an Int volume plus a muted flag.
 */
fun IBaseCommonSnippetInteractionProvider.onVolumeChanged(
  volume: Float,
) {}
fun IBaseCommonSnippetInteractionProvider.onAudioAttributesChanged(
  audioAttributes: AudioAttributes,
) {}
fun IBaseCommonSnippetInteractionProvider.onRepeatModeChanged(
  repeatMode: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onAvailableCommandsChanged(
  availableCommands: Player.Commands,
) {}
fun IBaseCommonSnippetInteractionProvider.onCuesChanged(cues: CueGroup) {}

/**
 * Takes an untyped list; onCuesChanged above is the typed CueGroup form.
 */
@Deprecated("")
fun IBaseCommonSnippetInteractionProvider.onCuesList(
  cues: List<*>,
) {}
fun IBaseCommonSnippetInteractionProvider.onVideoSizeChanged(
  videoSize: VideoSize,
) {}
fun IBaseCommonSnippetInteractionProvider.onDeviceVolumeChanged(
  volume: Int,
  muted: Boolean,
) {}
/**
 * Gets the player itself along with the batch of events, unlike the single-value callbacks around
 * it.
 */
fun IBaseCommonSnippetInteractionProvider.onEvents(
  player: Player,
  events: Player.Events,
) {}
fun IBaseCommonSnippetInteractionProvider.onIsPlayingChanged(
  isPlaying: Boolean,
) {}
/**
 * Same signature as onSkipSilenceEnabledChangedFlag above; both do nothing.
 */
fun IBaseCommonSnippetInteractionProvider.onSkipSilenceEnabledChanged(
  skipSilenceEnabled: Boolean,
) {}

@Deprecated("")
fun IBaseCommonSnippetInteractionProvider.onShuffleModeChanged(
  shuffleModeEnabled: Boolean,
) {}
fun IBaseCommonSnippetInteractionProvider.onMaxSeekToPreviousPositionChanged(
  maxSeekToPreviousPositionMs: Long,
) {}
/**
 * mediaItem is nullable, so a transition may report no item.
 */
fun IBaseCommonSnippetInteractionProvider.onMediaItemTransition(
  mediaItem: MediaItem?,
  reason: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onMediaMetadataChanged(
  mediaMetadata: MediaMetadata,
) {}
fun IBaseCommonSnippetInteractionProvider.onMetadata(
  metadata: Metadata,
) {}
fun IBaseCommonSnippetInteractionProvider.onPlayWhenReadyChanged(
  playWhenReady: Boolean,
  reason: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onTracksChanged(tracks: Tracks) {}
fun IBaseCommonSnippetInteractionProvider.onPlaybackStateChanged(
  playbackState: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onPlaybackSuppressionReasonChanged(
  playbackSuppressionReason: Int,
) {}
/**
 * Takes a non-null error; onPlayerErrorChanged below accepts null, which in media3 reports that
 * the error was cleared.
 */
fun IBaseCommonSnippetInteractionProvider.onPlayerError(
  error: PlaybackException,
) {}
fun IBaseCommonSnippetInteractionProvider.onPlayerErrorChanged(
  error: PlaybackException?,
) {}

/**
 * Pairs playWhenReady with playbackState; onPlayWhenReadyChanged and onPlaybackStateChanged
 * receive these values separately.
 */
@Deprecated("")
fun IBaseCommonSnippetInteractionProvider.onPlayerStateChangedLegacy(
  playWhenReady: Boolean,
  playbackState: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onPlaylistMetadataChanged(
  mediaMetadata: MediaMetadata,
) {}

/**
 * Takes only the reason; onPositionDiscontinuity below also gets the old and new positions.
 */
@Deprecated("")
fun IBaseCommonSnippetInteractionProvider.onPositionDiscontinuityLegacy(
  reason: Int,
) {}
fun IBaseCommonSnippetInteractionProvider.onPositionDiscontinuity(
  oldPosition: Player.PositionInfo,
  newPosition: Player.PositionInfo,
  reason: Int,
) {}
/**
 * Takes no arguments and, like the rest, has no effect when called.
 */
fun IBaseCommonSnippetInteractionProvider.onRenderedFirstFrame() {}
