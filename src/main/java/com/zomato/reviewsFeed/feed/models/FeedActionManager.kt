package com.zomato.reviewsFeed.feed.models

/**
 * Like and follow handlers post their bus event before the network call returns.
 */
interface FeedActionManager {
    suspend fun handleLikeDislikeEvent(postId: String, isLike: Boolean)
    fun handlePostCommentEvent(commentMsg: String, reviewId: String, commentId : String)
    suspend fun performPostComment(comment: String, reviewId: String, commentId : String)
    suspend fun handleFollowUnfollowEvent(userId: String, isFollow: Boolean)
    fun updateCommentCount(reviewId : String, comments : String)
}
