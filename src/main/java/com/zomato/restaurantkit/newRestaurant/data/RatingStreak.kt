package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * One entry of the restaurant's rating streak, as listed in ResRatingMeta: a recent overall
 * rating and the colour its block is drawn in.
 */
class RatingStreak(
    @Expose @SerializedName("rating") val rating: Double? = null,
    @Expose @SerializedName("color") val colorData: ColorData? = null,
) : Serializable
