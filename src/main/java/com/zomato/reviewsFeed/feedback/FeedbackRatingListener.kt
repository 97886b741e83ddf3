package com.zomato.reviewsFeed.feedback

import android.view.HapticFeedbackConstants
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

/**
 * Reacts to overlay rating changes with haptic feedback, then passes the new rating to the view
 * model.
 */
class FeedbackRatingListener(val fragment: FeedbackFragment) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int) {
        fragment.overlayRatingbar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // If the view model is null the rating change is dropped silently.
        // A star picked on the overlay counts as a rating selection, without tracking data.
        fragment.viewModel?.onRatingSelected(rating, null)
    }
}
