package com.zomato.dining.search.view

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM

/**
 * When the billboard video ends, tells the fragment and then calls onPlaybackResumed on the video
 * view model, if one exists. Explicit play and first-frame events are ignored.
 */
class VideoPlaybackListener(private val fragment: DiningSearchV14Fragment) : MediaSnippetType1VideoVM.PlayerEventListener {
    override fun handleVideoEnded() {
        fragment.onBillboardVideoEnded()

        fragment.videoView?.videoVM?.onPlaybackResumed()
    }

    override fun handleExplicitPlay() {}

    override fun onRenderedFirstFrame() {}
}
