package com.zomato.library.mediakit.reviews.writereview

/**
 * Pushes the rating value to the rating bar and counter text.
 */
internal class RatingObserver(
    private val fragment: WriteReviewFragment
) : (Int) -> Unit {
    override fun invoke(rating: Int) {
        fragment.binding?.ratingBar?.setRating(rating)
        fragment.binding?.counterText?.setTextColor(rating)
    }
}
