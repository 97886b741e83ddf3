package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import com.zomato.library.mediakit.reviews.display.listener.ReviewActionListener
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * Adapts ReviewActionListener callbacks to the review page adapter's listener.
 */
class ReviewListenerAdapter(val reviewPageAdapter: ReviewPageAdapter) :
    ReviewActionListener {
    override fun onReviewClicked(review: Review?) {
        // A null review click is ignored.
        review?.let {
            reviewPageAdapter.listener.onReviewClicked(it)
        }
    }

    override fun onTagClicked(tag: ReviewTag) {
        reviewPageAdapter.listener.onReviewTagClicked(tag)
    }
}
