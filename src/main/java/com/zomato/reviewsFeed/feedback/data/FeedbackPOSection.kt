package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A collapsible section of the feedback page (one per ordered item, say); its items follow it on
 * the page and are shown or hidden with it.
 */
class FeedbackPOSection(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("is_expanded") val isExpanded: Boolean? = null,
    @Expose @SerializedName("should_hide") val shouldHide: Boolean? = null,
    @Expose @SerializedName("items") val items: List<FeedbackItem>? = null
) : FeedbackPostItem()
