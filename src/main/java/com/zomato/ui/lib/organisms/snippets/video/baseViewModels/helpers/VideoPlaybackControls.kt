package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

/**
 * Defines the core playback control capabilities for the video player.
 * Includes standard play/pause, seeking functionality (via [ZExoSeekbar.InteractionListener]),
 * and state accessors for controls visibility and playback progression.
 */
interface VideoPlaybackControls : ZExoSeekbar.InteractionListener {
    /**
     * Plays the video.
     */
    fun playVideo()
    /** @return The [Runnable] responsible for displaying the controls. */
    fun getShowRunnable(): Runnable?

    /** @return The current [ZExoSeekbar.SeekbarData] for the video seekbar. */
    fun getSeekbarData(): ZExoSeekbar.SeekbarData?
    /**
     * Pauses the video.
     */
    fun pauseVideo()
    /**
     * Sets the visibility of the video player controls.
     * @param visible True to show controls, false to hide them.
     */
    fun setControlsVisible(visible: Boolean)
    /** @return True if player controls are currently visible, false otherwise. */
    fun isControlsVisible(): Boolean
    /** @return The [SeekGestureListener] notified of double-tap seeks, if any. */
    fun getSeekGestureListener(): SeekGestureListener?
    /** @return True if the player is currently locked. */
    fun isLocked(): Boolean
    /** Sets the [ZExoSeekbar.SeekbarData] for this video's seekbar. */
    fun setSeekbarData(seekbarData: ZExoSeekbar.SeekbarData?)
    /** @return The [Runnable] responsible for hiding the controls. */
    fun getHideRunnable(): Runnable?
    /** @return True if the controls should automatically hide after a timeout, false otherwise. */
    val autoHideControls: Boolean

    /** @return The seek callback, if any. */
    fun getSeekCallback(): Function2<BaseVideoData, Long, Unit>?

    /** @return True if the video player is currently playing, false otherwise. */
    val isPlaying: Boolean

    /**
     * Sets the status text.
     * @param text The text to display.
     */
    fun setStatusText(text: String)

    /**
     * Updates the control state to reflect the given mute value.
     */
    fun updateMuteState(muted: Boolean)

    /**
     * Object handling play/pause toggles for core video components
     * (such as triggering playback and notifying the tracking callbacks).
     */
    companion object {
        // Shortcut for view models that call the toggle through the interface's name.
        @JvmStatic
        fun applyPlayPause(videoPlaybackControls: VideoAllControlsType1VM, play: Boolean) =
            VideoPlaybackToggler.applyPlayPause(videoPlaybackControls, play)
    }

    object VideoPlaybackToggler {
        
        /**
         * Modifies the playing state of the video and asks the container to pause other players when playing.
         * 
         * @param videoPlaybackControls The target element, which must be a [VideoAllControlsType1VM].
         * @param play True to start playing, false to pause.
         */
        @JvmStatic
        fun applyPlayPause(videoPlaybackControls: VideoAllControlsType1VM, play: Boolean) {
            // Both casts throw ClassCastException unless the argument is a BaseVideoVM and a
            // VideoAllControlsType1VM.
            val vm = videoPlaybackControls as BaseVideoVM
            // The paused flag is written before any callbacks, so listeners observe the new state.
            vm.videoData?.paused = !play
            
            if (play) {
                // Other players in the same container are paused before this one reports starting,
                // so only one plays at a time.
                vm.playbackHelper?.containerRef?.get()?.pauseOthers(vm.toroPlayer?.getPlayerView())
                val allControls = videoPlaybackControls
                allControls.onPlayStarted()
                // The third argument is always false here, whatever the current mute preference.
                VideoTrackingCallbacks.VideoPlaybackNotifier.notifyPlaybackChanged(allControls, true, false)
            } else {
                val allControls = videoPlaybackControls
                allControls.onPauseStarted()
                VideoTrackingCallbacks.VideoPlaybackNotifier.notifyPlaybackChanged(allControls, false, false)
            }
        }
    }

}
