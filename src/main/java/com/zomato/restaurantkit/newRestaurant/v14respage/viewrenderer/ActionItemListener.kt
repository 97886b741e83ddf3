package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callback for a click on an ActionItemData.
 */
interface ActionItemListener {
    /**
     * Receives the action data of the item that was clicked (nullable, the same member as the
     * snippet interactions that share this name, e.g. ImageTextV2Type51Interaction).
     */
    fun onActionItemClick(data: ActionItemData?)
}
