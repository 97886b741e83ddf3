package com.jalmevel.dining.reviews.ui

import kotlin.jvm.internal.Lambda

/**
 * Passes the observed pair's first and second values, in that order, to the adapter.
 */
internal class RatingChangedObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (Pair<Int, Int>) -> Unit {
    override fun invoke(rating: Pair<Int, Int>) {
        fragment.adapter.feedbackRatingChanged(rating.first, rating.second)
    }
}
