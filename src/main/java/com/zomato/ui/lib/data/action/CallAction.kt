package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a "call" action: the number the dialer opens with, and whether the call may go over
 * the app's own voice calling.
 */
data class CallAction(
    @Expose @SerializedName("number") val phoneNumber: String? = null,
    @Expose @SerializedName("is_voip_supported") val voipSupported: Boolean? = null,
) : ActionData {
    val number: String? get() = phoneNumber
}
