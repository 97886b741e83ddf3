package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * An action a card runs by itself once it has been on screen for [delay] seconds; isHandled keeps
 * it from running twice for the same data.
 */
class ImpressionActionData(
    @Expose @SerializedName("delay") val delay: Long? = null,
) : ActionItemData() {
    var isHandled: Boolean? = null
}
