package com.zomato.library.mediakit.reviews.writereview

/**
 * Pushes the rating value to the rating bar.
 */
internal class RatingObserver(
    private val fragment: WriteReviewFragment
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        fragment.binding?.ratingBar?.setRating(rating)
    }
}
