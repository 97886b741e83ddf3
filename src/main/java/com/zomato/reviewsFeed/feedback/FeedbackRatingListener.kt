package com.zomato.reviewsFeed.feedback

import android.view.HapticFeedbackConstants
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

/**
 * Reacts to overlay rating changes with haptic feedback, then pushes the new rating together with
 * the current overlay data.
 */
class FeedbackRatingListener(val fragment: FeedbackFragment) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int) {
        fragment.overlayRatingbar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // If the view model is null the rating change is dropped silently.
        fragment.viewModel?.updateOverlayRating(rating,fragment.viewModel?.overlayData?.value) }
}
