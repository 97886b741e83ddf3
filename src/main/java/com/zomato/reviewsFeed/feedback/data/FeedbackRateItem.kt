package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One pickable option of a feedback item; the post keys of the selected ones are submitted. */
data class FeedbackRateItem(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("post_key") val postKey: String? = null,
    @Expose @SerializedName("selected") var selected: Boolean = false
) : Serializable
