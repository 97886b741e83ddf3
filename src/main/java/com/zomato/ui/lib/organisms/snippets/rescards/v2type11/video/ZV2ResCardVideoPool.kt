package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

/**
 * Type 11 video cards built ahead of the first list, handed out in order by the renderer. The
 * pre-builder fills [pendingItems]; [views] is the same list as the renderer reads it.
 */
object ZV2ResCardVideoPool {

    val pendingItems: MutableList<ZV2ResCardVideoView> = ArrayList()

    val views: List<ZV2ResCardVideoView>
        get() = pendingItems

    /** The next card to hand out; it only moves when one is taken. */
    var nextIndex: Int = 0
}
