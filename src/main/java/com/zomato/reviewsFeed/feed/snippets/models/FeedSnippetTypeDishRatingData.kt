package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A dish the reviewer rated in a feed review: its name and the stars given, out of five.
 */
data class FeedSnippetTypeDishRatingData(
    @SerializedName("dish_name")
    @Expose
    val dishName: String? = null,
    @SerializedName("rating")
    @Expose
    val rating: Float = 0f
) : UniversalRvData
