/*
 * Gson model of a search reply; items is nullable, so readers must handle a missing list.
 */
package com.zomato.reviewsFeed.review.display.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchResponseModel(
    @Expose
    @SerializedName("items")
    var items: List<SearchResultItem>?
)
