package com.zomato.reviewsFeed.feed.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Action data of a feed like or follow toggle: the user it acts on, and the post for a like. */
data class FeedLikeFollowClickAction(
    @Expose @SerializedName("user_id") val userId: String? = null,
    @Expose @SerializedName("post_id") val postId: String? = null,
) : Serializable
