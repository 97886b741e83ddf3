/*
 * Only records a cancel tap, with the fragment's rating, through the view model's dialog tracking;
 * the page stays open.
 */
package com.zomato.reviewsFeed.feedback

internal open class CancelTappedAction(private val fragment: FeedbackFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel?.trackDialogAction(
            fragment.initModel?.rating,
            "cancel_tapped",
            "post_order_review"
        )
    }
}
