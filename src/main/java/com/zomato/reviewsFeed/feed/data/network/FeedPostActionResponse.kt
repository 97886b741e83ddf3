package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The outcome of the sent actions: an overall status and one status per action, in order. */
data class FeedPostActionResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("actions")
    val actions: List<ActionStatus>? = null
) {
    data class ActionStatus(
        @Expose
        @SerializedName("status")
        val status: String? = null
    )
}
