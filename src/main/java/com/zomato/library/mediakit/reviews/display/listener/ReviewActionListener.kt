package com.zomato.library.mediakit.reviews.display.listener

import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

/** Taps on a review in a list: on one of its tags, or on the review itself. */
interface ReviewActionListener {
    fun onTagClicked(reviewTag: ReviewTag)

    fun onReviewClicked(review: Review?)
}
