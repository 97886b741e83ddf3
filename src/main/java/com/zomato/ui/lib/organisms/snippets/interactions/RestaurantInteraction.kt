package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * Restaurant click passes the card data and both action items, any of which may be null.
 */
interface RestaurantInteraction: SnippetInteraction {
    fun onRestaurantClick(item: ZResCardBaseData?, actionItem1: ActionItemData?, actionItem2: ActionItemData?)

    // The card's own taps, which reach onRestaurantClick: the card with the action it was bound
    // with, or one of its two action buttons with that button's action in its slot.
    fun onResCardClicked(clickAction: ActionItemData?, baseData: BaseSnippetData?) {
        onRestaurantClick(baseData as? ZResCardBaseData, clickAction, null)
    }

    fun onActionButton1Click(clickAction: ActionItemData?, baseData: BaseSnippetData?) {
        onRestaurantClick(baseData as? ZResCardBaseData, clickAction, null)
    }

    fun onActionButton2Click(clickAction: ActionItemData?, baseData: BaseSnippetData?) {
        onRestaurantClick(baseData as? ZResCardBaseData, null, clickAction)
    }
}
