package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantActivityListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantNavigator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

/**
 * The plain host the restaurant activities delegate their interaction callbacks to (the
 * interface's default bodies). It has no page of its own: no res id, no navigator, nothing to update.
 */
class RestaurantActivityListenerImpl : RestaurantActivityListener {

    private val _dialogBuilder by lazy {
        // Built on first access only, with null passed to the builder.
        ConfirmationDialog.ConfirmationDialogBuilder(null)
    }

    override fun updateBottomButton(list: List<UniversalRvData>, data: ButtonData?) {}

    override fun onReviewTagsReset(tags: List<String>?) {}

    override fun onReviewTagsRemoved(tags: List<String>?) {}

    override fun onReviewTagsAdded(tags: List<String>?) {}

    override fun getResId(): Int? = null

    override fun createNavigator(): RestaurantNavigator? = null

    override fun handleActionItem(actionItemData: ActionItemData) {}
}
