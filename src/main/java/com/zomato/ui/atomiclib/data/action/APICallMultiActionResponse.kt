package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to an API call action that runs several actions: a status with the list
 * of actions for success or for failure.
 */
data class APICallMultiActionResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("success_action_list")
    val successActionList: List<ActionItemData>? = null,

    @Expose
    @SerializedName("failure_action_list")
    val failureActionList: List<ActionItemData>? = null,

    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null
) : Serializable
