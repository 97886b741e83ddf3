package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

/**
 * The player view model of a crystal video snippet: plays [item] in the snippet's player view,
 * sends the end of the video to [endCallback] and shows the pause icon once frames render.
 */
class VideoSnippetPlayerListener(
    playerContainer: MediaSnippetType1VideoView,
    mediaData: MediaSnippetType1VideoData,
    private val snippet: CrystalVideoSnippetType1,
    endCallback: VideoEndCallback,
) : MediaSnippetType1VideoVM(playerContainer, mediaData, endCallback) {

    var item: MediaSnippetType1VideoData? = mediaData

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        snippet.setPlayPauseIcon(true)
    }
}
