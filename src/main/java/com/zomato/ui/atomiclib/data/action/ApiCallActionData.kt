package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An action that calls the app's server: the url, the body to post and the actions to run on
 * success or failure.
 */
open class ApiCallActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,

    @Expose
    @SerializedName("post_body")
    var postBody: String? = null,

    @Expose
    @SerializedName("post_params")
    var postParams: String? = null,

    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null,

    @Expose
    @SerializedName("failure_action")
    val failureAction: ActionItemData? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null,

    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("request_type")
    val requestType: String? = null,

    // "json" or "form": how postBody is encoded.
    @Expose
    @SerializedName("request_encoding_type")
    val requestEncodingType: String? = null,

    @Expose
    @SerializedName("should_cancel_previous_call")
    val shouldCancelPreviousCall: Boolean? = null,

    @Expose
    @SerializedName("custom_data")
    val customData: Map<String, Any?>? = null,

    // Filled by the client before the call, merged into the body.
    var additionalPayload: Map<String, String>? = null,

    // With a JSON request, sends post_params, post_body, custom data and the payload all together.
    @Expose
    @SerializedName("should_enable_all_params")
    val shouldEnableAllParams: Boolean? = null
) : ActionData
