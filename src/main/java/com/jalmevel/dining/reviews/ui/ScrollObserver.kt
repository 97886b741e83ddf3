package com.jalmevel.dining.reviews.ui

import kotlin.jvm.internal.Lambda

/**
 * Defers the scroll work by 700 ms instead of running it at once.
 */
internal class ScrollObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(index: Int?) {
        // Nothing is scheduled when the recycler view is absent.
        // Scrolls the list to the row once it has been laid out, as the scroll-to-position event does.
        fragment.recyclerView?.postDelayed({ index?.let { fragment.recyclerView?.smoothScrollToPosition(it) } }, 700L)
    }
}
