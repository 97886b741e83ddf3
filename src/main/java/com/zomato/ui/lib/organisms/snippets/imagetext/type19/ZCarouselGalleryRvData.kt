package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A paged carousel row built by the curators from a list snippet: its pages, how it pages and
 * scrolls on its own, where its dots go, and the page it shows across rebinds.
 */
data class ZCarouselGalleryRvData(
    val items: List<ZCarouselGalleryRvDataItem>? = null,
    val autoScroll: Boolean? = null,
    val pagingConfigType: Int? = null,
    val indicatorPosition: IndicatorPosition? = IndicatorPosition.inside,
    val positionId: String? = null,
    var bgColor: ColorData? = null,
    val pagingConfig: PagingConfig? = null,
    // Index of the row in its list, so scroll state can be kept per row.
    val offsetPosition: Int? = null,
    val bottomRightTag: TagData? = null,
    val canShrinkUnderfilledItems: Boolean = false,
    val startMarginRes: Int? = null,
    // Milliseconds before the first automatic page change, and between later ones.
    val initialScrollDelay: Long? = null,
    val autoScrollDuration: Long? = null,
    var topRadius: Float? = null,
    var bottomRadius: Float? = null,
    var border: Border? = null,
) : UniversalRvData {

    // The pages, under the name the page handlers read them by.
    val data: List<ZCarouselGalleryRvDataItem>?
        get() = items

    var currentSelectedPage: Int? = null
    var shouldAdjustLayoutParams: Boolean = true

    var shouldAutoScroll: Boolean = autoScroll == true
        private set

    // Turned off when the pages all fit, since there is nothing to scroll to.
    fun setShouldAutoScroll(shouldScroll: Boolean) {
        shouldAutoScroll = shouldScroll
    }
}
