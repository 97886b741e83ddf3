package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * How a video view model talks to the view that shows it. The view model keeps the state (what
 * is visible, what is playing) and calls the update methods when a part of it changes; the view
 * reads the new state and redraws that part. The on... methods report playback and control
 * events. Every method does nothing by default, so each view handles only the parts it has.
 */
interface VideoViewVMInteraction {
    fun updateCaptionVisibility() {}

    fun updateControlsGroupVisibility() {}

    fun updateErrorViewVisibility() {}

    fun updateForwardButtonVisibility() {}

    fun updateFrameVisibility() {}

    fun updateFullScreenButtonVisibility() {}

    fun updateLoaderVisibility() {}

    fun updateLogoVisibility() {}

    fun updateMuteButtonVisibility() {}

    fun updateOverlayVisibility() {}

    fun updatePlayButtonVisibility() {}

    fun updatePlayerViewVisibility() {}

    fun updatePlayerVisibility() {}

    fun updatePlayingState() {}

    fun updateProgressBar() {}

    fun updateReplayButtonVisibility() {}

    fun updateRewindButtonVisibility() {}

    fun updateSeekBarVisibility() {}

    fun updateThumbnailVisibility() {}

    fun updateTimerText() {}

    fun updateTitleVisibility() {}

    fun hideControls() {}

    fun onBuffering() {}

    fun onControlsVisibilityChanged() {}

    fun onDurationTextChanged() {}

    fun onDurationTextUpdated() {}

    fun onEnded() {}

    fun onExpandVisibilityChanged() {}

    fun onFullscreenEnter() {}

    fun onFullscreenExit() {}

    fun onLoadingStateChanged() {}

    fun onMute() {}

    fun onMuteVisibilityChanged() {}

    fun onPauseRequested() {}

    fun onPlayPauseVisibilityChanged() {}

    fun onPlayRequested() {}

    fun onPlayStateChanged() {}

    fun onPlaybackActiveChanged() {}

    fun onPlayerVisibilityChanged() {}

    fun onReplay() {}

    fun onRetry() {}

    fun onSeekEnded() {}

    fun onSeekStarted() {}

    fun onSeekbarListenerUpdated() {}

    fun onSeekbarReset() {}

    fun onSeekbarStateChanged() {}

    fun onSeekbarVisibilityChanged() {}

    fun onTimeReset() {}

    fun onTimeTextChanged() {}

    fun onUnmute() {}

    fun onVideoClicked() {}

    fun onVideoError() {}

    fun onVideoLoaded() {}

    fun resetPlayback() {}

    fun showControls() {}

    // The controls' side, which the view model with all controls answers: its seekbar, time text,
    // controls visibility and fading. Views answer nothing here.
    fun getSeekbarState(): ZExoSeekbar.SeekbarData? = null

    fun setSeekbarState(state: ZExoSeekbar.SeekbarData?) {}

    fun setTimeText(text: String) {}

    fun getCornerRadius(): Float = 0f

    fun onSeekUpdate(position: Long) {}

    fun seekPlayerTo(time: Long): Unit? = null

    fun isSeekEnabled(): Boolean = false

    fun getSeekCallback(): ((BaseVideoData, Long) -> Unit)? = null

    fun animateControlsShow() {}

    fun animateControlsHide() {}

    fun refreshControls() {}

    fun onFullscreenChanged() {}

    fun onPlaybackReady() {}

    fun getProgressRunnable(): Runnable? = null

    fun getHideRunnable(): Runnable? = null

    fun getAutoHideControls(): Boolean = false

    fun getFadeHelper(): FadeHelper? = null

    fun areControlsVisible(): Boolean = false

    fun setControlsVisible(controlsVisible: Boolean) {}

    fun isInteracting(): Boolean = false

    fun setInteracting(isInteracting: Boolean) {}

    /** Shows or hides the controls: the state changes at once, the fade helper animates it. */
    object ControlsAnimator {
        @JvmStatic
        fun animateControls(interaction: VideoViewVMInteraction, show: Boolean) {
            interaction.setControlsVisible(show)
            interaction.getFadeHelper()?.updateAlpha(if (show) 1f else 0f)
        }
    }
}
