package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callback for a click on an ActionItemData.
 */
interface ActionItemListener {
    /**
     * Receives the action data of the item that was clicked.
     */
    fun onActionItemClick(data: ActionItemData)
}
