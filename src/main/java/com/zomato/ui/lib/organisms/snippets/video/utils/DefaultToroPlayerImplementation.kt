package com.zomato.ui.lib.organisms.snippets.video.utils

import android.view.View
import androidx.media3.exoplayer.video.c_2
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.utils.video.toro.VisibilityUtils
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoTrackingCallbacks
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.lang.ref.WeakReference

/**
 * Adapts a PlayerView and its BaseVideoVM to VideoPlayable. Playback, state and tracking calls go
 * to the view model, and the nullable overrides are passed to attachPlayer.
 */
open class DefaultToroPlayerImplementation(
    @get:JvmName("getZPlayerView") val playerView: PlayerView,
    internal val viewModel: BaseVideoVM,
    private val autoPlayOverride: Boolean? = null,
    private val muteOverride: Boolean? = null
) : VideoPlayable {
    /**
     * The order is 0 until release, then -1.
     */
    private var playerOrderLambda: () -> Int = { 0 }
    var playerOrderProvider by ::playerOrderLambda

    override fun getPlaybackInfo(): PlaybackInfo = viewModel.getPlaybackInfo()
    override fun onContainerBound(container: com.zomato.ui.atomiclib.utils.video.toro.widget.Container) {}
    override fun getPlayerView(): View = playerView
    override fun isPlaying(): Boolean = viewModel.playerHelper?.isPlaying() ?: false
    override fun getPlaybackState(): Int = viewModel.lastPlaybackState
    // Muted until a player is attached, as the helper starts muted unless told otherwise.
    override val isSoundMuted: Boolean
        get() = viewModel.playerHelper?.muted ?: true
    override fun getVideoData(): BaseVideoData? = viewModel.videoData
    /**
     * Playback is allowed once at least 65% of the player view is visible inside its parent.
     */
    override fun isVisibleEnough(): Boolean = VisibilityUtils.visibleRatio(
        playerView.parent, playerView) >= 0.65f
    /**
     * Playback-change listeners are notified before the view model pauses.
     */
    override fun pausePlayback() {
        VideoTrackingCallbacks.VideoPlaybackNotifier.notifyPlaybackChanged(viewModel, false, true)
        viewModel.pausePlayback()
    }

    override fun onAttachToWindow() { viewModel.resetFrameState() }
    override fun onDetachFromWindow() {}
    /**
     * Auto-play is tracked before playback starts.
     */
    override fun resumePlayback() {
        viewModel.trackAutoPlay()
        viewModel.startPlayback()
    }
    override fun hasPendingPlayback(): Boolean = viewModel.isNotRescardVideo()
    /**
     * This always reports ready; no readiness check happens here.
     */
    override fun isReadyToPlay(): Boolean = true
    override fun attachContainer(
        containerRef: WeakReference<com.zomato.ui.atomiclib.utils.video.toro.widget.Container>,
        playbackInfo: PlaybackInfo?
    )  {
        // Without video data nothing is attached, and the view model keeps its earlier player,
        // container and playback info.
        if (viewModel.videoData != null) {
            // These fields are assigned first, so they are already in place when attachPlayer
            // runs.
            viewModel.toroPlayer = this
            viewModel.containerRef = containerRef
            viewModel.playbackInfo = playbackInfo
            viewModel.bufferingRunnable = c_2(viewModel, 4)
            viewModel.attachPlayer(this, containerRef, playbackInfo, viewModel.isPlayerEnabled(),
                autoPlayOverride, muteOverride)
        }
    }

    override fun release() {
        viewModel.releaseAndClear()
        playerOrderLambda = { -1 }
    }
    override fun getPlayerOrder(): Int = playerOrderLambda()
}
