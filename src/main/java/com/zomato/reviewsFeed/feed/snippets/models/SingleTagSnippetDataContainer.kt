package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * One tag of a review ("Great ambience"); a tag with a searchTag runs a tag search when tapped,
 * carrying this tag's data.
 */
data class SingleTagSnippetDataContainer(
    @Expose
    @SerializedName("data")
    val data: TagItem? = null
) : Serializable {

    data class TagItem(
        @Expose
        @SerializedName("text")
        val text: String? = null,
        @Expose
        @SerializedName("color")
        val color: ColorData? = null,
        @Expose
        @SerializedName("search_tag")
        val searchTag: String? = null
    ) : Serializable
}
