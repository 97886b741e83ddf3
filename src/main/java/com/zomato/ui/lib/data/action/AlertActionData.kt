package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Payload of an "alert" action: a confirmation dialog with a title, a message and up to two
 * buttons, each running its own click action.
 */
data class AlertActionData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("positive_action") val postivedialogActionItem: DialogActionItem? = null,
    @Expose @SerializedName("negative_action") val negativedialogActionItem: DialogActionItem? = null,
) : ActionData {

    data class DialogActionItem(
        @Expose @SerializedName("text") val text: String? = null,
        @Expose @SerializedName("click_action") val clickActionItemData: ActionItemData? = null,
    ) : Serializable
}
