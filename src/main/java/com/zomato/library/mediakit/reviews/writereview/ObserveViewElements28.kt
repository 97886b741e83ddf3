/*
 * Toggles the no-content view from the observed flag, true giving VISIBLE and false GONE, only
 * when the binding and view exist.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.view.View

internal class ObserveViewElements28(private val fragment: WriteReviewFragment) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        val binding = fragment.binding
        binding?.noContentView?.let { view -> view.visibility = if (it!!) View.VISIBLE else View.GONE }
    }

}
