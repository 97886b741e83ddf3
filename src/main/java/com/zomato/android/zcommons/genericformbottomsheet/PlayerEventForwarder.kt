/*
 * Static sinks for media player events, each taking the view model first and the event's values
 * after. No body reads or changes the view model. @JvmStatic lets Java call them without INSTANCE.
 * The UNUSED_PARAMETER suppressions silence warnings for ignored arguments. Entries marked
 * @Deprecated warn at Kotlin call sites.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters

/**
 * No-op player listener callbacks of [GenericFormBottomSheetVM].
 */
object PlayerEventForwarder {
    /**
     * The new AudioAttributes are dropped; nothing stores them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onAudioAttributesChanged(
        vm: GenericFormBottomSheetVM,
        audioAttributes: AudioAttributes,
    ) {
    }

    /**
     * Any session id, zero included, is discarded the same way.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onAudioSessionIdChanged(
        vm: GenericFormBottomSheetVM,
        audioSessionId: Int,
    ) {
    }

    /**
     * The commands the player allows are not used to enable or disable anything.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onAvailableCommandsChanged(
        vm: GenericFormBottomSheetVM,
        availableCommands: Player.Commands,
    ) {
    }

    /**
     * The CueGroup's text cues are never drawn.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onCues(
        vm: GenericFormBottomSheetVM,
        cues: androidx.media3.common.text.CueGroup,
    ) {
    }

    /**
     * Typed as List<*>, so any element type is accepted; a deprecated list form of onCues.
     */
    @Deprecated("Deprecated player callback")
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onCuesLegacy(
        vm: GenericFormBottomSheetVM,
        cues: List<*>,
    ) {
    }

    /**
     * DeviceInfo about local or remote playback is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onDeviceInfoChanged(
        vm: GenericFormBottomSheetVM,
        deviceInfo: androidx.media3.common.DeviceInfo,
    ) {
    }

    /**
     * Volume and muted arrive separately; neither is read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onDeviceVolumeChanged(
        vm: GenericFormBottomSheetVM,
        volume: Int,
        muted: Boolean,
    ) {
    }

    /**
     * Player.Events bundles several changes together; none is unpacked here.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onEvents(
        vm: GenericFormBottomSheetVM,
        player: Player,
        events: Player.Events,
    ) {
    }

    /**
     * The loading flag toggles no indicator.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onLoadingChanged(
        vm: GenericFormBottomSheetVM,
        isLoading: Boolean,
    ) {
    }

    /**
     * Playing state is not mirrored into the view model.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onIsPlayingChanged(
        vm: GenericFormBottomSheetVM,
        isPlaying: Boolean,
    ) {
    }

    /**
     * Skip-silence toggles are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onSkipSilenceEnabledChanged(
        vm: GenericFormBottomSheetVM,
        skipSilenceEnabled: Boolean,
    ) {
    }

    /**
     * Deprecated entry with the same parameters as onLoadingChanged; also empty.
     */
    @Deprecated("Deprecated player callback")
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onIsLoadingChangedLegacy(
        vm: GenericFormBottomSheetVM,
        isLoading: Boolean,
    ) {
    }

    /**
     * The millisecond limit is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onMaxSeekToPreviousPositionChanged(
        vm: GenericFormBottomSheetVM,
        maxSeekToPreviousPositionMs: Long,
    ) {
    }

    /**
     * mediaItem may be null; both cases are ignored, along with the reason.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onMediaItemTransition(
        vm: GenericFormBottomSheetVM,
        mediaItem: MediaItem?,
        reason: Int,
    ) {
    }

    /**
     * Title, artwork and other MediaMetadata fields go unread.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onMediaMetadataChanged(
        vm: GenericFormBottomSheetVM,
        mediaMetadata: MediaMetadata,
    ) {
    }

    /**
     * Timed Metadata entries are dropped unread.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onMetadata(
        vm: GenericFormBottomSheetVM,
        metadata: Metadata,
    ) {
    }

    /**
     * Neither playWhenReady nor its reason code is kept.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlayWhenReadyChanged(
        vm: GenericFormBottomSheetVM,
        playWhenReady: Boolean,
        reason: Int,
    ) {
    }

    /**
     * The speed and pitch in PlaybackParameters are applied nowhere.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlaybackParametersChanged(
        vm: GenericFormBottomSheetVM,
        playbackParameters: androidx.media3.common.PlaybackParameters,
    ) {
    }

    /**
     * The raw playback state int is not tracked.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlaybackStateChanged(
        vm: GenericFormBottomSheetVM,
        playbackState: Int,
    ) {
    }

    /**
     * The suppression reason is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlaybackSuppressionReasonChanged(
        vm: GenericFormBottomSheetVM,
        playbackSuppressionReason: Int,
    ) {
    }

    /**
     * The PlaybackException is swallowed, so no error reaches the view model.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlayerError(
        vm: GenericFormBottomSheetVM,
        error: PlaybackException,
    ) {
    }

    /**
     * Nullable form of onPlayerError: a cleared (null) error and a real one both do nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlayerErrorChanged(
        vm: GenericFormBottomSheetVM,
        error: PlaybackException?,
    ) {
    }

    /**
     * Deprecated form taking playWhenReady and playbackState together.
     */
    @Deprecated("Deprecated player callback")
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlayerStateChangedLegacy(
        vm: GenericFormBottomSheetVM,
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
    }

    /**
     * Playlist-level metadata, separate from per-item metadata; ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onPlaylistMetadataChanged(
        vm: GenericFormBottomSheetVM,
        mediaMetadata: MediaMetadata,
    ) {
    }

    /**
     * The extra UNUSED suppression also silences warnings about the function itself being
     * unreferenced.
     */
    @Deprecated("Deprecated player callback")
    @Suppress("UNUSED_PARAMETER", "UNUSED")
    @JvmStatic
    fun onPositionDiscontinuityLegacy(
        vm: GenericFormBottomSheetVM,
        reason: Int,
    ) {
    }

    /**
     * Old and new positions are never compared; the jump is ignored.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED")
    @JvmStatic
    fun onPositionDiscontinuity(
        vm: GenericFormBottomSheetVM,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    /**
     * The repeat mode int is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onRepeatModeChanged(
        vm: GenericFormBottomSheetVM,
        repeatMode: Int,
    ) {
    }

    /**
     * The seek-back step, in milliseconds, is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onSeekBackIncrementChanged(
        vm: GenericFormBottomSheetVM,
        seekBackIncrementMs: Long,
    ) {
    }

    /**
     * The seek-forward step, in milliseconds, is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onSeekForwardIncrementChanged(
        vm: GenericFormBottomSheetVM,
        seekForwardIncrementMs: Long,
    ) {
    }

    /**
     * Carries no event data; only the view model is passed.
     */
    @Suppress("UNUSED_PARAMETER", "UNUSED")
    @JvmStatic
    fun onSeekProcessed(vm: GenericFormBottomSheetVM) {
    }

    /**
     * The shuffle flag is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onShuffleModeEnabledChanged(
        vm: GenericFormBottomSheetVM,
        shuffleModeEnabled: Boolean,
    ) {
    }

    /**
     * Any width and height, zero included, are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onSurfaceSizeChanged(
        vm: GenericFormBottomSheetVM,
        width: Int,
        height: Int,
    ) {
    }

    /**
     * Neither the Timeline nor the change reason is read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onTimelineChanged(
        vm: GenericFormBottomSheetVM,
        timeline: Timeline,
        reason: Int,
    ) {
    }

    /**
     * The track selection parameters are ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onTrackSelectionParametersChanged(
        vm: GenericFormBottomSheetVM,
        parameters: TrackSelectionParameters,
    ) {
    }

    /**
     * The Tracks are ignored; no track choice is offered.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onTracksChanged(
        vm: GenericFormBottomSheetVM,
        tracks: androidx.media3.common.Tracks,
    ) {
    }

    /**
     * No view is resized from VideoSize.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onVideoSizeChanged(
        vm: GenericFormBottomSheetVM,
        videoSize: androidx.media3.common.VideoSize,
    ) {
    }

    /**
     * Any volume value is dropped unread.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun onVolumeChanged(
        vm: GenericFormBottomSheetVM,
        volume: Float,
    ) {
    }
}
