package com.zomato.reviewsFeed.feed.models

/**
 * A like state change of the post [postId]: [isLiked] is the state to show and [diff] (+1 or -1)
 * moves the like count to match.
 */
data class LikeUpdatePayload(val postId: String?, val isLiked: Boolean, val diff: Int)
