/*
 * Video view model whose getVideoUrl always returns null. releasePlayer releases the player helper
 * when its flag is true and pauses it otherwise.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class ZV2ResCardVideoUrlVM() : VideoSnippet4VideoVM() {

    override fun releasePlayer(releaseFlag: Boolean) {
        if (releaseFlag) {
            playerViewHelper?.release()
        } else {
            playerViewHelper?.pause()
        }
    }

    override fun getVideoUrl(): String? {
        return null
    }
}
