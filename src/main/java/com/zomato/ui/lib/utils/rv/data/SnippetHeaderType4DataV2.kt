package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Gson model of "section_header_type_4" / "snippet_header_type_4": a centred title and subtitle
 * with images on either side and separator lines running out to the edges.
 */
data class SnippetHeaderType4DataV2(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("separator_color") val separatorColor: ColorData? = null,
    @Expose @SerializedName("separator_gradient") val separatorGradient: GradientColorData? = null,
    @Expose @SerializedName("should_show_separator") val shouldShowSeparator: Boolean? = null,
    @Expose @SerializedName("should_hide_left_separator") val shouldHideLeftSeparator: Boolean? = null,
    @Expose @SerializedName("should_hide_right_separator") val shouldHideRightSeparator: Boolean? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("spacing_config") val spacingConfigData: SpacingConfigData? = null,
    // Height (px) the title lines take, measured by the curator before any view exists.
    val titleHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdProvider
