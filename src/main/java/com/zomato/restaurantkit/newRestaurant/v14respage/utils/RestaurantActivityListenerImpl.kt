package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantActivityListener
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

class RestaurantActivityListenerImpl : RestaurantActivityListener {

    private val _dialogBuilder by lazy {
        // Built on first access only, with null passed to the builder.
        ConfirmationDialog.ConfirmationDialogBuilder(null)
    }

}
