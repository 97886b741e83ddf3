package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Payload of a "deeplink" action: the app url to open. transitionStyle picks the page's enter
 * animation, shimmerType the placeholder it shows while loading, and pageOpenActionData runs once
 * the page is open.
 */
data class DeeplinkActionData(
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("transition_style") var transitionStyle: Int? = null,
    // Set by the client when the page is opened for a result.
    var requestCode: Int? = null,
    @Expose @SerializedName("should_finish_current") val shouldFinishCurrent: Boolean? = null,
    @Expose @SerializedName("source") val source: String? = null,
    @Expose @SerializedName("shimmer_type") val shimmerType: String? = null,
    @Expose @SerializedName("page_open_action") val pageOpenActionData: ActionItemData? = null,
    // Handed to the opened page as extras (the search gold toggle; same keys as the chat deeplink action).
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("post_body") val postBodyParams: String? = null,
) : ActionData
