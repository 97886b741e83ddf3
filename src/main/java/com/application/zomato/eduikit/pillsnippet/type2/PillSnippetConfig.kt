package com.application.zomato.eduikit.pillsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How a type-2 pill looks in one state (selected or not), as the JSON gives it: its background and
 * its outline.
 */
data class PillSnippetConfig(
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border")
    val border: BorderData? = null,
) : Serializable {

    data class BorderData(
        @Expose
        @SerializedName("color")
        val color: ColorData? = null,
        @Expose
        @SerializedName("width")
        val width: Float? = null,
    ) : Serializable
}
