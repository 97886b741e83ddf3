package com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers

import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

/**
 * Callbacks linking the ViewModel layer to its [ZExoPlayerViewHelper].
 */
interface VideoHelperCallbacks {
    /** Registers the view model as a listener of its helper's playback events. */
    fun registerHelper(): Unit?

    /** Starts and stops following the global video preferences. */
    fun registerObserver()
    fun unregisterObserver()

    /** Releases the helper and clears the view model's player state. */
    fun releaseAndClear()

    /** Whether the helper may play at all (inactive helpers hold playback). */
    fun setPlaybackActive(active: Boolean)

    fun pause()

    /** The callback told of buffering: the video, the buffered time in ms and a label. */
    fun getBufferAction(): ((BaseVideoData, Long, String) -> Unit)?

    /** Bridges the primary `ZExoPlayerViewHelper` to the ViewModel layer. */
    fun setPlayerViewHelper(helper: ZExoPlayerViewHelper)

    
    /**
     * Stops the playback of the video.
     */
    fun stopPlayback()
    /**
     * Prepares the ViewModel for playback recovery.
     */
    fun prepareRecovery()
    
    /**
     * Mutes or unmutes the video audio.
     *
     * @param muted True to mute, false to unmute.
     */
    fun setMuted(muted: Boolean)
    /**
     * Starts playback.
     */
    fun startPlayback()

    /**
     * Order matters: the helper is assigned before the container check, so it is kept even when
     * there is no container and the method returns early. Recovery is prepared before binding so
     * the view model is reset ahead of the new playback info.
     */
    object VideoPlaybackRecovery {
        /**
         * Rebinds [helper] to the view model's container and starts playing when the player item is ready.
         */
        @JvmStatic
        fun restorePlayback(
            videoViewModel: BaseVideoVM,
            helper: ZExoPlayerViewHelper,
            info: PlaybackInfo
        ) {
            videoViewModel.playbackHelper = helper
            val currentWeakContainer = videoViewModel.containerRef ?: return

            videoViewModel.prepareRecovery()

            helper.containerRef = currentWeakContainer
            // Playback resumes from the given info. Mute follows the global preference, not the
            // view model's previous state.
            helper.bindPlayback(info, true)
            videoViewModel.setMuted(VideoPreferences.muted)
            videoViewModel.videoItem?.run {
                // Play starts only when the item is already ready. Otherwise binding alone does
                // not start playback.
                if ((this as? com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable)?.isReadyToPlay() == true) {
                    helper.play()
                }
            }
        }
    }


}
