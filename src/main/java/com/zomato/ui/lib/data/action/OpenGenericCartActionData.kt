package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that opens the generic cart; params are sent with the cart request.
 */
data class OpenGenericCartActionData(
    @Expose @SerializedName("params") val params: String? = null,
) : ActionData
