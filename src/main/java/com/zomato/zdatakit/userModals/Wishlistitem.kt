package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import java.io.Serializable

/** One saved (wishlisted) restaurant of a user; richer entries subclass it. */
open class Wishlistitem(restaurant: RestaurantCompact?) : Serializable {

    @SerializedName("restaurant")
    @Expose
    var restaurant: RestaurantCompact? = restaurant
}
