package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * Restaurant click passes the card data and both action items, any of which may be null.
 */
interface RestaurantInteraction: SnippetInteraction {
    fun onRestaurantClick(item: ZResCardBaseData?, actionItem1: ActionItemData?, actionItem2: ActionItemData?)
}
