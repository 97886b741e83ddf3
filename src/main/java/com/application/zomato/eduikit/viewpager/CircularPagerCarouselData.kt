/*
 * Carousel data whose constructor forwards every argument unchanged to PagerCarouselData but takes
 * no currentPos, so each instance starts at position 0.
 */
package com.application.zomato.eduikit.viewpager

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class CircularPagerCarouselData(
    snippetDataList: List<UniversalRvData>? = null,
    pagingFooter: UniversalRvData? = null,
    isCircular: Boolean? = false,
    magnifyingFactor: Float? = null,
    shouldAutoScroll: Boolean = false
) : PagerCarouselData(
    snippetDataList = snippetDataList,
    pagingFooter = pagingFooter,
    isCircular = isCircular,
    magnifyingFactor = magnifyingFactor,
    shouldAutoScroll = shouldAutoScroll
)
