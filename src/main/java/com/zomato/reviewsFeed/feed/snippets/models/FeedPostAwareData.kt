package com.zomato.reviewsFeed.feed.snippets.models

import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * A child snippet of a feed post. Curation copies the post's ids and tracking data onto it, so its
 * clicks and tracking can refer back to the post.
 */
interface FeedPostAwareData {
    var postId: String?
    var reviewId: String?
    var resId: String?
    var experienceId: String?
    var feedPostTrackingDataList: List<TrackingData>?

    /** Whether this snippet belongs to the post an update names, by its post id or review id. */
    fun arePostsSame(id: String?): Boolean = id != null && (id == postId || id == reviewId)
}
