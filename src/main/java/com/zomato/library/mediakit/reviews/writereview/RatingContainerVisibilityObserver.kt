/*
 * Shows the rating container for true and collapses it to GONE for false, while bound.
 */
package com.zomato.library.mediakit.reviews.writereview

import androidx.core.view.isVisible

internal class RatingContainerVisibilityObserver(
    private val fragment: WriteReviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding?.ratingContainer?.isVisible = isVisible
    }
}
