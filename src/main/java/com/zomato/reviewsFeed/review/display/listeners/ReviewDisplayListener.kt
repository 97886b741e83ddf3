package com.zomato.reviewsFeed.review.display.listeners

/**
 * Implemented by the review page's host activity: told the key of each filter removed on the
 * page, so the host can drop it from the filters it hands back through AppliedFiltersProvider.
 */
interface ReviewDisplayListener {
    fun onReviewAction(removedFilterKey: String)
}
