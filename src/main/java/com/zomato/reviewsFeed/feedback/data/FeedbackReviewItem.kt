package com.zomato.reviewsFeed.feedback.data

/**
 * A feedback row that a collapsed section or sub-section hides; hidden rows take no space.
 */
interface FeedbackReviewItem {
    var isVisible: Boolean
}
