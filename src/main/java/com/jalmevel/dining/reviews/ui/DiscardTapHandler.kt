/*
 * On a discard tap, posts a FEEDBACK_DISCARDED bus event with 0 as its payload, then lets the view
 * model handle the discard.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.android.zcommons.utils.EventKeys
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus

internal class DiscardTapHandler(private val fragment: DTFeedbackFragment) : () -> Unit {
    override fun invoke() {
        // The event is posted before the viewModel check, so listeners receive it even when
        // viewModel is null.
        EventBus.post(BusEvent(EventKeys.FEEDBACK_DISCARDED, 0))
        val fragment = this.fragment
        if (fragment.viewModel != null) {
            this.fragment.viewModel?.handleDiscard()
            val fragment2 = this.fragment
            if (fragment2.initModel != null) {
                val rating = fragment2.initModel?.rating
            }
        }
    }
}
