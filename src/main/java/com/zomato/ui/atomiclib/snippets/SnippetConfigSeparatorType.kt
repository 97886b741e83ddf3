package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import java.io.Serializable

/**
 * A separator drawn under or between snippets: its type ("line", "line_medium", "thick",
 * "dashed" ...), spacing and colors.
 */
data class SnippetConfigSeparatorType(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    val spacingConfiguration: SpacingConfiguration? = null,

    @Expose
    @SerializedName("bg_color")
    val drawableBackgroundData: ColorData? = null,

    @Expose
    @SerializedName("color")
    val drawableColorData: ColorData? = null
) : Serializable {
    // Alias used by callers that read the line color as colorData.
    val colorData: ColorData?
        get() = drawableColorData
}
