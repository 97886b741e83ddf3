package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A carousel built by the curator from image text snippets: its items, whether it scrolls by
 * itself, and how many rows (sections) it lays them out in.
 */
data class ZMultiScrollViewRvData(
    val items: List<ZMultiScrollViewRvDataItem>?,
    val shouldAutoScroll: Boolean?,
    val sectionCount: Int = 1,
) : UniversalRvData, Serializable
