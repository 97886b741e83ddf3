/*
 * Handles a newly chosen rating: haptic feedback on the rating bar, then the rating with the view
 * model's current overlay data goes to onRatingSelected. Without a view model, only the haptic
 * feedback happens.
 */
package com.jalmevel.dining.reviews.ui

import android.view.HapticFeedbackConstants
import com.jalmevel.dining.reviews.viewmodel.DTFeedbackVM
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

class RatingBarListener(val fragment: DTFeedbackFragment) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int) {
        fragment.ratingBar?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val vm: DTFeedbackVM? = fragment.viewModel
        if (vm != null) {
            val data: FeedbackResponse.OverlayData? = vm.ratingOverlayData?.value
            vm.onRatingSelected(rating, data)
        }
    }
}
