package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The page title shown while the header is expanded.
 */
data class NavigationHeader(
    @SerializedName("expanded_title")
    @Expose
    val expandedTitle: TextData? = null
) : Serializable
