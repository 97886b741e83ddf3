/*
 * An ActionData payload of title, header, background image and colour, delay time and follow-up
 * action. Gson reads each from its key and leaves it null when absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Extending BaseTrackingData adds that class's members here. As a data class, its equals, hashCode
 * and copy cover only these six constructor fields.
 */
data class OpenDelightFlowActionData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("header")
    @Expose
    val headerData: DelightFlowHeader? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("action_delay_time")
    @Expose
    val actionDelayTime: Long? = null,

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null
) : BaseTrackingData(), ActionData
