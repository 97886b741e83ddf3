package com.zomato.reviewsFeed.feed.ui.interactions

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/**
 * What the feed and review lists ask of their host when a post is tapped: likes, the photo
 * gallery, the action sheet, comments and follows. The feed screens and the reviews listing name
 * the same calls differently; each name defaults to its partner, so a host overrides one of the
 * two, and calls a host has no use for do nothing.
 */
interface FeedInteractionListener {

    // The users who liked a post
    fun openPostLikes(postId: String, trackingData: List<TrackingData>?) = onViewLikesClicked(postId, trackingData)

    fun onViewLikesClicked(postId: String, list: List<TrackingData>?) = onViewAllLikesClicked(postId, list)

    fun onViewAllLikesClicked(postId: String, trackingData: List<TrackingData>?) {}

    // The photos of a post, opened at the tapped one
    fun openPhotoGallery(list: List<ZPhotoDetails>, position: Int) = onPhotosSelected(ArrayList(list), position)

    fun onPhotosSelected(list: ArrayList<ZPhotoDetails>, position: Int) = onOpenGallery(ArrayList<ZPhotoDetails?>(list), position)

    fun onOpenGallery(postMediaList: ArrayList<ZPhotoDetails?>, clickedImagePosition: Int) {}

    fun showNextPageActionSheet(data: NextPageActionSheetData) = onOpenActionSheet(data)

    fun onOpenActionSheet(data: NextPageActionSheetData) {}

    // A comment written (or edited) under a post
    fun postComment(comment: String, postId: String, commentId: String) = onEditComment(comment, postId, commentId)

    fun onEditComment(comment: String, postId: String, commentId: String) {}

    fun onReplyToComment(text: String, commentId: String, reviewId: String) {}

    fun onLikeDislikeClicked(isSelected: Boolean?, postId: String) {}

    fun onFollowUnfollowClicked(isSelected: Boolean?, userId: String) {}

    // The list asks to be loaded again (pull to refresh, or a skipped prompt)
    fun onFeedRefresh() = onSkip()

    fun onSkip() {}
}
