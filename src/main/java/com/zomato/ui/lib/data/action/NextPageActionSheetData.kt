package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Payload of the action that opens an action sheet: its header and rows. extraData is handed back
 * to the page with the row the user picks.
 */
data class NextPageActionSheetData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("items") val items: List<ActionSheetButtonData>? = null,
) : ActionData {
    @Transient
    var extraData: Any? = null
}
