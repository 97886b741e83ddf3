package com.zomato.reviewsFeed.feed.ui.interactions

/**
 * The post actions a feed view model carries out for its list: follows, likes and comment edits.
 * A null selection means the tap carried no new state.
 */
interface FeedInteractions {

    fun handleFollowUnfollowClick(isSelected: Boolean?, userId: String)

    fun handleLikeDislikeClick(isSelected: Boolean?, postId: String)

    fun handleCommentUpdated(text: String, commentId: String, reviewId: String)
}
