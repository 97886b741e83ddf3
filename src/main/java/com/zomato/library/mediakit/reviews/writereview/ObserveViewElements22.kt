/*
 * Passes each observed draft, null included, to the tag edit text's setReviewText whenever the
 * fragment binding exists.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.library.mediakit.model.Draft

internal class ObserveViewElements22(private val fragment: WriteReviewFragment) : (Draft?) -> Unit {

    override fun invoke(it: Draft?) {
        val binding = fragment.binding
        binding?.tagEditText?.setReviewText(it)
    }

}
