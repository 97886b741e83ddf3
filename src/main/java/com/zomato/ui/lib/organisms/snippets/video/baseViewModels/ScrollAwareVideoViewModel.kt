package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import java.lang.ref.WeakReference

/**
 * Drives one video that can scroll or page out of view: the screen makes the player helper
 * ([createPlayerHelper]) and reacts to the player's events by overriding the open callbacks;
 * the screen's lifecycle pauses and releases the player.
 */
abstract class ScrollAwareVideoViewModel(
    val listenerRef: WeakReference<out VideoEventListener>?,
) : DefaultLifecycleObserver {

    var playerHelper: ZExoPlayerViewHelper? = null
        private set

    var videoData: VideoAllControlsType1Data? = null
        private set

    private var hasError = false

    // Kept apart from the view model, whose onPlayerError answers whether it handled the error.
    private val playerListener = object : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) = this@ScrollAwareVideoViewModel.onLoadingChanged(isLoading)

        override fun onPlaybackStateChanged(playbackState: Int) {
            // A player that gets ready again after an error has recovered.
            if (playbackState == Player.STATE_READY) setErrorState(false)
            this@ScrollAwareVideoViewModel.onPlayerStateChanged(playerHelper?.playWhenReady ?: false, playbackState)
        }

        override fun onRenderedFirstFrame() = this@ScrollAwareVideoViewModel.onRenderedFirstFrame()

        override fun onPlayerError(error: PlaybackException) {
            if (!this@ScrollAwareVideoViewModel.onPlayerError(error)) setErrorState(true)
        }
    }

    /** Builds the helper that plays this video in [playerView]. */
    abstract fun createPlayerHelper(playerView: PlayerView?): ZExoPlayerViewHelper

    /** Binds a new video: the old player is let go, and the new one starts from [playbackInfo]. */
    open fun setData(playerView: PlayerView, data: VideoAllControlsType1Data, playbackInfo: PlaybackInfo) {
        release()
        videoData = data
        setErrorState(false)
        playerHelper = createPlayerHelper(playerView).also {
            it.listener = playerListener
            it.setPlaybackInfo(playbackInfo, true)
        }
    }

    open fun onLoadingChanged(isLoading: Boolean) {}

    open fun onErrorStateChanged(hasError: Boolean) {}

    /** Return true when the error was handled here (e.g. the player restarted); false shows it as an error. */
    open fun onPlayerError(error: PlaybackException): Boolean = false

    open fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    open fun onRenderedFirstFrame() {}

    /** The video's length in ms, or null while the player does not know it. */
    fun getDuration(): Long? = playerHelper?.getDuration()?.takeIf { it != C.TIME_UNSET && it >= 0 }

    open fun resumePlayback() {
        playerHelper?.play()
    }

    open fun pausePlayback() {
        playerHelper?.pause()
    }

    open fun onPause() {
        pausePlayback()
    }

    open fun onDestroy() {
        release()
    }

    fun release() {
        playerHelper?.release()
        playerHelper = null
    }

    override fun onPause(owner: LifecycleOwner) = onPause()

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()

    private fun setErrorState(error: Boolean) {
        if (hasError == error) return
        hasError = error
        onErrorStateChanged(error)
    }
}
