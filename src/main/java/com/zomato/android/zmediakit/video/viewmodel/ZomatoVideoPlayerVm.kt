/*
 * Wraps one ExoPlayer for a single video and reports its state to a VideoInteraction. loadMedia
 * tears down any existing player and builds a new one. The new player reads the url in videoData
 * through the media cache's data source and starts at the given position. play builds a player
 * from savedPosition when none exists. shouldPlay is shared by play, pause, the end-of-media
 * handler and the playWhenReady property, and it is applied to each new player. The listener
 * starts and stops a main-looper handler that reports the position every second while playback
 * runs.
 */
package com.zomato.android.zmediakit.video.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Looper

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
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer

import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.zomato.android.zmediakit.utils.MediaCache
import com.zomato.android.zmediakit.video.model.ZBaseVideoData

import java.util.Collections

/**
 * appContext is kept as context and handed to ExoPlayer.Builder and the media cache on every
 * rebuild.
 */
class ZomatoVideoPlayerVm(
    appContext: Context,
    val interaction: VideoInteraction
) {
    /**
     * Fired by the player listener, by seekTo and by the seek bar ticks. onDurationChanged may
     * receive null because the duration is read through the nullable player.
     */
    interface VideoInteraction {
        fun onEnded()
        fun onError()
        fun onBuffering()
        fun onPositionChanged(position: Long)
        fun onVolumeChanged(volume: Float)
        fun onDurationChanged(duration: Long?)
        fun onPlay()
        fun onPause2()
    }

    // PLAYER & DATA
    var player: ExoPlayer? = null
    /**
     * loadMedia does nothing until this and its url are non-null. A non-null cacheKey replaces the
     * url as the cache key.
     */
    var videoData: ZBaseVideoData? = null

    // INTERNAL STATE
    var savedPosition: Long = 0
    /**
     * Applied as playWhenReady to each newly built player. play sets it, while pause and reaching
     * STATE_ENDED clear it.
     */
    @JvmField
    var shouldPlay: Boolean = false

    // DEPENDENCIES
    val context: Context = appContext
    /**
     * Created on first use and bound to the main looper, so the position ticks run on the main
     * thread.
     */
    val seekbarHandler = lazy { android.os.Handler(Looper.getMainLooper()) }

    // SEEKBAR Logic
    val seekbarUpdater: Runnable = object : Runnable {
        override fun run() {
            // Reports 0 when no player exists, then reposts itself 1000 ms later. It keeps ticking
            // until its callbacks are removed from seekbarHandler.
            interaction.onPositionChanged(player?.currentPosition ?: 0L)
            seekbarHandler.value.postDelayed(this, 1000)
        }
    }

    /**
     * Returns without touching the current player when videoData or its url is null. Otherwise the
     * old player is stopped and released before a fresh one is built, so only one ExoPlayer is
     * held. If the cache factory is null, no source is set, but the new player is still prepared
     * and given the listener.
     */
    fun loadMedia(position: Long) {
        if (videoData == null || videoData?.url == null) return

        player?.stop()
        player?.release()
        player?.removeListener(playerListener)
        player = null

        player = ExoPlayer.Builder(context).build()

        val cacheFactory: CacheDataSource.Factory? = MediaCache.getCacheDataSourceFactory(context)
        val url = videoData?.url
        if (cacheFactory != null && url != null) {
            val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheFactory)
            val mediaItem = MediaItem.Builder().apply {
                setUri(Uri.parse(url))
                setCustomCacheKey(videoData?.cacheKey ?: url)
            }.build()

            val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)
            // The single source at index 0 starts at position in milliseconds, so loadMedia(15000)
            // resumes 15 s in.
            player?.setMediaSources(listOf(mediaSource), 0, position)
        }

        player?.prepare()
        // Following shouldPlay means a rebuild after pause stays paused.
        player?.setPlayWhenReady(shouldPlay)
        player?.addListener(playerListener)
    }

    fun isPlaying(): Boolean =
        player?.isPlaying == true

    /**
     * Sets shouldPlay first so that, when no player exists, loadMedia builds one whose
     * playWhenReady is already true.
     */
    fun play() {
        shouldPlay = true
        if (player == null) loadMedia(savedPosition)

        // A player left idle, for example after a playback error, must be prepared again before
        // play has an effect.
        if (player?.playbackState == Player.STATE_IDLE) {
            player?.prepare()
        }

        player?.play()
    }

    // Whether the player starts by itself once ready; the play/pause clicks clear it on pause.
    var playWhenReady: Boolean
        get() = shouldPlay
        set(value) {
            shouldPlay = value
        }

    /** The position the next player is built at; the view helpers save it before a teardown. */
    var lastPosition: Long
        get() = savedPosition
        set(value) {
            savedPosition = value
        }

    /** Starts and stops the once-a-second position ticks that drive the seek bar and time text. */
    val progressUpdater = ProgressUpdater()

    /**
     * start removes any pending tick before posting, so only one copy of seekbarUpdater is ever
     * queued.
     */
    inner class ProgressUpdater {
        fun start() {
            seekbarHandler.value.removeCallbacks(seekbarUpdater)
            seekbarHandler.value.post(seekbarUpdater)
        }

        fun stop() {
            seekbarHandler.value.removeCallbacks(seekbarUpdater)
        }
    }

    /**
     * Same as loadMedia; position is the start offset in milliseconds.
     */
    fun setupPlayer(position: Long) = loadMedia(position)

    /** Clears shouldPlay too, so a player rebuilt later does not start on its own. */
    fun pause() {
        shouldPlay = false
        player?.pause()
    }

    /**
     * Stores the position even without a player, so the next rebuild in play starts there.
     * interaction hears it at once rather than on the next tick.
     */
    fun seekTo(position: Long) {
        savedPosition = position
        player?.seekTo(position)
        interaction.onPositionChanged(position)
    }

    val playerListener = object : Player.Listener {
        // Overrides with empty bodies here and below do nothing. Only state, error, is-playing and
        // volume changes reach interaction.
        override fun onEvents(player: Player, events: Player.Events) {
        }
        override fun onPositionDiscontinuity(reason: Int) { }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // On ready, pushes the position, duration and volume so the UI matches the loaded
                // media before any tick.
                Player.STATE_READY -> {
                    interaction.onPositionChanged(player?.currentPosition ?: 0L)
                    interaction.onDurationChanged(player?.duration)
                    interaction.onVolumeChanged(player?.volume ?: 0f)
                }

                // Clears shouldPlay and rewinds to 0 in the current item, which leaves the player
                // paused at the start, and then reports the end.
                Player.STATE_ENDED -> {
                    shouldPlay = false
                    player?.setPlayWhenReady(false)
                    player?.seekTo(player?.currentMediaItemIndex ?: 0, 0)
                    interaction.onEnded()
                }

                Player.STATE_BUFFERING -> {
                    interaction.onBuffering()
                }
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
        }

        // removeCallbacksAndMessages(null) drops every pending post on seekbarHandler, so the
        // ticks stop.
        override fun onPlayerError(error: PlaybackException) {
            interaction.onError()
            seekbarHandler.value.removeCallbacksAndMessages(null)
        }

        // Ticks run only while playing. Starting clears queued posts before posting one, so two
        // tick loops never overlap. Stopping clears them all.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                interaction.onPlay()
                seekbarHandler.value.apply {
                    removeCallbacksAndMessages(null)
                    post(seekbarUpdater)
                }
            } else {
                interaction.onPause2()
                seekbarHandler.value.removeCallbacksAndMessages(null)
            }
        }

        // Keeps the UI in step with volume changes made on the player.
        override fun onVolumeChanged(volume: Float) {
            interaction.onVolumeChanged(volume)
        }

        override fun onCues(cues: List<androidx.media3.common.text.Cue>) {
        }

        override fun onCues(cueGroup: CueGroup) {
        }

        override fun onMetadata(metadata: Metadata) {
        }

        override fun onRenderedFirstFrame() {
        }

        override fun onTracksChanged(tracks: Tracks) {
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
        }

        override fun onLoadingChanged(isLoading: Boolean) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        }
        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
        override fun onSurfaceSizeChanged(width: Int, height: Int) {}
        override fun onVideoSizeChanged(videoSize: VideoSize) {
        }
    }
}
