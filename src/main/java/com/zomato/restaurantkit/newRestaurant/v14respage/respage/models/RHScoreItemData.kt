package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.IReviewSectionItem

/**
 * One score of the rating highlights strip: the score itself and the caption under it.
 */
data class RHScoreItemData(
    @SerializedName("score")
    @Expose
    val score: String? = null,
    @SerializedName("text")
    @Expose
    val text: String? = null
) : IReviewSectionItem
