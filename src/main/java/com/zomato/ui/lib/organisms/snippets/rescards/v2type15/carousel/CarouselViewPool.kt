package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

/**
 * Type 15 carousel cards built ahead of time: pendingCarousels while they are being built, pool
 * once ready; renderers take them in order, each at most once.
 */
object CarouselViewPool {
    val pendingCarousels: MutableList<CarouselView> = mutableListOf()

    val pool: MutableList<CarouselView> = mutableListOf()

    // The next pooled card to hand out.
    var index: Int = 0
}
