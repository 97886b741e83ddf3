package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * Shared by a video snippet view and its toro player implementation: it owns the video view model
 * both of them drive, and passes the implementation's play/pause events on to the view (to hide
 * the cover image while the video plays, for example).
 */
class ToroPlaybackCallback(
    val videoViewModel: BaseVideoVM = object : BaseVideoVM() {}
) {
    private val listeners = mutableListOf<(Boolean) -> Unit>()

    fun addPlaybackListener(listener: (isPlaying: Boolean) -> Unit) {
        listeners.add(listener)
    }

    /** Called by the player implementation when it starts (true) or pauses (false) playback. */
    fun onPlaybackChanged(isPlaying: Boolean) {
        listeners.forEach { it(isPlaying) }
    }
}
