package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Action data of the header's opening hours: the title of the timings and one line per day. */
data class RestaurantHeaderTimingsData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("timings") val timings: List<TextData>? = null,
) : Serializable
