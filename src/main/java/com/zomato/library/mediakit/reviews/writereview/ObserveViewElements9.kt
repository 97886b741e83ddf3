/*
 * Writes each observed string, null included, into the description text view while the fragment is
 * bound.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class ObserveViewElements9(private val fragment: WriteReviewFragment) : (String?) -> Unit {

    override fun invoke(it: String?) {
        val binding = fragment.binding
        binding?.descriptionText?.text = it
    }

}
