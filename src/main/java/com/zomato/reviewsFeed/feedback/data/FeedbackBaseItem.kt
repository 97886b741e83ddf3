package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The fields shared by a rateable feedback row and the sub-section heading above such rows.
 */
open class FeedbackBaseItem(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("top_right_text") val topRightText: TextData? = null,
    @Expose @SerializedName("left_icon") val leftIcon: ImageData? = null,
    @Expose @SerializedName("journey_config") val journeyConfig: JourneyConfig? = null,
    @Expose @SerializedName("rate_items") override val rateItems: List<FeedbackRateItem>? = null,
    @Expose @SerializedName("rate_items_position") val rateItemsPosition: String? = null,
    @Expose @SerializedName("star_rating") override val starRatingData: FeedbackStarRatingData? = null,
    @Expose @SerializedName("vote_rating") override val voteRatingData: FeedbackVoteRatingData? = null
) : FeedbackPostItem(), FeedbackRateableItem
