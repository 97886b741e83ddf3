package com.zomato.reviewsFeed.feedback.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The value submitted for one feedback item, with the item's postback params echoed back. */
data class FeedbackParamData(
    @Expose @SerializedName("data") val data: Any? = null,
    @Expose @SerializedName("postback_params") val postbackParamData: String? = null
) : Serializable
