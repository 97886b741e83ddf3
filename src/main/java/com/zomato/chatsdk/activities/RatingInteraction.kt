/*
 * Reacts to a rating tap on the feedback screen. It stores the tapped rating's id pair in the
 * activity's view model, then adds question views for the rating that the view model now reports
 * as selected. Finally it shows the rating's name as secondary-coloured text.
 */
package com.zomato.chatsdk.activities

import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.curator.FeedbackMapper
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class RatingInteraction(private val activity: FeedbackActivity) : FeedbackRateView.RatingClickListener {
    override fun onRatingSelected(data: FeedbackRatingViewData) {
        activity.viewModel?.selectRating(Pair(data.id, data.feedbackRatingId))
        // Question views are added only when the mapper returns a non-null value.
        FeedbackMapper.toFeedbackRatingViewData(activity.viewModel?.getSelectedFeedbackRating())?.let {
            activity.addQuestionViews(it)
        }
        ViewUtils2.setTextData(
            activity.ratingText,
            ZTextData.create(
                type = 15,
                text = data.ratingName,
                color = R.attr.color_text_secondary
            )
        )
    }
}
