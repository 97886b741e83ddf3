package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that switches the table booking header to another of its states.
 */
data class UpdateTrHeaderV3ActionData(
    @Expose @SerializedName("state") val state: String? = null,
) : ActionData
