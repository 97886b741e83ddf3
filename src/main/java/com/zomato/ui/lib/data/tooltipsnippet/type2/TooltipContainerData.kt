package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import java.io.Serializable

/**
 * The box of a tooltip snippet: its text and image, colours, corner radius (dp), the text's
 * paddings (dp), and centerPoint, the x (dp) its pointer triangle sits at.
 */
data class TooltipContainerData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColorData: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("spacing_config") val spacingConfig: SnippetPaddingConfigData? = null,
    @Expose @SerializedName("center_point") val centerPoint: Int? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("width") val width: Double? = null,
) : Serializable
