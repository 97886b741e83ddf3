package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

/**
 * Type 15 video cards built ahead of the first list, handed out in order by the renderer. The
 * pre-builder fills [pendingItems]; [pool] is the same list as the renderer reads it.
 */
object ViewPool {

    val pendingItems: MutableList<ResCardVideoViewHolder> = ArrayList()

    val pool: List<ResCardVideoViewHolder>
        get() = pendingItems

    /** The next card to hand out; it only moves when one is taken. */
    var index: Int = 0
}
