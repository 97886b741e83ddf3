package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that opens the review flow after an order or a visit. rating is set on
 * the client to the stars the user tapped before the flow opens.
 */
data class PostOrderReviewActionData(
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("rating") var rating: Int? = null,
) : ActionData
