package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * How an image looks in one state ([type] "selected" or "unselected"): its border colour and the
 * icon shown on it.
 */
data class ImageState(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
) : Serializable
