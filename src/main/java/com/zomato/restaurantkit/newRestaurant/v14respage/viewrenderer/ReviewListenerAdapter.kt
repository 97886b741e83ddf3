/*
 * Forwards review and tag clicks from a ReviewActionListener to a ReviewPageListener, renaming the
 * tag callback on the way.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import com.zomato.library.mediakit.reviews.display.listener.ReviewActionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ReviewPageListener
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * Adapts ReviewActionListener callbacks to the review page's listener.
 */
class ReviewListenerAdapter(val listener: ReviewPageListener) :
    ReviewActionListener {
    override fun onReviewClicked(review: Review?) {
        // A null review is dropped, so the page listener is only called with a non-null review.
        review?.let {
            listener.onReviewClicked(it)
        }
    }

    override fun onTagClicked(tag: ReviewTag) {
        listener.onReviewTagClicked(tag)
    }
}
