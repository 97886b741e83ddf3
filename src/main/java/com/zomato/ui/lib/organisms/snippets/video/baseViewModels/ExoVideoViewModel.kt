package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.ui.PlayerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.ztorohelper.PlayerViewAdapter
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoTrackingCallbacks.VideoPlaybackNotifier
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import java.lang.ref.WeakReference

open class ExoVideoViewModel(
    listener: WeakReference<out VideoEventListener>?,
) : VideoAllControlsType1VM(listener), LifecycleObserver {
    @JvmField
    val autoPlay: Boolean = true

    /**
     * Binds immediately, so with auto play on, playback can start inside construction.
     */
    constructor(
        playerView: PlayerView,
        videoData1: VideoAllControlsType1Data,
        playbackInfo: PlaybackInfo?,
        listener: WeakReference<out VideoEventListener>?,
    ) : this(listener) {
        bindVideo(playerView, videoData1, playbackInfo)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        try {
            playerHelper?.pause()
            onPlayerPaused()
            // Any failure while pausing is swallowed and only logged, so a lifecycle pause never
            // crashes the host.
            onPauseAction.invoke(videoData)
        } catch (e: Throwable) {
            if (AtomicUiKit.atomicProvider != null) {
                CrashLogger.logException(PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: pauseWithoutChangingData", e))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        // Only video that was playing before the pause is prepared and resumed; paused video stays
        // paused.
        if (videoData?.isPlaying == true) {
            preparePlayback()
            resumePlayer()
        }
    }

    open fun isHardwareDecoderEnabled(): Boolean = VideoPreferences.hardwareDecoderEnabled

    fun bindVideo(
        playerView: PlayerView,
        zVideoData: VideoAllControlsType1Data,
        // Null starts from the beginning (attachAndPlay falls back to the saved info).
        playbackInfo: PlaybackInfo?,
    ) {
        setItem(zVideoData)
        playerContainer = PlayerViewAdapter(playerView)
        currentPlaybackInfo = playbackInfo
        playerHelper = createHelper(playerView)
        // Attaching initialises the helper with the supplied playback info, so the position given
        // here is where playback starts.
        attachAndPlay(this, currentPlaybackInfo)
        onHelperAttached()
    }

    final override fun initPlayer() {
        // A helper that already exists is kept, so repeated calls only clear the released flag.
        if (playerHelper == null) {
            playerHelper = createHelper(playerContainer?.getPlayerView() as? PlayerView)
            attachAndPlay(this, currentPlaybackInfo)
            onHelperAttached()
        }
        setReleased(false)
    }

    open fun createHelper(view: PlayerView?): ZExoPlayerViewHelper {
        val builder = ZExoPlayerViewHelper.Builder()
        builder.setContainer(playerContainer)
        // A missing URL parses to an empty Uri rather than failing here.
        builder.uri = Uri.parse(videoData?.url ?: "")
        videoData?.snippetVideoConfig
        return builder.build()
    }

    final override fun replaceHelper(helper: ZExoPlayerViewHelper) {
        // The latest playback info is read before release, because release discards the old helper
        // and its position.
        pausePlayer()
        val info = playerHelper?.getLatestPlaybackInfo()
        release()
        playerHelper = helper
        // Passing a null info falls back to the saved currentPlaybackInfo.
        attachAndPlay(this, info)
        resumePlayer()
    }

    /**
     * Subclasses can override this to turn auto play off; the default is always true.
     */
    open val isAutoPlay: Boolean
        get() = autoPlay

    final override fun onFullScreenClick() {
        if (!fullscreenEnabled) return
        prepareFullScreen()
        videoData?.let { data ->
            playerHelper?.let { helper ->
                listenerReference?.get()?.onFullScreenClicked(data, helper.getLatestPlaybackInfo())
            }
        }
    }

    final override fun applyPreferences() {
        super.applyPreferences()
        // Reapplied after the parent so the stored preference decides the decoder setting.
        setHardwareDecoderEnabled(VideoPreferences.hardwareDecoderEnabled)
    }

    override fun onPlaybackResumed() {
        videoData?.isPaused = false
        videoData?.isPlaying = true
        resumePlayer()
        VideoPlaybackNotifier.notifyPlaybackChanged(this, true, false)
    }

    override fun pausePlayback() {
        videoData?.isPaused = true
        videoData?.isPlaying = false
        pausePlayer()
        VideoPlaybackNotifier.notifyPlaybackChanged(this, false, false)
    }

    override fun onStop() {
        // Unlike pausePlayback, isPlaying is left unchanged, so onResume can restart video that
        // was playing when stopped.
        videoData?.isPaused = true
        pausePlayer()
    }

    val isPlaying: Boolean
        get() = playerHelper?.isPlaying() == true
    val currentPosition: Long?
        get() = playerHelper?.getCurrentPosition()

    companion object {
        /**
         * Initialises the view model's helper with the given (or saved) playback info, registers the
         * view model as a playback listener and starts playback when auto play applies.
         */
        @JvmStatic
        fun attachAndPlay(
            viewModel: ExoVideoViewModel,
            playbackInfo: PlaybackInfo?,
        ) {
            viewModel.playerHelper?.let { helper ->
                helper.initialize(playbackInfo ?: viewModel.currentPlaybackInfo, viewModel.shouldLoop())
                val listeners = helper.playbackListeners.listeners
                // The contains check keeps repeated attaches from registering the same view model
                // twice and getting duplicate callbacks.
                if (!listeners.contains(viewModel)) {
                    listeners.add(viewModel)
                }
                // Both checks must pass: isAutoPlay is the subclass switch and canAutoPlay the
                // runtime condition.
                if (viewModel.isAutoPlay && viewModel.canAutoPlay()) {
                    viewModel.videoData?.isPlaying = true
                    viewModel.preparePlayback()
                    viewModel.resumePlayer()
                }
                // Runs on every attach, so a replaced helper picks up the current decoder
                // preference too.
                if (viewModel.isHardwareDecoderEnabled()) {
                    helper.enableHardwareDecoder()
                } else {
                    helper.disableHardwareDecoder()
                }
            }
        }
    }
}
