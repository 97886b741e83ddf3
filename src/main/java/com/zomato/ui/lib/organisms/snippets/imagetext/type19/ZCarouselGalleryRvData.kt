package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A paged carousel row built by the curators from a list snippet or a card's media: its pages,
 * how it pages and scrolls on its own, where its dots go, and the page it shows across rebinds.
 * Padding, corner and spacing values are dimension resource ids.
 */
data class ZCarouselGalleryRvData(
    val data: List<ZCarouselGalleryRvDataItem>? = null,
    val showVerticalGradient: Boolean = true,
    val horizontalPadding: Int = 0,
    val indicatorPosition: IndicatorPosition? = IndicatorPosition.inside,
    val retainedPositionId: String? = null,
    var bgColor: ColorData? = null,
    val pagingConfig: PagingConfig? = null,
    val bottomRightTag: TagData? = null,
    // Index of the row in its list, so scroll state can be kept per row.
    val position: Int = 0,
    val initialScrollPosition: Int? = null,
    // An infinite carousel wraps from the last page back to the first.
    val infinite: Boolean = false,
    val leftPadding: Int? = null,
    val rightPadding: Int? = null,
    val selectedPosition: Int = 0,
    @set:JvmName("updateShouldAutoScroll")
    @get:JvmName("shouldAutoScrollValue")
    var shouldAutoScroll: Boolean = false,
    val disableImageLoadOnFling: Boolean = false,
    val isCarouselDraggable: Boolean = true,
    // Milliseconds one page change takes.
    val scrollDuration: Long? = null,
    // Milliseconds before the first automatic page change, and between later ones.
    val initialAutoScrollDelay: Long? = null,
    val autoScrollTime: Long? = null,
    val autoScrollDuration: Long? = null,
    val shouldUseLazyLoadOptimisation: Boolean = false,
    val shouldShowIndicatorView: Boolean = false,
    val canShrinkUnderfilledItems: Boolean = false,
    val corners: Int? = null,
    val pageMargin: Int? = null,
    val itemSpacing: Int? = null,
    val offscreenPageLimit: Int = 1,
) : UniversalRvData, Serializable {

    // The card media form: its own names for the same settings.
    constructor(
        mediaCarouselRvData: List<ZCarouselGalleryRvDataItem>?,
        setMargin: Boolean = true,
        bottomPaddingFactorVal: Int = 0,
        indicatorPosition: IndicatorPosition? = IndicatorPosition.inside,
        isCircular: Boolean = false,
        startPadding: Int? = null,
        endPadding: Int? = null,
        currentSelectedPage: Int = 0,
        autoScrollEnable: Boolean = false,
        allowStickyScrolling: Boolean = false,
        smoothDelayInMills: Long? = null,
        rightToLeftPageChangeDelayInMillisecond: Long? = null,
        corners: Int? = null,
    ) : this(
        data = mediaCarouselRvData,
        showVerticalGradient = setMargin,
        horizontalPadding = bottomPaddingFactorVal,
        indicatorPosition = indicatorPosition,
        infinite = isCircular,
        leftPadding = startPadding,
        rightPadding = endPadding,
        selectedPosition = currentSelectedPage,
        shouldAutoScroll = autoScrollEnable,
        disableImageLoadOnFling = allowStickyScrolling,
        scrollDuration = smoothDelayInMills,
        autoScrollTime = rightToLeftPageChangeDelayInMillisecond,
        corners = corners,
    )

    // The form list group: items of one snippet group paged together.
    constructor(
        items: List<ZCarouselGalleryRvDataItem>?,
        shouldAutoScroll: Boolean = false,
        initialScrollPosition: Int? = null,
        indicatorPosition: IndicatorPosition? = IndicatorPosition.inside,
        retainedPositionId: String? = null,
        bgColor: ColorData? = null,
        dynamicItemWidth: PagingConfig? = null,
        position: Int = 0,
        bottomRightTag: TagData? = null,
        autoScrollDuration: Long? = null,
        initialAutoScrollDelay: Long? = null,
        itemSpacing: Int? = null,
        withIndicator: Boolean = false,
    ) : this(
        data = items,
        shouldAutoScroll = shouldAutoScroll,
        initialScrollPosition = initialScrollPosition,
        indicatorPosition = indicatorPosition,
        retainedPositionId = retainedPositionId,
        bgColor = bgColor,
        pagingConfig = dynamicItemWidth,
        position = position,
        bottomRightTag = bottomRightTag,
        autoScrollDuration = autoScrollDuration,
        initialAutoScrollDelay = initialAutoScrollDelay,
        itemSpacing = itemSpacing,
        shouldShowIndicatorView = withIndicator,
    )

    // The card rail form: a row of snippet cards with a range indicator over them.
    constructor(
        zCarouselCards: List<ZCarouselGalleryRvDataItem>?,
        shouldAutoScroll: Boolean = false,
        indicatorPosition: IndicatorPosition? = IndicatorPosition.inside,
        bgColor: ColorData? = null,
        pagingConfig: PagingConfig? = null,
        numberOfViewPagerItems: Int = 0,
        verticalPadding: Int = 0,
        horizontalPadding: Int = 0,
        initialSelectedPage: Int = 0,
        showIndicator: Boolean = false,
        showRangeIndicator: Boolean = false,
        autoScrollDelay: Long? = null,
        updateInterval: Long? = null,
        autoScrollInterval: Long? = null,
        infiniteScroll: Boolean = false,
        isViewPagerPagingEnabled: Boolean = true,
        indicatorShouldOverLapCards: Boolean = false,
        offSetEnd: Int? = null,
        offSetStart: Int? = null,
    ) : this(
        data = zCarouselCards,
        horizontalPadding = horizontalPadding,
        indicatorPosition = indicatorPosition,
        bgColor = bgColor,
        pagingConfig = pagingConfig,
        infinite = infiniteScroll,
        leftPadding = offSetStart,
        rightPadding = offSetEnd,
        selectedPosition = initialSelectedPage,
        shouldAutoScroll = shouldAutoScroll,
        isCarouselDraggable = isViewPagerPagingEnabled,
        scrollDuration = updateInterval,
        initialAutoScrollDelay = autoScrollDelay,
        autoScrollTime = autoScrollInterval,
        shouldShowIndicatorView = showIndicator,
    ) {
        this.numberOfViewPagerItems = numberOfViewPagerItems
        this.verticalPadding = verticalPadding
        this.showRangeIndicator = showRangeIndicator
        this.indicatorShouldOverLapCards = indicatorShouldOverLapCards
    }

    // The crystal list form: a snippet group paged together, with the group's rounded corners.
    constructor(
        items: List<ZCarouselGalleryRvDataItem>?,
        autoScroll: Boolean = false,
        pagingConfigType: Int = 0,
        indicatorPosition: IndicatorPosition? = IndicatorPosition.inside,
        positionId: String? = null,
        bgColor: ColorData? = null,
        pagingConfig: PagingConfig? = null,
        offsetPosition: Int = 0,
        bottomRightTag: TagData? = null,
        canShrinkUnderfilledItems: Boolean = false,
        startMarginRes: Int? = null,
        initialScrollDelay: Long? = null,
        autoScrollDuration: Long? = null,
        topRadius: Float? = null,
        bottomRadius: Float? = null,
        border: Border? = null,
    ) : this(
        data = items,
        shouldAutoScroll = autoScroll,
        indicatorPosition = indicatorPosition,
        retainedPositionId = positionId,
        bgColor = bgColor,
        pagingConfig = pagingConfig,
        position = offsetPosition,
        bottomRightTag = bottomRightTag,
        canShrinkUnderfilledItems = canShrinkUnderfilledItems,
        leftPadding = startMarginRes,
        initialAutoScrollDelay = initialScrollDelay,
        autoScrollDuration = autoScrollDuration,
    ) {
        this.pagingConfigType = pagingConfigType
        this.topRadius = topRadius
        this.bottomRadius = bottomRadius
        this.border = border
    }

    // Set by the card rail form only.
    var numberOfViewPagerItems: Int = 0
    var verticalPadding: Int = 0
    var showRangeIndicator: Boolean = false
    var indicatorShouldOverLapCards: Boolean = false

    // Set by the crystal list form only: the paging type its config resolved to, and the group's
    // corner radii in px and border.
    var pagingConfigType: Int = 0
    var topRadius: Float? = null
    var bottomRadius: Float? = null
    var border: Border? = null

    // The page shown, kept across rebinds; starts at the page the data was built with.
    var currentSelectedPage: Int? = selectedPosition
    var shouldAdjustLayoutParams: Boolean = true

    fun getShouldAutoScroll(): Boolean = shouldAutoScroll

    // Turned off when the pages all fit, since there is nothing to scroll to.
    fun setShouldAutoScroll(shouldScroll: Boolean) {
        shouldAutoScroll = shouldScroll
    }
}
