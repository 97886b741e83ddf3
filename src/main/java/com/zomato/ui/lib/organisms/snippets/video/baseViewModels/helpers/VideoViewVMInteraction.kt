package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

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
}
