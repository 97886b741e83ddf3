package com.application.zomato.eduikit.viewpager.basegallery

import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21.AutoScrollConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What a gallery pager shows: its pages, whether they loop round, the pager's height
 * (Int.MIN_VALUE: wrap its content) and its auto-scroll settings. currentPos is the page last
 * selected, kept so the auto-scroll moves on from it.
 */
class BaseGalleryViewPagerData(
    val snippetDataList: List<UniversalRvData>?,
    val isCircular: Boolean = false,
    val height: Int = Int.MIN_VALUE,
    val autoScrollConfig: AutoScrollConfig? = null,
    var currentPos: Int = 0
)
