package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of the action that opens the country code picker of a phone field; id names the field
 * the picked code goes to.
 */
data class SelectCountryCodeActionData(
    @Expose @SerializedName("id") val id: String? = null,
) : ActionData
