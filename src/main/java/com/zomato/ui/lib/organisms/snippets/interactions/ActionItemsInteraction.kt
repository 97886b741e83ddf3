/*
 * Adds two action-item click callbacks to RestaurantInteraction, each receiving a possibly-null
 * action.
 */
package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ActionItemsInteraction : RestaurantInteraction {
    fun onActionItem1Clicked(actionItem: ActionItemData?)
    fun onActionItem2Clicked(actionItem: ActionItemData?)
}
