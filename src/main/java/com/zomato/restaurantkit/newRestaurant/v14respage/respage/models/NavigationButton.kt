package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One button of the restaurant page's navigation bar, as the server sends it ({type, data}).
 */
data class NavigationButton(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("data")
    @Expose
    val data: NavigationButtonData? = null
) : Serializable
