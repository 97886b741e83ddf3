/*
 * Holds the data for a snippet with a title, a list of vertical subtitles, a click action, a right
 * icon and styling options. The annotated properties are read from the JSON keys named in their
 * @SerializedName tags. The four margin getters pass the requested mode to
 * borderMarginConfiguration. When that configuration is null, they fall back to Int.MIN_VALUE.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.GenericCartRepository
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SnippetSpacingData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetItem
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.helper.BorderMarginHelper.BorderMarginConfiguration
import com.zomato.ui.lib.organisms.snippets.helper.BorderMarginHelper.BorderMarginProvider
import java.io.Serializable

/**
 * Every constructor parameter defaults to null, so any key missing from the payload leaves its
 * property null. The unannotated vars, such as the layout, border and spacing configs, have no
 * serialized name here and can be assigned after construction.
 */
data class TextSnippetType3Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<TextData>? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") var cornerRadius: Int? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    var snippetBorderData: Border? = null,
    var componentId: String? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var verticalSubtitleContainerLayoutConfigData: LayoutConfigData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var borderMarginConfiguration: BorderMarginConfiguration? = null,
    override var spacingConfigData: SpacingConfigData? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null
) : BaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    Serializable,
    BackgroundColorHolder,
    BorderMarginProvider,
    SpacingConfigurationHolder,
    SnippetSpacingData,
    GenericCartRepository,
    IdentifiableData,
    SnippetItem,
    com.zomato.ui.atomiclib.data.interfaces.SecondaryClickActionsProvider
{

    // This property is declared in the class body rather than the constructor, so the data class
    // leaves it out of equals, hashCode, toString and copy. Each new instance starts at false.
    override var shouldRemoveStateListAnimator: Boolean = false

    // Returns Int.MIN_VALUE instead of 0 when borderMarginConfiguration is null, so a missing
    // configuration can be told apart from an explicit zero margin.
    override fun getBottomMargin(mode: Int): Int {
        return borderMarginConfiguration?.getBottomMargin(mode) ?: Int.MIN_VALUE
    }

    // Uses the same null fallback as getBottomMargin, for the left side.
    override fun getLeftMargin(mode: Int): Int {
        return borderMarginConfiguration?.getLeftMargin(mode) ?: Int.MIN_VALUE
    }

    // Uses the same null fallback as getBottomMargin, for the right side.
    override fun getRightMargin(mode: Int): Int {
        return borderMarginConfiguration?.getRightMargin(mode) ?: Int.MIN_VALUE
    }

    // Uses the same null fallback as getBottomMargin, for the top side.
    override fun getTopMargin(mode: Int): Int {
        return borderMarginConfiguration?.getTopMargin(mode) ?: Int.MIN_VALUE
    }
}
