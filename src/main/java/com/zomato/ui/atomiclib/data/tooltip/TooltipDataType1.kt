/*
 * Wraps a nullable list of tooltip option items, read from the options key, as a tooltip that is
 * also an action.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class TooltipDataType1(
    @SerializedName("options")
    @Expose
    val items: List<TooltipType1ItemData>? = null
) : BaseTooltipData(), ActionData
