/*
 * Holds the payload for a type-5 multiline text snippet, deserialized by Gson through the
 * SerializedName keys: a title, rows of MultilineTextItemData, a bottom button container, card
 * background and border colours, two top images and a top gradient. It also implements the UI
 * library's holder interfaces. This lets list and layout code read and overwrite spacing, card UI
 * data, layout config and background colour on the same instance after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvItemHelper
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.interfaces.CardUIDataHolder
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextItemData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and absent
 * keys keep these defaults. The JSON key bg_color fills cardBgColor, while the separate bgColor
 * from BackgroundColorHolder has no key. The trailing vars from spacingConfiguration to topSpacing
 * have no SerializedName and are meant to be set by code. layoutConfigData starts as a fresh
 * LayoutConfigData() instead of null.
 */
data class MultilineTextSnippetDataType5(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("items")
    val items: List<MultilineTextItemData>? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: MultilineBottomButtonsContainer? = null,
    @Expose
    @SerializedName("bg_color")
    var cardBgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val cardBorderColor: ColorData? = null,
    @Expose
    @SerializedName("header_top_image")
    val imageTopData: ImageData? = null,
    @Expose
    @SerializedName("container_top_image")
    val imageDataTopContainer: ImageData? = null,
    @Expose
    @SerializedName("gradient_top")
    val gradientTop: GradientColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var cardUIData: CardUIData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var bgColor: ColorData? = null,
    var betweenItemSpacing: Int? = null,
    var marginLayoutConfigData: LayoutConfigData? = null,
    // Space (px) above the first row, set by hosts that embed the list under their own header.
    var topSpacing: Int? = null
) : BaseSnippetData(),
    SpacingConfigurationHolder,
    TitleDataProvider,
    UniversalRvData,
    RvItemHelper,
    CardUIDataHolder,
    LayoutConfigProvider,
    BackgroundColorHolder
