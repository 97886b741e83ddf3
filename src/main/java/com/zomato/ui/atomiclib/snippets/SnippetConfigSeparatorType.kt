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
    var colorData: ColorData? = null,

    @Expose
    @SerializedName("gradient")
    var gradient: GradientColorData? = null,

    @Expose
    @SerializedName("triangle_data")
    var triangleData: TriangleData? = null,

    // Type-specific settings, e.g. SeparatorUIConfigData or TriangleData.
    @Expose
    @SerializedName("data")
    var data: Any? = null,

    @Expose
    @SerializedName("spacing_config")
    var spacingConfig: SnippetSpacingConfigData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("id")
    var id: String? = null,

    // Set by the list when the separator should not add the usual spacing.
    var shouldRemoveOffset: Boolean? = null
) : UniversalRvData, Serializable {
    val spacingConfigData: SnippetSpacingConfigData?
        get() = spacingConfig

    // The same switch seen from the other side: adding the usual spacing is not removing it.
    var shouldAddOffset: Boolean?
        get() = shouldRemoveOffset?.not()
        set(value) {
            shouldRemoveOffset = value?.not()
        }
}
