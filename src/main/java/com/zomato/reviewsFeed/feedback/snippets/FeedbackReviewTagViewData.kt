package com.zomato.reviewsFeed.feedback.snippets

import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A review tag pill: its title and, as resolved colour ints, the colours of its selected (active)
 * and unselected looks.
 */
data class FeedbackReviewTagViewData(
    val title: ZTextData?,
    var isSelected: Boolean,
    val activeBgColor: Int,
    val inActiveBgColor: Int,
    val activeTextColor: Int,
    val inActiveTextColor: Int,
    val activeBorderColor: Int,
    val inActiveBorderColor: Int
)
