/*
 * A controls view model whose playability is a plain settable flag and which keeps
 * videoData.paused in step with playback and visibility. Resume and pause set the flag and then
 * call VideoPlaybackControls.applyPlayPause with true or false. onShow and onHide set it before
 * handing on to the base class.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackControls
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import java.lang.ref.WeakReference

class PausableVideoViewModel(adapter: WeakReference<out VideoEventListener>?) :
    VideoControlsViewModel(
        adapter
    ) {
    @set:JvmName("setPlayableValue") // BaseVideoVM's open setPlayable() has the plain name
    var playable: Boolean = false

    override fun isPlayable(): Boolean = playable

    override fun resumePlayback() {
        // With no videoData the flag write is skipped, but applyPlayPause still runs.
        videoData?.paused = false
        VideoPlaybackControls.applyPlayPause(this, true)
    }

    override fun pausePlayback() {
        videoData?.paused = true
        VideoPlaybackControls.applyPlayPause(this, false)
    }

    override fun onHide() {
        videoData?.paused = true
        super.onHide()
    }

    override fun onShow() {
        videoData?.paused = false
        super.onShow()
    }
}
