/*
 * Acts as the per-tag callback for a tag view inside the feedback grid. When a tag is toggled it
 * writes the new state into the tag model, gives haptic feedback, then notifies the grid holder's
 * listener, so the listener sees the model already updated.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.HapticFeedbackConstants
import com.zomato.reviewsFeed.feedback.snippets.FeedbackReviewTagView
import com.zomato.reviewsFeed.feedback.snippets.FeedbackReviewTagViewData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewTag

class FeedbackTagSelectionHandler(
    private val tag: FeedbackReviewTag,
    private val snippet: FeedbackReviewTagView,
    private val viewHolder: FeedbackGridViewHolder
) : FeedbackReviewTagView.TagSelectionCallback {

    override fun onTagSelectionChanged(tagViewData: FeedbackReviewTagViewData) {
        // Storing the state on the model lets it survive rebinding of recycled views.
        tag.isSelected = tagViewData.isSelected
        snippet.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        viewHolder.listener?.onTagSelected(tagViewData.isSelected, tag.trackingDataProvider)
    }
}
