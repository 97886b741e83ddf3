package com.zomato.ui.atomiclib.snippets

import android.view.View

/**
 * Tapping the star at a zero-based index rates that many stars (index 0 gives 1) and tells the
 * bar's listener.
 */
class RatingClickListener(
    private val ratingBar: FeedbackRatingBar,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ratingBar.rating = index + 1
    }
}
