/*
 * Drives the media snippet's video player on top of ExoVideoViewModel. It keeps the play/pause
 * icon-font glyph on the view's exoPlay button in step with playback, and it passes resume,
 * first-frame and end events to an optional PlayerEventListener. createHelper builds a
 * ZExoPlayerViewHelper with a wrapped bandwidth meter, plus a disk cache when the config asks for
 * one. Looping, mute on start, fullscreen and sound through setSoundEnabled are pinned off; audio
 * changes only through setAudioEnabled. Whether playback may start is gated by a flag set from
 * setPlayable.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.net.Uri
import android.util.TypedValue
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.BaseMeter
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.BoostedBandwidthMeter
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

open class MediaSnippetType1VideoVM(
    rootView: MediaSnippetType1VideoView,
    videoData: MediaSnippetType1VideoData,
    val listener: PlayerEventListener? = null,
) : ExoVideoViewModel(
    rootView.playerView, videoData, PlaybackInfo(), null
) {

    /**
     * Each callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface PlayerEventListener {
        fun onRenderedFirstFrame() {}
        fun handleExplicitPlay() {}
        fun handleVideoEnded() {}
    }

    val videoView = rootView
    /**
     * Counts playback errors across the model's life; retryOnError compares it against maxRetries.
     */
    var retryCount: Int = 0
    val maxRetries: Int = 3
    private val playIconSize by lazy {
        videoView.resources.getDimensionPixelOffset(R.dimen.dimen_12).toFloat()
    }

    private val pauseIconSize by lazy {
        videoView.resources.getDimensionPixelOffset(R.dimen.dimen_13).toFloat()
    }

    private val playIconText by lazy {
        videoView.resources.getString(R.string.icon_font_play)
    }

    private val pauseIconText by lazy {
        videoView.resources.getString(R.string.icon_font_mer_pause)
    }

    // The names the crystal and res-top-header holders reach the helper and its player by.
    val exoPlayerHelper: ZExoPlayerViewHelper?
        get() = playerHelper
    /**
     * Null until the helper exists and its playable holds a player.
     */
    val player: androidx.media3.exoplayer.ExoPlayer?
        get() = playerHelper?.playable?.player

    /** The player position when playback last (re)started, to tell how much was played since. */
    var playbackStartTime: Long = 0L

    /** The video's length in ms; 0 while it isn't known yet. */
    fun getTotalDuration(): Long =
        playerHelper?.getDuration()?.takeIf { it != androidx.media3.common.C.TIME_UNSET } ?: 0L

    val canAutoPlay = true
    /**
     * Changed only through setPlayable and reported by isPlayable.
     */
    var playbackAllowed: Boolean = true

    final override fun isLooping(): Boolean {
        return false
    }

    final override fun onPlaybackResumed() {
        super.onPlaybackResumed()
        // Saving the position at resume lets later code subtract it: resumed at 4000 ms and now at
        // 10000 ms means 6000 ms played.
        playbackStartTime = playerHelper?.getPlaybackTime() ?: 0L
        videoView.exoPlay.apply {
            text = pauseIconText
            setTextSize(TypedValue.COMPLEX_UNIT_PX, pauseIconSize)
        }
        listener?.handleExplicitPlay()
    }

    final override fun isMuteOnStart(): Boolean {
        return false
    }

    final override fun pausePlayback() {
        super.pausePlayback()
        getVideoConfig()?.autoplay = 0
        videoView.exoPlay.apply {
            text = playIconText
            setTextSize(TypedValue.COMPLEX_UNIT_PX, playIconSize)
        }
    }

    final override fun setSoundEnabled(enabled: Boolean) {
        // Whatever the caller passes, false goes up, so this path never turns sound on;
        // setAudioEnabled below calls super with the real value.
        super.setSoundEnabled(false)
    }

    fun setAudioEnabled(enabled: Boolean) = super.setSoundEnabled(enabled)

    final override fun isPlayable(): Boolean {
        return playbackAllowed
    }

    // Restarts the player a limited number of times before reporting the failure
    override fun retryOnError(error: PlaybackException): Boolean {
        // With maxRetries 3, errors one to three restart playback and the fourth returns false,
        // handing the failure on.
        retryCount++
        if (retryCount > maxRetries) return false
        // The restart happens only for a non-null player that Common.canPlay accepts, but true is
        // returned either way, so the error still counts as handled.
        toroPlayer?.takeIf { Common.canPlay(it) }?.let { restartPlayback() }

        return true
    }

    final override fun disableFullscreen(enabled: Boolean) {
        super.disableFullscreen(false)
    }

    final override fun shouldAutoPlay(): Boolean {
        return canAutoPlay
    }

    final override val isAutoPlay: Boolean
        get() = false

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        listener?.onRenderedFirstFrame()
    }

    final override fun createHelper(view: PlayerView?): ZExoPlayerViewHelper {
        // A null view gives a null context, which skips the block below and falls back to
        // super.createHelper.
        val context = view?.context
        val playerManager = ToroHelper.getManager(context)
        context?.applicationContext?.let { applicationContext ->
            playerManager.getDefaultConfig()
            val builder = playerManager.getDefaultConfig().newBuilder()
            val bandwidthMeter = DefaultBandwidthMeter.Builder(applicationContext).build()
            // Wraps the default bandwidth meter in BoostedBandwidthMeter and BaseMeter before the
            // playback config is built.
            builder.meter = BaseMeter(BoostedBandwidthMeter(bandwidthMeter, 1028000L))
            // A null config or a null shouldCache leaves the cache unset.
            if (videoData?.snippetVideoConfig?.shouldCache == true) {
                builder.cache = ExoPlayerVideoCaching.simpleCache
            }
            val playbackConfig = builder.build()
            val playerHandler =
                ToroHelper.getManager(applicationContext).getPlayerHandler(playbackConfig)
            return ZExoPlayerViewHelper.Builder().apply {
                player = toroPlayer
                // A missing URL gives Uri.EMPTY rather than a null uri.
                uri = videoData?.url?.let { Uri.parse(it) } ?: Uri.EMPTY
                // Null flags count as true, so only an explicit false turns off audio focus or
                // keep-screen-on.
                takeAudioFocus = videoData?.shouldTakeAudioFocus != false
                keepScreenOn = videoData?.shouldKeepScreenOn != false
                videoData?.snippetVideoConfig
            }.build(playerHandler)
        }
        return super.createHelper(view)
    }

    final override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        // Because isLooping is false, the end of the video resets it: the icon returns to play,
        // the position goes to 0, and then the listener hears of it.
        pausePlayback()
        playerHelper?.playable?.player?.seekTo(0)
        updatePlaybackPosition(0)
        listener?.handleVideoEnded()
    }

    final override fun setPlayable(playable: Boolean) {
        // Only records the flag without calling super; isPlayable reads it back.
        playbackAllowed = playable
    }
}
