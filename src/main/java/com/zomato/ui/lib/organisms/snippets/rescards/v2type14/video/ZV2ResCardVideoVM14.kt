/*
 * View model for these cards that turns off its own autoplay and either releases or only pauses
 * the player helper when asked to release.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class ZV2ResCardVideoVM14 : VideoSnippet4VideoVM() {
    override fun shouldAutoPlay(): Boolean {
        return false
    }

    override fun releasePlayer(release: Boolean) {
        if (release) {
            playerViewHelper?.release()
        } else {
            playerViewHelper?.pause()
        }
    }
}
