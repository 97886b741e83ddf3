/*
 * Writes each observed string, null included, into the subtitle text view while the fragment is
 * bound.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class ObserveViewElements7(private val fragment: WriteReviewFragment) : (String?) -> Unit {

    override fun invoke(it: String?) {
        val binding = fragment.binding
        binding?.subtitleText?.text = it
    }

}
