package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One review tag ("TAG" section items). A tag the user typed has id -1 and no post key. Drafts keep
 * the selected tags, so it is Serializable.
 */
data class ReviewTagItemData(
    @Expose
    @SerializedName("id")
    val tagId: Int? = null,

    @Expose
    @SerializedName("text")
    val text: String? = null,

    @Expose
    @SerializedName("post_key")
    val postKey: String? = null
) : ReviewItem, Serializable
