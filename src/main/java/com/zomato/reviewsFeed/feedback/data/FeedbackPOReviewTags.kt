/*
 * Groups review tags under a header title, read from the header_title and items JSON keys; either
 * stays null when absent.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class FeedbackPOReviewTags(
    @Expose @SerializedName("header_title") val title: TextData? = null,
    @Expose @SerializedName("items") val items: List<FeedbackPOReviewTagItem>? = null
) : FeedbackPostItem(), Serializable
