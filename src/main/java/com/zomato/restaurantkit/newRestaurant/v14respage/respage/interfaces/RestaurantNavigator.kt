package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces

import android.app.Activity

/**
 * Opens the restaurant page's follow-up screens (photo upload, gallery ...) from the activity it
 * was made for, while that activity is still there.
 */
interface RestaurantNavigator {
    fun getActivity(): Activity?
}
