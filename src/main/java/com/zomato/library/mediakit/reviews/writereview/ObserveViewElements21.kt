/*
 * Stores each observed user tag as the view tag of the fragment's tag edit text, doing nothing
 * without a binding.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.library.mediakit.model.UserTag

internal class ObserveViewElements21(private val fragment: WriteReviewFragment) : (UserTag?) -> Unit {

    override fun invoke(it: UserTag?) {
        val binding = fragment.binding
        binding?.tagEditText?.tag = it
    }

}
