package com.zomato.reviewsFeed.review.display.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag

/**
 * One result of the review tag search; tag is null when the field is absent.
 */
data class SearchResultItem(
    @Expose
    @SerializedName("tag")
    val tag: SearchableTag? = null
)
