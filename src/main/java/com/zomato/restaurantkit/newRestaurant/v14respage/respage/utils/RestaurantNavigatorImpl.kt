package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.app.Activity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.RestaurantNavigator
import java.lang.ref.WeakReference

/** Holds its activity weakly, so a navigator kept after the page closes does not keep it alive. */
class RestaurantNavigatorImpl : RestaurantNavigator {
    var activityRef: WeakReference<Activity>? = null

    override fun getActivity(): Activity? = activityRef?.get()
}
