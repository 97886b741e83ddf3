package com.application.zomato.eduikit.base.hlvh.circular

import com.application.zomato.eduikit.base.hlvh.EdHorizontalRvData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Horizontal list data whose row scrolls on its own in a loop (see CircularHlvhSnippetVR); it
 * carries the same spacing, background and identity settings as any other horizontal list.
 */
class EdCircularHorizontalRvData(
    horizontalListItems: MutableList<UniversalRvData>?,
    shouldUseStaggeredGridLayoutManager: Boolean = false,
    totalStaggeredGridLayoutManagerSpan: Int = 1,
    identificationData: IdentificationData? = null,
) : EdHorizontalRvData(
    horizontalListItems,
    shouldUseStaggeredGridLayoutManager,
    totalStaggeredGridLayoutManagerSpan,
    identificationData,
)
