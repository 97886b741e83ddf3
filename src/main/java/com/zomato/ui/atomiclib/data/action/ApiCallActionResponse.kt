package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to an ApiCallActionData call: a status ("success" or "failed"), a message
 * and the actions to run.
 */
data class ApiCallActionResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("error_code")
    val errorCode: String? = null,

    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null,

    @Expose
    @SerializedName("failure_action")
    val failureAction: ActionItemData? = null,

    @Expose
    @SerializedName("success_action_list")
    val successActionList: List<ActionItemData>? = null,

    // Free-form payload a chat dynamic node hands back to the chat window (key name is a guess).
    @Expose
    @SerializedName("custom_data")
    val customData: Any? = null
) : Serializable
