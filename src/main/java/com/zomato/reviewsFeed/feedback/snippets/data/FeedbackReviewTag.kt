/*
 * Describes one selectable review tag chip, with its title, a selection flag, optional item data
 * and tracking data.
 */
package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.reviewsFeed.feedback.data.FeedbackPOReviewTagItem
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

import java.io.Serializable

/**
 * Colours come in active and inactive pairs for background, text and border. As a plain class it
 * compares by identity, and Java serialization works only if each field's runtime value is itself
 * serializable.
 */
class FeedbackReviewTag (
    var activeBgColor: ZColorData,
    var inActiveBgColor: ZColorData,
    var activeTextColor: ZColorData,
    var inActiveTextColor: ZColorData,
    var activeBorderColor: ZColorData,
    var inActiveBorderColor: ZColorData,
    var title: ZTextData,
    var isSelected: Boolean,
    var extraData: FeedbackPOReviewTagItem?,
    var trackingDataProvider: UiTrackingData
): Serializable
