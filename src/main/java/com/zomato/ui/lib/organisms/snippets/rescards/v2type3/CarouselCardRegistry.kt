/*
 * Process-wide singleton holding a mutable counter and a list of ZV2ResCardCarouselType3View
 * instances.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

object CarouselCardRegistry {
    var pendingCount: Int = CardConstants.initialValue
    val pendingCarousels = ArrayList<ZV2ResCardCarouselType3View>()
}
