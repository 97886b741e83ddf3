package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a "call" action: the number the dialer opens with.
 */
data class CallAction(
    @Expose @SerializedName("number") val number: String? = null,
) : ActionData
