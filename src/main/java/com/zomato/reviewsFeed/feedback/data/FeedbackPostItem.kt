package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Base of every feedback item the server sends: the post it answers and the postback params
 * echoed back with the submitted value, plus the item's tracking lists.
 */
open class FeedbackPostItem(
    @Expose @SerializedName("post_id") var postId: String? = null,
    @Expose @SerializedName("postback_params") var postbackParams: String? = null
) : BaseTrackingData(), Serializable
