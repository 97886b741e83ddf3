package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a "dismiss_page" action. dismissInBackstack closes the top page of the kit's own
 * back stack rather than the page the action came from.
 */
data class DismissActionItemData(
    @Expose @SerializedName("dismiss_in_backstack") val dismissInBackstack: Boolean? = null,
    @Expose @SerializedName("page_id") val pageId: String? = null,
) : ActionData
