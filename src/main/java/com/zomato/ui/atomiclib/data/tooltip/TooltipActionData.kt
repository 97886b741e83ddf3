/*
 * Holds the data for an action that shows a tooltip, read by Gson from snake_case JSON keys into
 * nullable fields that all default to null, so a missing key leaves its field null. The trailing
 * button comes from the right_button key.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The delay and auto_dismiss_after values are plain integers, and only delayInSec names a unit.
 * iconData, direction and showAnchor are var, so they can be changed after parsing. As a data
 * class, equality and copy cover all thirteen fields.
 */
data class TooltipActionData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    val btn: ButtonData? = null,
    @SerializedName("delay")
    @Expose
    val delayInSec: Int? = null,
    @SerializedName("auto_dismiss_after")
    @Expose
    val autoDismissAfter: Int? = null,
    @SerializedName("view_id")
    @Expose
    val viewId: String? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("icon")
    @Expose
    var iconData: IconData? = null,
    @SerializedName("tooltip_count")
    @Expose
    val tooltipCount: Int? = null,
    @SerializedName("direction")
    @Expose
    var direction: ZTooltipDataContainer.Direction? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("show_anchor")
    @Expose
    var showAnchor: Boolean? = null
) : ActionData
