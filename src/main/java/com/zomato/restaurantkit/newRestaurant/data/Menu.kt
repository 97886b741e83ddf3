package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A restaurant's menus (restaurant/<id>/menus.json), grouped by menu type. */
class Menu : Serializable {
    @Expose
    @SerializedName("menus")
    var menuTypes: ArrayList<RestaurantMenuType>? = null
}
