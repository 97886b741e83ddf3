/*
 * Receives player events for the header video and, when a clip finishes, calls back into the view
 * holder to try resuming playback.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM

class ResTopHeaderVideoListener(
    val viewHolder: ResTopHeaderVH
) : MediaSnippetType1VideoVM.PlayerEventListener {

    override fun onRenderedFirstFrame() {
        // Nothing to do here
    }

    override fun handleVideoEnded() {
        viewHolder.tryResumeVideo()
    }

    override fun handleExplicitPlay() {
        // Nothing to do here
    }
}
