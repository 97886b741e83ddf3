package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.atomiclib.data.IdentificationData

/**
 * What every restaurant card v2 type 15 shows, whichever media it has: the texts already styled
 * for their places, the images, separators and gradients, the rating and toggle, and the card's
 * tap. The video, carousel and carousel-and-list cards fill it from V2RestaurantCardDataType15.
 */
abstract class ZV2ResCardData15 : BaseSnippetData(), IdentifiableData, ResAnimationStateHolder {
    override var id: String? = null
    var identificationData: IdentificationData? = null
    // How many cards the carousel shows at once (a fraction peeks at the next one).
    var visibleCards: Float? = null

    var titleData: ZTextData? = null
    var subtitleData: ZTextData? = null
    var subtitle1ImageData: ZImageData? = null
    var subtitle2Data: ZTextData? = null
    var subtitle3Data: ZTextData? = null
    var subtitle4Data: ZTextData? = null
    var subtitle5Data: ZTextData? = null
    var subtitle6Data: ZTextData? = null
    var bottomSubtitleData: ZTextData? = null
    var topTitleData: ZTextData? = null
    var topSubtitleData: ZTextData? = null
    var topSubtitle2Data: ZTextData? = null
    var topContainerTitleData: ZTextData? = null

    open val imageData: ImageData? = null
    var bottomImageData: ImageData? = null
    var topLeftImageData: ImageData? = null
    var topContainerImageData: ImageData? = null
    var topContainerTilePrefixImageData: ImageData? = null

    var bottomSeparatorData: SnippetConfigSeparator? = null
    var railTopSeparatorData: SnippetConfigSeparator? = null
    var topSeparatorData: SnippetConfigSeparator? = null
    var bgGradientColorData: GradientColorData? = null
    var topGradientColorData: GradientColorData? = null

    open var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var rightToggleButton: ToggleButtonData? = null
    var circularIconData: IconData? = null
    open var clickAction: ActionItemData? = null

    // Reported beside the card's own action when the restaurant is tapped.
    var secondaryClickAction: ActionItemData? = null
    var contentDescription: AccessibilityVoiceOverData? = null
    // Open, so the video card can join it with ZResCardBaseData's isInActive.
    open var isInActive: Boolean? = null

    // The same flag under its other name; its setter is renamed on the JVM, as isInActive's
    // setter is also setInActive.
    var inActive: Boolean?
        get() = isInActive
        @JvmName("assignInActive")
        set(value) {
            isInActive = value
        }

    /** The media items of the card, in the order its pager shows them. */
    var mediaSnippetDataList: List<MediaSnippetType1Data>? = null
    open var mediaCarousel: List<MediaSnippetType1Data>? = null
    open var enableScrolling: Boolean? = null
    open var nextSelectedPage: Int? = null
    open var pagerScrollState: Int? = null
    open var lastPageDependentDataPosition: Int? = null

    /** The toggle's animation step: 0 idle, 2 and 3 while it animates to its new state. */
    override var currentAnimationState: Int = 0
    // The card's rank on the page, from the snippet's layout metadata.
    var rankValue: Int? = null

    open var layoutConfigData: LayoutConfigData = LayoutConfigData()

    /** The card has one toggle, whatever context asks for it. */
    open fun getToggleButton(tag: String?): ToggleButtonData? = rightToggleButton
}
