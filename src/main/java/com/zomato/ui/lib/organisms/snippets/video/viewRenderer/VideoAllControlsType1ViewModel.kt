/*
 * A view model in which showing the controls resumes playback and hiding them pauses it. Each of
 * these paths first updates the item's paused flag and its config autoplay value (1 or 0), then
 * toggles playback. When playback ends, the video is parked as paused at position zero with its
 * frame hidden.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackControls
import java.lang.ref.WeakReference

class VideoAllControlsType1ViewModel(reference: WeakReference<VideoEventListener>) : VideoAllControlsType1VM(reference) {

    /**
     * Always reports the player as disabled.
     */
    override fun isPlayerEnabled(): Boolean {
        return false
    }

    override fun animateControlsShow() {
        videoData?.paused = false
        videoData?.snippetVideoConfig?.run {
            autoplay = 1
        }
        VideoPlaybackControls.VideoPlaybackToggler.applyPlayPause(this, true)
    }

    override fun animateControlsHide() {
        videoData?.snippetVideoConfig?.run {
            autoplay = 0
        }
        videoData?.paused = true
        VideoPlaybackControls.VideoPlaybackToggler.applyPlayPause(this, false)
    }

    /**
     * The paused flag is written before the base pause runs. startPlayback clears it in the same
     * order.
     */
    override fun pausePlayback() {
        videoData?.paused = true
        super.pausePlayback()
    }

    override fun startPlayback() {
        videoData?.paused = false
        super.startPlayback()
    }

    /**
     * A stop is handled as a pause, so it also sets the paused flag.
     */
    override fun onVideoStop() {
        pausePlayback()
    }

    /**
     * After the end, hiding the controls clears autoplay and pauses. The seek to 0 means the next
     * show starts from the beginning.
     */
    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        animateControlsHide()
        seekPlayerTo(0)
        setFrameVisible(false)
    }
}
