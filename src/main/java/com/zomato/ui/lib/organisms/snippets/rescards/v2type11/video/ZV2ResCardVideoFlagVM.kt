/*
 * Video view model for the card that never loops playback. releasePlayer fully releases the player
 * helper when its flag is true and only pauses it otherwise.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class ZV2ResCardVideoFlagVM() : VideoSnippet4VideoVM() {

    override fun releasePlayer(releaseFlag: Boolean) {
        if (releaseFlag) {
            playerViewHelper?.release()
        } else {
            playerViewHelper?.pause()
        }
    }

    override fun isLoopEnabled(): Boolean {
        return false
    }
}
