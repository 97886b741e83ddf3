package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.text.TextData

/** The newer review text box: a placeholder and how many lines it grows to. */
data class FeedbackReviewInputV2Item(
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("max_lines") val maxLines: Int? = null,
    @Expose @SerializedName("journey_config") val journeyConfig: JourneyConfig? = null
) : FeedbackPostItem()
