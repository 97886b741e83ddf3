package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer

/**
 * A restaurant or dish card as the server sends it; ZV2ImageTextSnippetDataType16 is the model the
 * card binds. Line counts and heights are filled by the curators so the cards of a grid line up;
 * Int.MIN_VALUE means not measured.
 */
data class V2ImageTextSnippetDataType16(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5: TextData? = null,
    @Expose @SerializedName("multi_tag") val multiTagData: MultiTagData? = null,
    @Expose @SerializedName("top_container") val topContainer: V2ImageTextSnippetType16BottomContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: V2ImageTextSnippetType16BottomContainer? = null,
    @Expose @SerializedName("stepper") val stepper: StepperData? = null,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bottom_left_image") val bottomLeftImage: ImageData? = null,
    @Expose @SerializedName("bottom_right_tag") val bottomRightTag: TagData? = null,
    @Expose @SerializedName("bottom_left_tag") val bottomLeftTagData: TagData? = null,
    @Expose @SerializedName("rating_snippets") val ratingData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("top_left_images") val topLeftImages: List<ImageData>? = null,
    @Expose @SerializedName("info_container") val infoContainer: TopContainer? = null,
    @Expose @SerializedName("top_info_container") val topInfoContainer: TopContainer? = null,
    @Expose @SerializedName("top_text_container") val topTextContainer: TopContainer? = null,
    @Expose @SerializedName("prefix_image") val prefixImageData: ImageData? = null,
    @Expose @SerializedName("overlay_container") val overlayContainer: V2ImageTextSnippetType16OverlayContainerData? = null,
    @Expose @SerializedName("restaurant_payload") val restaurantPayload: String? = null,
    var subTitleExtraLineCount: Int = Int.MIN_VALUE,
    var titleLineCount: Int = 0,
    var maxContainerHeight: Int = Int.MIN_VALUE,
    var height: Int = Int.MIN_VALUE,
    var noOfItemsPerScreen: Float? = null,
    var spanLayoutConfig: SpanLayoutConfig? = null,
    @Expose @SerializedName("visible_cards") var visibleCards: Float? = null,
    // Where the card sits when the curator lays the list out as a grid.
    var isGridItem: Boolean = false,
    var isFirstRowItem: Boolean = false,
    var isLastRowItem: Boolean = false,
    var gridItemPosition: Int = 0,
    var totalGridItems: Int = 0,
    var sectionCount: Int = 0,
) : BaseSnippetData(), UniversalRvData
