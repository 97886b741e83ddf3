package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How a snippet's container is drawn: background colour, border and corner radius (dp).
 */
open class ContainerViewData(
    @Expose @SerializedName("corner_radius") open var cornerRadius: Int? = null,
    @Expose @SerializedName("bg_color") open val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") open val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") open val borderWidth: Int? = null,
) : Serializable
