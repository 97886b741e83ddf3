package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

/**
 * Type 14 carousel cards built ahead of the first list, handed out in order by the renderer: the
 * pre-builder fills [cachedViews] and the renderer moves [index] each time it takes one.
 */
object ResCardCarouselViewCache {

    val cachedViews: MutableList<CarouselResCardView> = ArrayList()

    var index: Int = 0
}
