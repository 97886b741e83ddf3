package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem

/** The day's menu of a restaurant: its name, the time it is served and its dishes. */
class DailyMenuItem : RestaurantSectionItem {
    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("timing")
    var timing: String? = null

    @Expose
    @SerializedName("dishes")
    var dishes: List<DailyMenuDishItem>? = null
}
