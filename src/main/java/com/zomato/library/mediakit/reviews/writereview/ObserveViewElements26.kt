/*
 * Sets the alternate image-text snippet's visibility from the observed Int, which must be
 * non-null.
 */
package com.zomato.library.mediakit.reviews.writereview

internal class ObserveViewElements26(private val fragment: WriteReviewFragment) : (Int?) -> Unit {

    override fun invoke(it: Int?) {
        val binding = fragment.binding
        binding?.imageTextSnippetAlt?.visibility = it!!
    }

}
