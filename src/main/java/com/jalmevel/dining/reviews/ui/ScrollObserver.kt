package com.jalmevel.dining.reviews.ui

import androidx.camera.camera2.internal.q
import kotlin.jvm.internal.Lambda

/**
 * Defers the scroll work by 700 ms instead of running it at once.
 */
internal class ScrollObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(index: Int?) {
        // Nothing is scheduled when the recycler view is absent.
        fragment.recyclerView?.postDelayed(q(1, fragment, index), 700L)
    }
}
