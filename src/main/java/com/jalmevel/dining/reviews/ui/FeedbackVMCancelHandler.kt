/*
 * Passes a cancel tap to the view model's handleCancel; it does nothing when viewModel is null.
 */
package com.jalmevel.dining.reviews.ui

internal class FeedbackVMCancelHandler(private val fragment: DTFeedbackFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.viewModel?.handleCancel()
    }
}
