/*
 * Holds the data for one text snippet: the title, two subtitles, a tap action, two buttons and the
 * background, border and corner styling. Gson fills it from JSON through the @SerializedName keys.
 * The interfaces it implements let shared list and rendering code read those values without
 * knowing the concrete type. The properties declared with var can be reassigned after parsing. The
 * three properties without @Expose are not given a JSON key, so they are only filled when the
 * class is built in code.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.BorderColorProvider
import com.zomato.ui.atomiclib.data.interfaces.HeaderSubtitle2Provider
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider

/**
 * Equality, hashCode and copy cover only the constructor parameters, so startShimmer in the body
 * is left out. Two instances that differ only in that flag compare equal, and copy() sets it back
 * to null.
 */
data class TextSnippetType4Data(
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData?,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData?,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData?,
    @Expose @SerializedName("top_right_button") val topRightButtonData: ButtonData?,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData?,
    @Expose @SerializedName("border_color") override val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Int? = null,
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    val bgSnippetColor: ColorData?,
    override var spacingConfiguration: SpacingConfiguration?,
    var layoutConfigData: LayoutConfigData? = null
) : BaseSnippetData(), UniversalRvData, CornerRadiusProvider, AccordionHeaderData, BackgroundColorHolder,
    SpacingConfigurationHolder, HeaderSubtitle2Provider, BorderColorProvider, GridItemData {

    // Shows a shimmer over the right side while the snippet's action loads (set by the host).
    @Expose
    @SerializedName("start_shimmer")
    var startShimmer: Boolean? = null
}
