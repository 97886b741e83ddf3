package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One action on a post or user (like, unlike, follow ...) with what it acts on. */
data class FeedPostAction(
    @Expose
    @SerializedName("action")
    val action: String? = null,

    @Expose
    @SerializedName("params")
    val params: FeedPostActionParams? = null
)
