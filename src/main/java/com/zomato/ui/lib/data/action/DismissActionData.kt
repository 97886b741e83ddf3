package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Payload of a "dismiss" action: closes the sheet or page, then runs successAction if given.
 */
data class DismissActionData(
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("delay") val delay: Int? = null,
) : ActionData
