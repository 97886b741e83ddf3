/*
 * Finishes the fragment's host activity on each event; does nothing without an activity.
 */
package com.jalmevel.dining.reviews.ui

internal class FinishActivityObserver(private val fragment: DTFeedbackFragment) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        fragment.activity?.finish()
    }
}
