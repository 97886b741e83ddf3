/*
 * Passes a color int to the rating bar's filled color when the binding exists.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class FilledColorObserver(
    private val fragment: WriteReviewFragment
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        fragment.binding?.ratingBar?.setFilledColor(color)
    }
}
