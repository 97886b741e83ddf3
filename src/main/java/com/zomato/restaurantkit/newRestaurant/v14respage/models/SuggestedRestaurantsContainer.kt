package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a status card's suggested restaurants, wrapping the restaurant as the server sends it.
 */
class SuggestedRestaurantsContainer : Serializable {
    @Expose
    @SerializedName(value = "restaurant")
    var restaurant: Restaurant? = null
}
