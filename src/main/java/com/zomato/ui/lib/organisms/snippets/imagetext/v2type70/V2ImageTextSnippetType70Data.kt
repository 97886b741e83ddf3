package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.TopContainerData

/**
 * A media card as the server sends it: image, a title on a gradient band, up to six subtitles, a
 * top container and a right button or icon. ZV2ImageTextSnippetType70Data is the model the card
 * binds.
 */
data class V2ImageTextSnippetType70Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("title_bg_gradient") val titleBgGradientColorData: GradientColorData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5Data: TextData? = null,
    @Expose @SerializedName("subtitle6") val subtitle6Data: TextData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("visible_cards") var visibleCards: Float? = null,
    @Expose @SerializedName("top_left_image") val topLeftImageData: ImageData? = null,
    @Expose @SerializedName("top_left_image2") val topLeftImage2Data: ImageData? = null,
    @Expose @SerializedName("top_tag") val topTagData: TagData? = null,
    @Expose @SerializedName("bottom_image_subtitle") val bottomImageSubtitle: List<ResBottomContainer>? = null,
    @Expose @SerializedName("image_tag_top_container") val imageTagTopContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("image_tag_bottom_container") val imageTagBottomContainer: ImageTagBottomContainer? = null,
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("right_rating") val rightRatingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("rating_count") val ratingCount: Int? = null,
    @Expose @SerializedName("stepper") val stepperData: StepperData? = null,
    @Expose @SerializedName("metadata") val metadata: Any? = null,
    @Expose @SerializedName("tags") val tags: List<TagData>? = null,
    @Expose @SerializedName("top_right_toggle_button") val topRightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("should_auto_apply_gradient") val shouldAutoApplyGradient: Boolean? = null,
    @Expose @SerializedName("single_tap_action") val singleTapAction: ActionItemData? = null,
    @Expose @SerializedName("double_tap_action") val doubleTapAction: ActionItemData? = null,
    @Expose @SerializedName("custom_gradient") val customGradient: GradientColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("top_right_image") val topRightImage: ImageData? = null,
    // Set on the client: the list's spacing, the stepper count, showcase mode and the computed
    // gradient, and where the card sits in a grid.
    var spacingConfiguration: SpacingConfiguration? = null,
    var quantity: Int = 0,
    var isShowcase: Boolean = false,
    var gradientColorArray: IntArray? = null,
    var isGridItem: Boolean = false,
    var isFirstRowItem: Boolean = false,
    var isLastRowItem: Boolean = false,
    var totalGridItems: Int = 0,
    var sectionCount: Int = 0,
) : BaseSnippetData(), UniversalRvData
