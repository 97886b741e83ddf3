package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

/**
 * Type 14 video cards built ahead of time; renderers take them in order, each at most once.
 */
object ZV2ResCardVideoViewPool14 {
    val pool: MutableList<ZV2ResCardVideoView14> = mutableListOf()

    // The next pooled card to hand out.
    var index: Int = 0
}
