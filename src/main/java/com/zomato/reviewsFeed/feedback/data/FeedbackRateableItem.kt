package com.zomato.reviewsFeed.feedback.data

/**
 * An item the user rates, by stars, by a vote or by picking rate items; the submit body sends
 * whichever of the three it has.
 */
interface FeedbackRateableItem {
    val starRatingData: FeedbackStarRatingData?
    val voteRatingData: FeedbackVoteRatingData?
    val rateItems: List<FeedbackRateItem>?
}
