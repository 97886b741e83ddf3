/*
 * Process-wide singleton holding a mutable counter and a list of ResCardVideoHolder instances.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

object CardItemRegistry {

    var pendingCount: Int = CardConstants.initialValue

    val pendingItems = ArrayList<ResCardVideoHolder>()

}
