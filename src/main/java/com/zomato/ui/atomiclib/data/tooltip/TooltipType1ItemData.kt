package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One option of a type 1 tooltip: its text and the action of tapping it.
 */
data class TooltipType1ItemData(
    @Expose
    @SerializedName("title")
    val text: TextData? = null,

    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null
) : Serializable
