/*
 * Holds the fields a type 3 restaurant card binds, as mutable properties. A form calls
 * setFromNetworkData to copy the server fields across; every copied value goes over as the same
 * reference except bottomSubtitle2, which is rebuilt as a ZTextData. The pager position, animation
 * state, carousel gallery, info rail, rating size and loader flag are never copied from the
 * server, so only the form or the view sets them, and they keep their values across later copies.
 * A subclass that overrides setFromNetworkData can call the base version first and then fill its
 * own parts.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * What card type 3 binds, shared by its video, carousel and carousel-with-rail forms; each form
 * fills it from V2RestaurantCardDataType3. The views keep the pager, animation and loader state in
 * it, so the state survives rebinding.
 */
abstract class ZV2ResCardData3 :
    BaseSnippetData(),
    ZResCardBaseData,
    ResCardV2Type3Data,
    IdentifiableData,
    UniversalRvData {
    override var id: String? = null
    var headerData: V2RestaurantCardDataType3.HeaderData? = null
    override var title: TextData? = null
    override var subtitle: TextData? = null
    var subtitle2: TextData? = null
    var subtitle3: TextData? = null
    var subtitle4: TextData? = null
    override var bottomSubtitle: TextData? = null
    var bottomSubtitle1: TextData? = null
    // Built once here: the card binds it as-is (GUESS: the same text type 11 as bottomSubtitle1).
    var bottomSubtitle2: ZTextData? = null
    var highlightedLabel: TextData? = null
    var highlightedLabelItems: VerticalSubtitleListingData? = null
    override var imageData: ImageData? = null
    var imageBottomRightTag: TagData? = null
    var mediaCarousel: List<MediaSnippetType1Data>? = null
    var topContainer: TopContainer? = null
    var topRightButton: ButtonData? = null
    var circularIconData: IconData? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    /**
     * Not filled by setFromNetworkData, so it stays null unless a form or view sets it.
     */
    var ratingSize: String? = null
    override var rightToggleButton: ToggleButtonData? = null
    var bottomLeftTag: TagData? = null
    var bottomLeftTooltip: V2RestaurantCardDataType3.BottomLeftTooltip? = null
    var toolTipDataContainer: ZTooltipDataContainer? = null
    var bottomSeparator: SnippetConfigSeparator? = null
    override var clickAction: ActionItemData? = null
    var secondaryClickAction: ActionItemData? = null
    override var isInActive: Boolean? = null
    override var bgColor: ColorData? = null
    var contentDescription: AccessibilityVoiceOverData? = null
    /**
     * A Float, so a fractional count is allowed and passes through unchanged.
     */
    var visibleCards: Float? = null

    // The info rail under the card.
    @set:JvmName("assignInfoItems")
    var infoItems: List<UniversalRvData>? = null

    /**
     * Not part of the server copy, so a gallery built once survives a later setFromNetworkData on
     * the same instance.
     */
    var carouselData: ZCarouselGalleryRvData? = null
    var enableScrolling: Boolean? = null

    // Pager state kept on the data so a recycled view resumes on the same page.
    var pagerScrollState: Int? = null
    var currentSelectedPage: Int? = null
    var nextSelectedPage: Int? = null
    /**
     * Starts false and is never reset here, so once set to true it stays true for the life of this
     * instance, even when the card is rebound with new data.
     */
    var isPreloadProcessCompleted: Boolean = false

    /** Toggle animation state: 3 running, 2 finished, 0 cancelled. */
    var currentAnimationState: Int? = null
    /**
     * Null means the loader state has not been set yet; the server copy leaves it untouched.
     */
    override var showProgressLoader: Boolean? = null

    /**
     * The property's own setter is renamed to assignInfoItems on the JVM, because both it and this
     * function would compile to setInfoItems(List) and clash; both simply store the list.
     */
    fun setInfoItems(items: List<UniversalRvData>?) {
        infoItems = items
    }

    /** Copies what every form shows from the network data; each form adds its own parts. */
    open fun setFromNetworkData(data: V2RestaurantCardDataType3) {
        // Every listed field is overwritten with the server's value, null included, so copying
        // twice leaves no trace of the first payload in these fields.
        id = data.id
        headerData = data.headerData
        title = data.title
        subtitle = data.subtitle
        subtitle2 = data.subtitle2
        subtitle3 = data.subtitle3
        subtitle4 = data.subtitle4
        bottomSubtitle = data.bottomSubtitle
        bottomSubtitle1 = data.bottomSubtitle1
        // The only field converted while copying: a null server value gives null, otherwise a new
        // ZTextData is built with the style code 11 that ZTextData.build takes, replacing any
        // earlier one.
        bottomSubtitle2 = data.bottomSubtitle2?.let { ZTextData.build(11, it) }
        highlightedLabel = data.highlightedLabel
        highlightedLabelItems = data.highlightedLabelItems
        imageData = data.imageData
        imageBottomRightTag = data.imageBottomRightTag
        mediaCarousel = data.mediaCarousel
        topContainer = data.topContainer
        topRightButton = data.topRightButton
        circularIconData = data.circularIconData
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.rightToggleButton
        bottomLeftTag = data.bottomLeftTag
        bottomLeftTooltip = data.bottomLeftTooltip
        toolTipDataContainer = data.toolTipDataContainer
        bottomSeparator = data.bottomSeparator
        clickAction = data.clickAction
        secondaryClickAction = data.secondaryClickAction
        isInActive = data.isInActive
        enableScrolling = data.enableScrolling
        visibleCards = data.visibleCards
        bgColor = data.bgColor
        contentDescription = data.contentDescription
        // Carries the server's tracking list onto this object, so events fired for the bound card
        // use the same entries.
        trackingDataList = data.trackingDataList
    }
}
