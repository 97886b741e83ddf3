package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One menu image: the full image and its thumbnail. */
class RestaurantMenu : Serializable {
    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("thumb_url")
    var thmubUrl: String? = null
}
