package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user an action (follow, unfollow) is on. */
class FeedPostActionParamsUserId(
    @Expose
    @SerializedName("user_id")
    val userId: String? = null
) : FeedPostActionParams()
