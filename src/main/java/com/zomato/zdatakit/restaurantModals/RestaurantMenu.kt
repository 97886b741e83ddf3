package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One page (picture) of a restaurant's menu. */
open class RestaurantMenu : Serializable {
    @Expose @SerializedName("url") var url: String? = null
}
