package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM

/**
 * The end of a crystal video: the snippet remembers it ended (so re-attaching shows only the
 * thumbnail), shows the play icon, and tells its interaction which video ended.
 */
class VideoEndCallback(private val snippet: CrystalVideoSnippetType1) : MediaSnippetType1VideoVM.PlayerEventListener {

    override fun handleVideoEnded() {
        val data = snippet.currentData
        data?.hasPlaybackEnded = true
        snippet.setPlayPauseIcon(false)
        val url = (data?.videoData?.media?.mediaData as? NetworkVideoData)?.url
        url?.let { snippet.interaction?.onVideoEnded(it) }
    }
}
