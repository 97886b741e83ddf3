package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A rail card: image with a top-left image and tags, top title, title, subtitles, a bookmark
 * toggle and a bottom container; overflowContainer makes the card rise over its neighbours. The
 * curator sets the same bottom title line count on every card of a rail.
 */
data class V3ImageTextSnippetDataType35(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    @Expose @SerializedName("top_left_gradient") val topLeftGradient: GradientColorData? = null,
    @Expose @SerializedName("top_tag") val topTagData: TagData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("top_title") val topTitleData: TextData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("overflow_container") val overflowContainer: OverlayContainerData? = null,
    @Expose @SerializedName("border") val borderData: Border? = null,
    @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("should_hide_elevation") val shouldHideElevation: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var bottomTitleLineCount: Int = 0,
    var currentAnimationState: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
