/*
 * Carries one feed post parsed from JSON: its post, review, restaurant and experience ids, a
 * tracking string, the total comment count and the snippet items that make up the post.
 */
package com.zomato.reviewsFeed.feed.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor and commentCount is 0
 * rather than null when unset. Equality uses only these seven properties and not BaseSnippetData
 * state.
 */
data class FeedPostData(
        @Expose
        @SerializedName("post_id")
        val postId: String? = null,
        @Expose
        @SerializedName("review_id")
        val reviewId: String? = null,
        @Expose
        @SerializedName("res_id")
        val resId: String? = null,
        @Expose
        @SerializedName("experience_id")
        val experienceId: String? = null,
        @Expose
        @SerializedName("track_data")
        val trackData: String? = null,
        @Expose
        @SerializedName("total_comments_count")
        val commentCount: Int = 0,
        @Expose
        @SerializedName("items")
        val items: List<SnippetResponseData>? = null
) : BaseSnippetData()
