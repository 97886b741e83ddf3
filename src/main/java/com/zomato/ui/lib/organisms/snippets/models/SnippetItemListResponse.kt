package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.utils.FooterJsonDeserializer
import com.zomato.ui.lib.utils.HeaderJsonDeserializer
import java.io.Serializable

/**
 * A list snippet as the server sends it: the items plus the title row, header, footer and bottom
 * button that the curators lay out around them. The item type is fixed per snippet type through a
 * TypeToken, so Gson builds the right item class.
 */
open class SnippetItemListResponse<T>(
    @Expose @SerializedName("items") var itemList: List<T>? = null,
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("title_image") val titleImage: ImageData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("header") @JsonAdapter(HeaderJsonDeserializer::class) val header: SnippetHeaderResponseData? = null,
    @Expose @SerializedName("footer") @JsonAdapter(FooterJsonDeserializer::class) val footer: SnippetFooterResponseData? = null,
    @Expose @SerializedName("section_data") val sectionData: SnippetSectionData? = null,
    @Expose @SerializedName("collapsed_button_config") val collapsedButtonConfig: CollapsedButtonConfig? = null,
    @Expose @SerializedName("list_action") val listAction: ZHorizontalListActionData? = null,
    @Expose @SerializedName("max_count") val maxCount: Int? = null,
    @Expose @SerializedName("show_as_single_snippet") val showAsSingleSnippet: Boolean? = null,
    @Expose @SerializedName("checkable") val checkable: Boolean? = null,
    // Read by the curators when they build the list's title row and carousels.
    @Expose @SerializedName("letter_spacing_disabled") val letterSpacingDisabled: Boolean? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("bottom_tags") val bottomTags: List<TagData>? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("retained_position_id") val retainedPositionId: String? = null,
    @Expose @SerializedName("bottom_right_tag") val bottomRightTag: TagData? = null,
    @Expose @SerializedName("bottom_text") val bottomText: TextData? = null,
    @Expose @SerializedName("identification_data") val identificationData: IdentificationData? = null,
    @Expose @SerializedName("should_use_container_width_for_visible_cards") val shouldUseContainerWidthForVisibleCards: Boolean? = null,
    // Layouts drawn behind and after the list's cards; with either one the curators build an overlay rail.
    @Expose @SerializedName("bg_layout") @JsonAdapter(BGLayoutModel.BGLayoutDeserializer::class) val bgLayout: BGLayoutModel? = null,
    @Expose @SerializedName("footer_layout") @JsonAdapter(BGLayoutModel.BGLayoutDeserializer::class) val footerLayout: BGLayoutModel? = null,
    @Expose @SerializedName("tracking_data") val trackingDataList: List<TrackingData>? = null,
) : Serializable {

    // Filled from the enclosing snippet's config by the curators, never read from the list JSON.
    var topRadius: Float? = null
    var bottomRadius: Float? = null
    var highlightData: SnippetHighlightData? = null
    var border: Border? = null
}
