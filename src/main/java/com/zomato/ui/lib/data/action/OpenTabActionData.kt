package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that opens a home tab; postBody (JSON) is sent with the tab's request.
 */
data class OpenTabActionData(
    @Expose @SerializedName("tab_id") val tabId: String? = null,
    @Expose @SerializedName("post_body") val postBody: String? = null,
) : ActionData
