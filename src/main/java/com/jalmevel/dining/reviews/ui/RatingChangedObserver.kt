package com.jalmevel.dining.reviews.ui

import kotlin.jvm.internal.Lambda

/**
 * Passes the observed pair's first and second values, in that order, to the adapter.
 */
internal class RatingChangedObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (Pair<Int, Int>) -> Unit {
    override fun invoke(rating: Pair<Int, Int>) {
        // The pair is (start, count) of the rows the rating change touched.
        fragment.adapter.notifyItemRangeChanged(rating.first, rating.second)
    }
}
