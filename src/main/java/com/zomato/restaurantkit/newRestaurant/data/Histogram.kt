package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * One bar of the restaurant's rating histogram, as listed in ResRatingMeta: the star rating it
 * counts, its labels, the bar's fill percentage and an optional colour for the fill.
 */
class Histogram(
    @Expose @SerializedName("rating") val rating: Double? = null,
    @Expose @SerializedName("rating_text") val ratingText: String? = null,
    @Expose @SerializedName("value") val value: Int? = null,
    @Expose @SerializedName("value_text") val valueText: String? = null,
    @Expose @SerializedName("color") val colorData: ColorData? = null,
) : Serializable
