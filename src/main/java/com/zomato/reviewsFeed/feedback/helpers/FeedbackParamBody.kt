package com.zomato.reviewsFeed.feedback.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One node of the submit request: the post it answers, its value, and the bodies of the items
 * nested under it (a section's sub-sections, a sub-section's rows).
 */
class FeedbackParamBody(
    @Expose @SerializedName("post_id") var postId: String? = null,
    @Expose @SerializedName("postback_params") var postbackParams: String? = null,
    @Expose @SerializedName("data") var data: FeedbackParamData? = null,
    @Expose @SerializedName("items") var items: List<FeedbackParamBody>? = null
) : Serializable
