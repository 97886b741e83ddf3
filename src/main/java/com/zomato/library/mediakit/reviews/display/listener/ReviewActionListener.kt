package com.zomato.library.mediakit.reviews.display.listener

import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * Taps on a review in a list: on one of its tags, or on the review itself. A tag pill takes it as
 * its click listener.
 */
interface ReviewActionListener : ReviewPillItemVM.TagClickListener {
    override fun onTagClicked(tag: ReviewTag)

    fun onReviewClicked(review: Review?)
}
