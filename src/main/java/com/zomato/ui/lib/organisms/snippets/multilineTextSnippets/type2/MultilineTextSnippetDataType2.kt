/*
 * Holds the server-sent content of a multiline text snippet as fields Gson fills from matching
 * JSON keys: a title, a list of item rows, optional top and bottom sticky containers, colors, a
 * corner radius, click actions and a separator. Its interfaces let shared list and card code read
 * its spacing, title, card styling, layout config and background color without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvHelperProvider
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.interfaces.CardUiHolder

data class MultilineTextSnippetDataType2(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("items") val items: List<MultilineTextItemData>? = null,
    @Expose @SerializedName("top_container") val topContainer: MultilineTextType2StickyContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: MultilineTextType2StickyContainer? = null,
    @Expose @SerializedName("bg_color") var cardBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val cardBorderColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var cardUIData: CardUIData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparatorType? = null,
    @Expose @SerializedName("overlay_bg_color") override var bgColor: ColorData? = null
) : InteractiveBaseSnippetData(),
    SpacingConfigurationHolder,
    TitleDataProvider,
    UniversalRvData,
    RvHelperProvider,
    CardUiHolder,
    LayoutConfigProvider,
    BackgroundColorHolder
