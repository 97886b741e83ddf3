/*
 * Describes one image-and-text snippet read by Gson, where each exposed property is filled from
 * the JSON key named in its annotation. Through its interfaces, the same object serves as a list
 * item, an image provider, a spacing holder and an interactive snippet with primary and secondary
 * click actions. It is Serializable so it can travel where Java serialization is used.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

data class V3ImageTextSnippetDataType11(
    @SerializedName("left_image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName(alternate = ["subtitle1"], value = "subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,

    @SerializedName(alternate = ["click_action"], value = "action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    override var spacingConfiguration: SpacingConfiguration? = null,

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData?,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null
): InteractiveBaseSnippetData(), Serializable, UniversalRvData, ImageDataProvider, SpacingConfigurationHolder, RvDataHelper {
    /**
     * Both tracking switches return false, so neither click tracking nor impression tracking is
     * turned off for this snippet.
     */
    override fun disableClickTracking() = false
    override fun disableImpressionTracking() = false
}
