package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.SnippetSpacingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A separator drawn under or between snippets, also shown as an item of its own in lists: its
 * type ("line", "line_medium", "thick", "dashed", "triangle" ...), spacing and colors.
 */
data class SnippetConfigSeparatorType(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    var spacingConfiguration: SpacingConfiguration? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    val gradient: GradientColorData? = null,

    @Expose
    @SerializedName("triangle_data")
    val triangleData: TriangleData? = null,

    // Type-specific settings, e.g. SeparatorUIConfigData or TriangleData.
    @Expose
    @SerializedName("data")
    val data: Any? = null,

    @Expose
    @SerializedName("spacing_config")
    var spacingConfig: SnippetSpacingConfigData? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    @Expose
    @SerializedName("id")
    val id: String? = null,

    // Set by the list when the separator should not add the usual spacing.
    var shouldRemoveOffset: Boolean? = null
) : UniversalRvData, Serializable {
    val spacingConfigData: SnippetSpacingConfigData?
        get() = spacingConfig
}
