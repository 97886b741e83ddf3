/*
 * Shows or hides the buttons layout, photos container and gallery container together from one
 * observed flag: true gives VISIBLE, while false gives GONE, which also frees their layout space.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.view.View

internal class ObserveViewElements27(private val fragment: WriteReviewFragment) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        val binding = fragment.binding
        binding?.buttonsLayout?.visibility = if(it!!) View.VISIBLE else View.GONE
        binding?.photosContainer?.visibility = if(it!!) View.VISIBLE else View.GONE
        binding?.galleryContainer?.visibility = if(it!!) View.VISIBLE else View.GONE
    }

}
