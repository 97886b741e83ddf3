/*
 * Relays player events to its snippet: when a video ends, the snippet tries to attach a player
 * again, while the other events do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM

class V4Type5VideoListener(
    val snippet: ZV4ImageTextSnippetType5
) : MediaSnippetType1VideoVM.PlayerEventListener {
    override fun onRenderedFirstFrame() {
    }

    override fun handleExplicitPlay() {
    }

    override fun handleVideoEnded() {
        snippet.tryAttachPlayer()
    }

}
