package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The answer to a feedback submit: "success" in status, the id given to each submitted item
 * (matched back to its post by postId, so its photos can be uploaded) and the id of the whole
 * feedback.
 */
data class SubmitFeedbackResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("review_id") val reviewId: String? = null,
    @Expose @SerializedName("global_feedback_id") val globalFeedbackId: Double? = null,
    @Expose @SerializedName("feedback_ids") val feedbackIds: List<FeedbackIdItem>? = null,
    // What the page does once the submit went through.
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null
) : Serializable {

    data class FeedbackIdItem(
        @Expose @SerializedName("post_id") val postId: String? = null,
        @Expose @SerializedName("data") val data: FeedbackIdData? = null
    ) : Serializable

    /** value is the id as the server's JSON number, read by Gson as a Double. */
    data class FeedbackIdData(
        @Expose @SerializedName("value") val value: Any? = null
    ) : Serializable
}
