package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The post an action (like, unlike ...) is on. */
class FeedPostActionParamsPostId(
    @Expose
    @SerializedName("post_id")
    val postId: String? = null
) : FeedPostActionParams()
