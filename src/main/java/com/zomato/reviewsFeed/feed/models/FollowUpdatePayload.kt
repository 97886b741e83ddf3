package com.zomato.reviewsFeed.feed.models

/**
 * A follow state change of the person on the feed row [postId]: [isFollowed] is the state to show
 * and [diff] (+1 or -1) moves the follower count to match.
 */
data class FollowUpdatePayload(val postId: String?, val isFollowed: Boolean, val diff: Int)
