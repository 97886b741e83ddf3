/*
 * Copies the name string, possibly null, into the name text view.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class NameTextObserver(
    private val fragment: WriteReviewFragment
) : (String?) -> Unit {
    override fun invoke(name: String?) {
        fragment.binding?.nameText?.text = name
    }
}
