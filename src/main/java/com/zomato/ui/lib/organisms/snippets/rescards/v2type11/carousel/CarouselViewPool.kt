package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

/**
 * Type 11 carousel cards built ahead of the first list, handed out in order by the renderer.
 * The pre-builder fills [pendingCards]; [pooledViews] is the same list as the renderer reads it.
 */
object CarouselViewPool {

    val pendingCards: MutableList<CarouselCardView> = ArrayList()

    val pooledViews: List<CarouselCardView>
        get() = pendingCards

    /** The next card to hand out; it only moves when one is taken. */
    var nextIndex: Int = 0
}
