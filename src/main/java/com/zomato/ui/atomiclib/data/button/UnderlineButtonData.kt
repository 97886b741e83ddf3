package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A line drawn under a text button: its color, thickness and gap below the text, in dp.
 */
data class UnderlineButtonData(
    @Expose
    @SerializedName("color")
    val color: ColorData? = null,

    @Expose
    @SerializedName("stroke_size")
    val strokeSize: Float? = null,

    @Expose
    @SerializedName("y_offset")
    val yOffset: Float? = null
) : Serializable
