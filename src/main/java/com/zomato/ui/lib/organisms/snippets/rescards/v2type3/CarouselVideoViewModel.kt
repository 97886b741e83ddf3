/*
 * Video view model that ends playback through playerViewHelper and reports no video flag and no
 * label.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM

class CarouselVideoViewModel : VideoSnippet4VideoVM(){
    override fun releasePlayer(isNaturalEndOfVideo: Boolean) {
        // A natural end marks the video completed; any other release just stops playback.
        if (isNaturalEndOfVideo) playerViewHelper?.onVideoCompleted() else playerViewHelper?.stopPlayback()
    }

    override fun isVideoFlagEnabled(): Boolean {
        return false
    }

    override fun getVideoLabel(): String? =
        null
}
