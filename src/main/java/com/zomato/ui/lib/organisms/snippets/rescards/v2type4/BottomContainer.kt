package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The card's bottom row: a few small images and an optional tail button, all sharing one action.
 * Parsed by Gson; every field may be absent.
 */
data class BottomContainer(
    @Expose @SerializedName("items") val items: List<ImageData>? = null,
    @Expose @SerializedName("tail_button") val tailButton: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
