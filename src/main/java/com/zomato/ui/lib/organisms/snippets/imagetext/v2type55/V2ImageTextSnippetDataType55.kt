package com.zomato.ui.lib.organisms.snippets.imagetext.v2type55

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A card as the server sends it: image, title, subtitle, a right button, a bottom-left text and a
 * bottom button, with a separator; ZV2ImageTextSnippetDataType55.create turns it into the model
 * the card binds.
 */
data class V2ImageTextSnippetDataType55(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_left_text") val bottomLeftText: TextData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("corner_radius_data") val cornerRadiusModel: CornerRadiusData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("has_elevation") val hasElevation: Boolean? = null,
    @Expose @SerializedName("should_show_margin") val shouldShowMargin: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData
