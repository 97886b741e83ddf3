package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One kind of menu (food, bar ...) and its menu images. */
class RestaurantMenuType : Serializable {
    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("menus")
    var menus: ArrayList<RestaurantMenu> = ArrayList()
}
