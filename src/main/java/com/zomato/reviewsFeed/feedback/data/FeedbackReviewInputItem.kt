/*
 * Models a review text input that Gson maps from JSON as a FeedbackPostItem, with a title, a
 * placeholder, the text itself, a JourneyConfig and an optional minimum character count.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.text.TextData

data class FeedbackReviewInputItem(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("placeholder") val placeholder: TextData? = null,
    @Expose @SerializedName("text") val text: String? = null,
    @Expose @SerializedName("journey_config") val journeyConfig: JourneyConfig? = null,
    @Expose @SerializedName("min_char_limit") val minCharLimit: Int? = null
) : FeedbackPostItem()
