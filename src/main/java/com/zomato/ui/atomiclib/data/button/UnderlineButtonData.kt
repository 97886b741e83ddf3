package com.zomato.ui.atomiclib.data.button

import androidx.annotation.DimenRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A line drawn under a text button: its style ("dashed" or plain), color, and the thickness and
 * gap below the text as dimension resources, which the views resolve with getDimension.
 */
data class UnderlineButtonData(
    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("stroke_size")
    @DimenRes
    var strokeSize: Int? = null,

    @Expose
    @SerializedName("y_offset")
    @DimenRes
    var yOffset: Int? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null
) : Serializable
