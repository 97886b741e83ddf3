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

    // The feed view models queue their user actions under these names. They pass the state after
    // the tap, the handlers take the state before it (a liked post sends the unlike).
    suspend fun toggleLike(postId: String, isLike: Boolean) = handleLikeDislikeEvent(postId, !isLike)

    suspend fun toggleFollow(userId: String, isFollow: Boolean) = handleFollowUnfollowEvent(userId, !isFollow)

    suspend fun postComment(comment: String, postId: String, commentId: String) =
        performPostComment(comment, postId, commentId)

    // An edited comment is posted again under its own id
    suspend fun updateComment(text: String, commentId: String, reviewId: String) =
        performPostComment(text, reviewId, commentId)

    suspend fun deleteComment(commentId: String, postId: String)
}
