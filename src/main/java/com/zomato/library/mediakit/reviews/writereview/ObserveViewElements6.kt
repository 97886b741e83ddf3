/*
 * Passes each observed string, possibly null, to the tag edit text's setHint while the fragment is
 * bound.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class ObserveViewElements6(private val fragment: WriteReviewFragment) : (String?) -> Unit {

    override fun invoke(it: String?) {
        val binding = fragment.binding
        binding?.tagEditText?.setHint(it)
    }

}
