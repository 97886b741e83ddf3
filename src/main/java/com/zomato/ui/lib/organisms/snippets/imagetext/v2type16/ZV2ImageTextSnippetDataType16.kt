/*
 * Holds the display model for the type-16 image-text snippet and builds it from its network
 * counterpart. fromNetworkData is the only builder shown: it passes each network field to the
 * constructor, running text through ZTextData.build and images through ZImageData.fromImageData.
 * It then fills the body properties, grid placement included, in an apply block, and ends by
 * extracting base tracking data. The many list and layout interfaces are met by plain fields plus
 * two small overrides, getItemSpan and getToggleButton.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.zomato.ui.atomiclib.data.interfaces.SnippetLayoutData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSizeProvider
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantPayloadProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer

import java.io.Serializable

/**
 * As a data class, only these constructor values take part in equals, hashCode and copy. The body
 * properties below are left out, so copy() resets them to their defaults. subTitleLineCount,
 * maxContainerHeight and height default to Int.MIN_VALUE while titleLineCount defaults to 0.
 * fromNetworkData overwrites all four with network values.
 */
data class ZV2ImageTextSnippetDataType16(
    val imageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val multiTagData: MultiTagData? = null,
    val bottomContainer: ZV2ImageTextSnippetType16BottomContainerData? = null,
    val topContainer: ZV2ImageTextSnippetType16BottomContainerData? = null,
    val stepper: StepperData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val subtitle5: ZTextData? = null,
    val subtitle5ImageData: ZImageData? = null,
    val actionItemData: ActionItemData? = null,
    val subtitleImageData: ZImageData? = null,
    val cornerRadius: Int? = null,
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    override val rightToggleButton: ToggleButtonData? = null,
    val bottomLeftImage: ImageData? = null,
    val bottomRightTag: TagData? = null,
    val ratingData: List<RatingSnippetItemData>? = null,
    val topLeftImages: List<ImageData>? = null,
    val infoContainer: TopContainer? = null,
    val subTitleLineCount: Int = Int.MIN_VALUE,
    override var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_SIZE,
    val maxContainerHeight: Int = Int.MIN_VALUE,
    val titleLineCount: Int = 0,
    val topInfoContainer : TopContainer? = null,
    val overlayContainer: V2ImageTextSnippetType16OverlayContainerData? = null,
    override var height: Int = Int.MIN_VALUE,
    override var noOfItemsPerScreen: Float? = null,
    override var restaurantPayload: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, SnippetLayoutData, RestaurantPayloadProvider, SpanLayoutConfigAware,
    VerticalSubtitlesProvider, RatingSizeProvider, ResAnimationStateHolder, ToggleButtonProvider, GridPositionAware {

    // Starts at 0 and sits outside the constructor, so two instances with different animation
    // states still compare equal.
    override var currentAnimationState: Int = 0

    // This property and the three below it are filled only after construction. fromNetworkData
    // sets topTextContainer, prefixImageData and bottomLeftTagData but never topTitleTextHeight,
    // so that stays null unless assigned elsewhere.
    var topTextContainer: TopContainer? = null

    var prefixImageData: ImageData? = null

    var topTitleTextHeight: Int? = null

    var bottomLeftTagData: TagData? = null

    // Copied from the network model in the apply block and kept apart from noOfItemsPerScreen,
    // which goes through the constructor.
    var visibleCards: Float? = null

    // Where the card sits when the curator lays the list out as a grid.
    override var isGridItem: Boolean = false

    override var isFirstRowItem: Boolean = false

    override var isLastRowItem: Boolean = false

    // Both position fields default to 0, and fromNetworkData replaces them with the network
    // values.
    override var gridItemPosition: Int = 0

    override var totalGridItems: Int = 0

    override var sectionCount: Int = 0

    // Passes the whole item and the column count to ItemSpanProvider, so the span is worked out
    // there rather than stored on this class.
    override fun getItemSpan(spanCount: Int): Int = ItemSpanProvider.getItemSpan(this, spanCount)

    // scrollAxis is ignored, so every axis gets the same rightToggleButton. The result is null
    // when the network sent none.
    override fun getToggleButton(scrollAxis: String?): ToggleButtonData? = rightToggleButton

    // Hard-wired to true, so this snippet asks for the scale animation in every case.
    fun shouldAddScaleAnimation(): Boolean = true

    // Hard-wired to false for every instance.
    fun shouldOverrideStateListProtocol(): Boolean = false

    companion object {
        /**
         * Converts one network snippet into this display model. Nullable network parts stay null,
         * and text fields are wrapped even when their source is null.
         */
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType16) : ZV2ImageTextSnippetDataType16 {
            // Each ZTextData.build call gets its own leading number and, for some fields, a text
            // colour. subtitleData uses grey 700, and subtitle4 and subtitle5 use white. Only the
            // main image gets a white background colour.
            return ZV2ImageTextSnippetDataType16(
                imageData = networkData.imageData?.let { ZImageData.fromImageData(it, bgColorResId = R.color.sushi_white) },
                titleData = ZTextData.build(
                    24,
                    networkData.titleData
                ),
                subtitleData = ZTextData.build(
                    22,
                    networkData.subtitleData,
                    primaryTextColorRes = R.color.sushi_grey_700
                ),
                multiTagData = networkData.multiTagData,
                bottomContainer = ZV2ImageTextSnippetType16BottomContainerData.fromNetworkData(networkData.bottomContainer),
                topContainer = ZV2ImageTextSnippetType16BottomContainerData.fromNetworkData(networkData.topContainer),
                stepper = networkData.stepper,
                subtitle2 = ZTextData.build(
                    43,
                    networkData.subtitle2
                ),
                subtitle3 = ZTextData.build(
                    1,
                    networkData.subtitle3
                ),
                subtitle4 = ZTextData.build(
                    45,
                    networkData.subtitle4,
                    primaryTextColorRes = R.color.sushi_color_white
                ),
                subtitle5 = ZTextData.build(
                    22,
                    networkData.subtitle5,
                    primaryTextColorRes = R.color.sushi_color_white
                ),
                subtitle5ImageData = networkData.subtitle5?.prefixImage?.let {
                    // Built from subtitle5's prefixImage without a background colour. It is null
                    // when subtitle5 or its prefix image is null, so the text and its icon come
                    // from the same network object.
                    ZImageData.fromImageData(
                        it
                    )
                },
                actionItemData = networkData.actionItemData,
                subtitleImageData = networkData.subtitleData?.prefixImage?.let {
                    // Same pattern for the main subtitle's prefix image. subtitleData keeps its
                    // text while this holds the icon, both taken from networkData.subtitleData.
                    ZImageData.fromImageData(
                        it
                    )
                },
                cornerRadius = networkData.cornerRadius,
                subTitleLineCount = networkData.subTitleExtraLineCount,
                verticalSubtitles = networkData.verticalSubtitles,
                rightToggleButton = networkData.rightToggleButton,
                bottomRightTag = networkData.bottomRightTag,
                ratingData = networkData.ratingData,
                topLeftImages = networkData.topLeftImages,
                infoContainer = networkData.infoContainer,
                maxContainerHeight = networkData.maxContainerHeight,
                bottomLeftImage = networkData.bottomLeftImage,
                titleLineCount = networkData.titleLineCount,
                topInfoContainer = networkData.topInfoContainer,
                overlayContainer = networkData.overlayContainer,
                height = networkData.height,
                noOfItemsPerScreen = networkData.noOfItemsPerScreen,
                restaurantPayload = networkData.restaurantPayload,
                spanLayoutConfig = networkData.spanLayoutConfig
            ).apply {
                // These assignments run in apply because none of these properties are constructor
                // parameters. Each one copies the matching network field as it is.
                this.visibleCards = networkData.visibleCards
                this.topTextContainer = networkData.topTextContainer
                this.prefixImageData = networkData.prefixImageData
                this.bottomLeftTagData = networkData.bottomLeftTagData
                // Grid placement is carried over from the network model instead of being computed
                // here, so whatever grid flags the source holds reach the list unchanged.
                this.isGridItem = networkData.isGridItem
                this.isFirstRowItem = networkData.isFirstRowItem
                this.isLastRowItem = networkData.isLastRowItem
                this.gridItemPosition = networkData.gridItemPosition
                this.totalGridItems = networkData.totalGridItems
                this.sectionCount = networkData.sectionCount
                // Runs last, after every field is set, and copies base tracking data from the
                // network object into this instance.
                this.extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}
