package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The restaurant named in the collapsed page title: its name, the subtitle under it and its
 * location text.
 */
data class RestaurantMetaData(
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("header_subtitle")
    @Expose
    val headerSubtitle: String? = null,
    @SerializedName("location")
    @Expose
    val location: Location? = null
) : Serializable {

    data class Location(
        @SerializedName("locality")
        @Expose
        val locality: String? = null
    ) : Serializable
}
