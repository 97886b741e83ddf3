package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A grid card as the server sends it: image, icon, tags, a title and five subtitles on a gradient,
 * with a toggle. ZV2ImageTextSnippetDataType22 is the model the card binds.
 */
data class V2ImageTextSnippetDataType22(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("tags") val tags: List<TagData>? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5Data: TextData? = null,
    @Expose @SerializedName("gradient") val gradientData: GradientColorData? = null,
    @Expose @SerializedName("toggle_button") val toggleButtonData: ToggleButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    var spanLayoutConfig: SpanLayoutConfig? = null,
) : BaseSnippetData(), UniversalRvData
