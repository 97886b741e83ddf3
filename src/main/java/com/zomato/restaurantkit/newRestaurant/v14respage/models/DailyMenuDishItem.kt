package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One dish of a text menu category, shown as a daily menu row (name, price, description).
 */
class DailyMenuDishItem : Serializable {
    @Expose
    @SerializedName(value = "name")
    var name: String? = null

    @Expose
    @SerializedName(value = "price")
    var price: String? = null

    @Expose
    @SerializedName(value = "description")
    var description: String? = null
}
