package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Server data for restaurant card v2 type 3 ("v2_res_snippet_type_3"), parsed by Gson; every field
 * may be absent. Screens turn it into a video or a carousel card by its first media item.
 */
data class V2RestaurantCardDataType3(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("header_data") val headerData: HeaderData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("bottom_subtitle") val bottomSubtitle: TextData? = null,
    @Expose @SerializedName("bottom_subtitle1") val bottomSubtitle1: TextData? = null,
    @Expose @SerializedName("bottom_subtitle2") val bottomSubtitle2: TextData? = null,
    @Expose @SerializedName("highlighted_label") val highlightedLabel: TextData? = null,
    @Expose @SerializedName("highlighted_label_items") val highlightedLabelItems: VerticalSubtitleListingData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("image_bottom_right_tag") val imageBottomRightTag: TagData? = null,
    @Expose @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose @SerializedName("bottom_horizontal_carousel_titles") val bottomHorizontalCarouselTitles: List<InfoRailType4Data>? = null,
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("top_right_button") val topRightButton: ButtonData? = null,
    @Expose @SerializedName("circular_icon") val circularIconData: IconData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("top_right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bottom_left_tag") val bottomLeftTag: TagData? = null,
    @Expose @SerializedName("bottom_left_tooltip") val bottomLeftTooltip: BottomLeftTooltip? = null,
    @Expose @SerializedName("tooltip_container") val toolTipDataContainer: ZTooltipDataContainer? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("snippet_result_object") val snippetResultObject: SnippetResponseData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_action") val secondaryClickAction: ActionItemData? = null,
    @Expose @SerializedName("is_inactive") val isInActive: Boolean? = null,
    @Expose @SerializedName("enable_scrolling") val enableScrolling: Boolean? = null,
    @Expose @SerializedName("visible_cards") val visibleCards: Float? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData {

    /** The strip over the card: a title with a trailing label, a right icon, and its own tap. */
    data class HeaderData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("title_trailing_label") val titleTrailingLabel: TextData? = null,
        @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
        @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /** A small note pointing at the bottom left of the card. */
    data class BottomLeftTooltip(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("radius") val radius: Float? = null,
    ) : Serializable
}
