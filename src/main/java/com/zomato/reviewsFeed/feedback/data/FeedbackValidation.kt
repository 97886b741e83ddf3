package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Checked before submitting: a non-null message is shown instead of submitting. */
data class FeedbackValidation(
    @Expose @SerializedName("message") val message: String? = null
) : Serializable
