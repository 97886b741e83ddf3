/*
 * Sets the counter text view's text and visibility on each counter update.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.view.View

internal class CounterTextObserver(
    private val fragment: WriteReviewFragment
) : (String?) -> Unit {
    override fun invoke(counter: String?) {
        fragment.binding?.counterText?.text = counter
        // Visibility ignores the counter: a null view model or null or empty selected tag text
        // gives GONE.
        fragment.binding?.counterText?.visibility =
            if (fragment.viewModel?.selectedTagText?.value.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
    }
}
