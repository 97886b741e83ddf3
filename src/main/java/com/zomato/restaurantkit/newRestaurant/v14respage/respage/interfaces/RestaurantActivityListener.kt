package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What the restaurant page's host activity offers the page's parts. The interaction callbacks have
 * default bodies: RestaurantActivityListenerImpl is the plain host the activities delegate them to.
 */
interface RestaurantActivityListener {
    fun updateBottomButton(list: List<UniversalRvData>, data: ButtonData?)

    fun onReviewTagsReset(tags: List<String>?)

    fun onReviewTagsRemoved(tags: List<String>?)

    fun onReviewTagsAdded(tags: List<String>?)

    fun getResId(): Int?

    fun createNavigator(): RestaurantNavigator?

    fun handleActionItem(actionItemData: ActionItemData)

    fun notifyInteraction() {}

    // Hosts without their own fragment stack have no primary fragment.
    fun getPrimaryFragment(): Fragment? = null

    fun onActionClicked(actionItemData: ActionItemData) {}

    fun onInteractionReset() {}

    fun onRatingInfoClicked(actionItemData: ActionItemData) {}
}
