/*
 * Holds the display data for one restaurant card with a header, a swipeable media carousel,
 * subtitle rows, tags, rating chips and a toggle button, for use as a Compose recycler-view item.
 * It implements the list interfaces by overriding id, trackData and spanLayoutConfig. Three
 * MutableState fields, shouldAutoScroll, initialDelayUsed and showProgressLoader, are the runtime
 * state of the card. The delayMs getter uses initialDelayUsed to choose between the two timings in
 * carouselData. The nested data classes are plain holders that the card's fields point to.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.color.SushiGradientColorData
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.click.ClickAction
import com.zomato.ui.atomiclib.compose.rv.ComposeUniversalRvData
import com.zomato.ui.atomiclib.compose.tracking.TrackData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ReadOnlySpanLayoutConfig
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps
import kotlinx.collections.immutable.ImmutableList

/**
 * Every constructor field is nullable or has a default, so an empty ZCV2ResCardCarouselData3() is
 * valid. copy() is shallow, so a copy shares the same MutableState objects with the source, and
 * toggling the flag on one changes the other.
 */
data class ZCV2ResCardCarouselData3(
    val headerData: HeaderData? = null,
    val title: TextProps? = null,
    val mediaCarousel: ImmutableList<MediaSnippetType1Data>? = null,
    val horizontalSubtitles: ImmutableList<TextProps>? = null,
    val highlightedLabelItems: VerticalSubtitleListingData? = null,
    val bottomHorizontalCarouselTitles: ImmutableList<BottomHorizontalCarouselTitle>? = null,
    val verticalSubtitles: ImmutableList<VerticalSubtitleListingData>? = null,
    val bottomLeftTag: TagData? = null,
    val clickAction: ClickAction? = null,
    val ratingSnippetItemData: ImmutableList<RatingSnippetItemData>? = null,
    val rightToggleButton: ZToggleButtonProps? = null,
    val circularIconData: ZIconProps? = null,
    val carouselData: ZCarouselGalleryRvData? = null,
    override val id: String? = null,
    val imageData: ImageProps? = null,
    val imageBottomRightTag: TagData? = null,
    val autoScrollConfig: CarouselScrollConfig? = null,
    val shouldAutoScroll: MutableState<Boolean> = mutableStateOf(false),
    val initialDelayUsed: MutableState<Boolean> = mutableStateOf(false),
    val secondaryClickAction: ClickAction? = null,
    val showProgressLoader: MutableState<Boolean> = mutableStateOf(false),
    val topRightButton: ZButtonProps? = null,
    val borderWidth: Dp? = null,
    override val trackData: TrackData? = null,
    val isSquircleShape: Boolean? = null,
    val rankValue: Int? = null,
    override val spanLayoutConfig: ReadOnlySpanLayoutConfig? = null,
    val contentDescription: AccessibilityVoiceOverData? = null,
) : ComposeUniversalRvData,
    CompletelyVisibleScrollListener,
    IdentifiableData ,
    ItemSpanProvider {

    companion object {
        /**
         * A compile-time constant, so its value is inlined wherever it is read.
         */
        const val ANIMATED_DASH = "animated_dash"
    }

    // Picks the wait before the next auto-scroll from carouselData. While initialDelayUsed is
    // false it returns initialAutoScrollDelay; once true it returns autoScrollTime. Null when
    // carouselData or the chosen field is null. With initialAutoScrollDelay = 3000 and
    // autoScrollTime = 1500, it gives 3000 before the flag is set and 1500 after.
    // Set once the user drags the media pager by hand; kept outside equals like the states above.
    var hasUserInteracted: Boolean = false

    val delayMs: Long?
        get() = if (initialDelayUsed.value) carouselData?.autoScrollTime
        else carouselData?.initialAutoScrollDelay

    // The card's top row. Its clickAction is separate from the card-level clickAction and
    // secondaryClickAction.
    data class HeaderData(
        val titleData: TextProps? = null,
        val titleTrailingLabel: TextProps? = null,
        val bgGradient: SushiGradientColorData? = null,
        val rightIcon: ZIconProps? = null,
        val clickAction: ClickAction? = null,
    )

    // One page of mediaCarousel. Each page has its own id, type, click action and trackData. It
    // holds two overlay containers of the same V2ImageTextTopContainer type.
    data class MediaSnippetType1Data(
        val mediaContent: ImageProps? = null,
        val centerImage: ImageProps? = null,
        val clickAction: ClickAction? = null,
        val topRightContainer: V2ImageTextTopContainer? = null,
        val rightContainer: V2ImageTextTopContainer? = null,
        val id: String? = null,
        val type: String? = null,
        val trackData: TrackData? = null
    )

    // One entry of bottomHorizontalCarouselTitles. Its cornerRadius is a Dp, while Border below
    // uses a raw Float radius.
    data class BottomHorizontalCarouselTitle(
        val titleData: TextProps? = null,
        val bgColor: SushiColor? = null,
        val image: ImageProps? = null,
        val cornerRadius: Dp? = null,
    )

    // The radius is a unitless Float and carries no Dp conversion of its own.
    data class Border(
        val radius: Float? = null
    )

    // Holds both a solid colour and a gradient, with nothing here forcing only one to be set.
    // Which one is drawn is left to the code that reads bgColor and bgGradient.
    data class TagData(
        val borderColor: SushiColor? = null,
        val tagColorData: SushiColor? = null,
        val gradientColorData: SushiGradientColorData? = null,
        val cornerRadius: Dp? = null,
        val border: Border? = null,
        val tagText: TextProps? = null,
        val image: ImageProps? = null
    ) {
        // The names the card's UI reads them by
        val bgColor: SushiColor? get() = tagColorData
        /**
         * These are computed getters rather than constructor properties. They always mirror the
         * field they alias, and they take no part in equals, hashCode or copy.
         */
        val bgGradient: SushiGradientColorData? get() = gradientColorData
        val titleData: TextProps? get() = tagText
        val imageData: ImageProps? get() = image
    }

    // verticalSubtitles is a list of these, so each entry wraps one row of subtitle texts.
    data class VerticalSubtitleListingData(
        val horizontalSubtitles: ImmutableList<TextProps>? = null
    )

    // tagSize is an unparsed String and showUnderline is a nullable Boolean, so an absent value
    // stays null here.
    data class RatingSnippetItemData(
        val subtitleData: TextProps? = null,
        val titleData: TextProps? = null,
        val iconData: ZIconProps? = null,
        val bgColor: SushiColor? = null,
        val borderColor: SushiColor? = null,
        val tagSize: String? = null,
        val showUnderline: Boolean? = null
    )

    // Read only through delayMs. The values are Long. If both are null, delayMs is null in every
    // state of initialDelayUsed.
    data class ZCarouselGalleryRvData(
        val initialAutoScrollDelay: Long? = null,
        val autoScrollTime: Long? = null
    )

     // Used for both topRightContainer and rightContainer of a media page, so one shape serves
     // both positions.
     data class V2ImageTextTopContainer(
        val titleData: TextProps? = null,
        val rightTitleData: TextProps? = null,
        val subtitleData: TextProps? = null,
        val bgColor: SushiColor? = null,
        val borderColor: SushiColor? = null,
        val clickAction: ClickAction? = null,
        val disableImpressionTracking: Boolean? = null,
    )

    // A bag of colours, texts, flags and a count for the media carousel's paging indicator, nested
    // inside CarouselScrollConfig.
    data class PagingConfig(
        val primaryColor: SushiColor? = null,
        val secondaryColor: SushiColor? = null,
        val tertiaryColor: SushiColor? = null,
        val primaryText: String? = null,
        val secondaryText: String? = null,
        val primaryFlag: Boolean? = null,
        val secondaryFlag: Boolean? = null,
        val accentColor: SushiColor? = null,
        val count: Int? = null,
    ) {
        /**
         * This companion is empty. It exists so that extension functions can be declared on
         * PagingConfig.Companion.
         */
        companion object
    }

    // Its timings are Float, unlike the Long values in ZCarouselGalleryRvData, and delayMs does
    // not read this class.
    data class CarouselScrollConfig(
        val initialAnimatedAutoScrollTime: Float? = null,
        val initialAutoScrollTime: Float? = null,
        val autoScrollTime: Float? = null,
        val autoScrollSpeed: Float? = null,
        val mediaCarouselPagingConfig : PagingConfig? = null
    )

}
