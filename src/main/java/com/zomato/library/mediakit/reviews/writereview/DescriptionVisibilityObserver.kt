/*
 * Copies a raw View visibility constant (VISIBLE, INVISIBLE or GONE) onto the description text.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class DescriptionVisibilityObserver(
    private val fragment: WriteReviewFragment
) : (Int) -> Unit {
    override fun invoke(visibility: Int) {
        fragment.binding?.descriptionText?.visibility = visibility
    }
}
