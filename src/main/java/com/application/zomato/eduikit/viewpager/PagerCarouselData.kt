/*
 * Model bound to PagerCarouselView: page items, an optional footer item and display flags, plus
 * currentPos, which the view overwrites on each page selection.
 */
package com.application.zomato.eduikit.viewpager

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

open class PagerCarouselData(
    val snippetDataList: List<UniversalRvData>? = null,
    val pagingFooter: UniversalRvData? = null,
    val isCircular: Boolean? = false,
    val magnifyingFactor: Float? = null,
    var currentPos: Int = 0,
    var shouldAutoScroll: Boolean = false
) : DTBaseSnippetData(), UniversalRvData
