package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.IReviewSectionItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The rating-reset section of the restaurant page: the user's rating and the text beside it.
 * reviewed is not in the payload; the page sets it from the restaurant's metadata. It is also the
 * item of a review page's RESTAURANT_RATING section.
 */
data class RestaurantRatingResetData(
    @Expose
    @SerializedName("rating")
    val rating: Int? = null,
    @Expose
    @SerializedName("reset_str")
    val resetStr: TextData? = null,
    // The data binding reads it as isReviewed().
    @get:JvmName("isReviewed")
    var reviewed: Boolean? = null
) : IReviewSectionItem, Serializable
