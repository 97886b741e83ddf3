package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A banner card: a background image, an image with tags (on it, in its centre and under it), a
 * title and two subtitles, a checkbox and a bottom button, on a gradient with per-corner radii.
 * Insets come from layoutConfig, else from spacingConfigData (dp); spacings are in dp.
 * showLoader keeps the button busy while its action runs.
 */
data class V2ImageTextSnippetDataType9(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("overlay_image") val overlayImageData: ImageData? = null,
    @Expose @SerializedName("image_tag") val imageTagData: TagData? = null,
    @Expose @SerializedName("center_tag") val centerTagData: TagData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTagData: TagData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("snippet_corner_radius") var snippetCornerRadiusData: CornerRadii? = null,
    @Expose @SerializedName("layout_config") var layoutConfig: LayoutConfigData? = null,
    @Expose @SerializedName("spacing_config") var spacingConfigData: SpacingConfigData? = null,
    @Expose @SerializedName("image_top_spacing") val imageTopSpacing: Int? = null,
    @Expose @SerializedName("title_top_spacing") val titleTopSpacing: Int? = null,
    @Expose @SerializedName("bottom_spacing") val bottomSpacing: Int? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var showLoader: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    data class CheckBoxData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("is_checked") var isChecked: Boolean? = null,
    ) : Serializable

    data class CornerRadii(
        @Expose @SerializedName("top_left") val topLeftRadius: Float? = null,
        @Expose @SerializedName("top_right") val topRightRadius: Float? = null,
        @Expose @SerializedName("bottom_left") val bottomLeftRadius: Float? = null,
        @Expose @SerializedName("bottom_right") val bottomRightRadius: Float? = null,
    ) : Serializable

    data class SpacingConfigData(
        @Expose @SerializedName("top") val topPadding: Float? = null,
        @Expose @SerializedName("bottom") val bottomPadding: Float? = null,
        @Expose @SerializedName("start") val startPadding: Float? = null,
        @Expose @SerializedName("end") val endPadding: Float? = null,
    ) : Serializable
}
