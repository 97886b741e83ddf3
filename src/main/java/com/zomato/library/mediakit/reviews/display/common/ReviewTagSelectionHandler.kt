/*
 * Connects tag clicks from review pill items to the review view, passing the whole review it was
 * built with.
 */
package com.zomato.library.mediakit.reviews.display.common

import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import com.zomato.library.mediakit.reviews.views.ReviewView
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewTagSelectionHandler(
    val view: ReviewView,
    val review: Review
) : ReviewPillItemVM.TagClickListener {
    /**
     * The clicked tag is ignored. Any tag leads to the same onReviewClicked call for the stored
     * review.
     */
    override fun onTagClicked(tag: ReviewTag) {
        view.onReviewClicked(review)
    }
}
