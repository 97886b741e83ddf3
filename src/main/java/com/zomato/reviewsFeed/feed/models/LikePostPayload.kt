/*
 * Like change for a post: new liked state and count delta.
 */
package com.zomato.reviewsFeed.feed.models

data class LikePostPayload(val postId: String, val isLiked: Boolean, val incrementValue: Int)
