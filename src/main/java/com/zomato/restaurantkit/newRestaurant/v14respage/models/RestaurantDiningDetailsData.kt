package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The dining details block of the restaurant page; a background colour makes it a card inset from
 * the page sides.
 */
data class RestaurantDiningDetailsData(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
) : Serializable
