/*
 * Holds the data for the type-6 image-text snippet, filled from JSON by Gson through the
 * serialized names and bound by ImageTextSnippetType6View. Besides the parsed image, title, two
 * subtitles, gradient flag and click actions, it carries mutable span, background color and
 * spacing settings that list code can assign after parsing. The implemented interfaces let generic
 * list, click and layout helpers read it without knowing this concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ImageTextDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

data class ImageTextSnippetDataType6(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("hide_gradient")
    @Expose
    val shouldHideGradient: Boolean? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var bgColor: ColorData? = null,

    override var spacingConfiguration: SpacingConfiguration? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    ImageTextDataProvider,
    RvDataHelper,
    BackgroundColorHolder,
    SpanLayoutConfigAware,
    SpacingConfigurationHolder
