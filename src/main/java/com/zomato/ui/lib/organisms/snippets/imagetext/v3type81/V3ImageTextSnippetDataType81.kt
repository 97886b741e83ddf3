package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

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
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A card with left, main and right images (the right one may animate), a title, a subtitle, tags,
 * a right button and a toggle, on a bordered, possibly gradient background. currentAnimationState
 * remembers how far the right image's animation got, so a rebind does not replay it.
 */
data class V3ImageTextSnippetDataType81(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("right_tag") val rightTag: TagData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBGColor: ColorData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("border_width") val borderWidth: Float? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("should_not_apply_container_margin") val shouldNotApplyContainerMargin: Boolean? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    // Per-corner radii (px), top left first, when the corners differ.
    var cornerRadiusArray: FloatArray? = null,
    var currentAnimationState: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
