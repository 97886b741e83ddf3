/*
 * Handles a discard tap: posts a rating change of 0 on the event bus, has the view model dismiss,
 * then records the tap with the page's rating.
 */
package com.zomato.reviewsFeed.feedback

import com.zomato.android.zcommons.utils.RatingChangeEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus

internal open class DiscardTappedAction(private val fragment: FeedbackFragment) : () -> Unit {
    override fun invoke() {
        EventBus.post(BusEvent(RatingChangeEvent, 0))
        fragment.viewModel?.onDismiss()
        fragment.viewModel?.trackDialogAction(
            fragment.initModel?.rating,
            "discard_tapped",
            "post_order_review"
        )
    }
}
