/*
 * Video view model for the card that hides no controls and reports no video tag. On release it
 * stops playback on an immediate request and pauses otherwise, and does nothing when no player
 * helper exists.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class ResCardVideoVM : VideoSnippet4VideoVM() {

    override fun getVideoTag(): String? {
        return null
    }

    override fun shouldHideControls(): Boolean {
        return false
    }

    override fun releasePlayer(stopImmediately: Boolean) {
        if (stopImmediately) {
            playerViewHelper?.stopPlayback()
        } else {
            playerViewHelper?.pausePlayback()
        }
    }
}
