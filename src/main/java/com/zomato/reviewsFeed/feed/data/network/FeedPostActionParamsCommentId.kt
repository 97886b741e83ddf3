package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The comment an action (delete ...) is on, with the post it belongs to. */
class FeedPostActionParamsCommentId(
    @Expose
    @SerializedName("comment_id")
    val commentId: String? = null,
    @Expose
    @SerializedName("post_id")
    val postId: String? = null
) : FeedPostActionParams()
