package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

/**
 * Type 15 carousel-and-list cards built ahead of the first list, handed out in order by the
 * renderer.
 */
object ZV2ViewPool {

    val pool: MutableList<ResCardCarouselType15Snippet> = ArrayList()

    /** The next card to hand out; it only moves when one is taken. */
    var index: Int = 0
}
