/*
 * View model for the card's video that keeps playback controls shown and, on release, stops
 * playback when asked to stop immediately and otherwise only pauses it.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class ResCardVideoAltVM : VideoSnippet4VideoVM() {

    override fun releasePlayer(stopImmediately: Boolean) {
        if (stopImmediately) {
            playerViewHelper?.stopPlayback()
        } else {
            playerViewHelper?.pausePlayback()
        }
    }

    override fun shouldHideControls(): Boolean {
        return false
    }
}
