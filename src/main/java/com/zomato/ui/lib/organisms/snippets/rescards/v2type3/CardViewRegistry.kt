/*
 * Process-wide singleton holding a mutable counter and a list of ResCardCarouselListView
 * instances.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

object CardViewRegistry {

    var pendingCount: Int = CardConstants.initialValue

    val pendingCards = ArrayList<ResCardCarouselListView>()

}
