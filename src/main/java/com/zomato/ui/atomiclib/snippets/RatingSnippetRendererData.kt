/*
 * Holds the rating items parsed from the "rating_snippets" JSON key, exposed as UniversalRvData.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class RatingSnippetRendererData(
    @SerializedName("rating_snippets")
    @Expose
    val ratingData: List<RatingSnippetItemData>? = null) : UniversalRvData
