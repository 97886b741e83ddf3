package com.zomato.ui.lib.utils.rv.data

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * A snapping rail that stops at its ends.
 */
class HorizontalSnapRvData(
    horizontalListItems: MutableList<UniversalRvData>? = null,
    dividerColorData: ColorData? = null,
    pagerSnapHelper: SnapHelper? = null,
    shouldUseSpanLayout: Boolean = false,
    no_of_items_horizontal: Int? = null,
    id: String? = null,
    loadMoreConfig: LoadMoreConfig? = null,
    snippet_view_state: UniversalAdapter.LoadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED,
    shouldPlayFromStart: Boolean = false,
    bottomText: TextData? = null,
    shouldMagnify: Boolean = false,
    layoutData: LayoutData? = null,
    bgGradient: GradientColorData? = null,
    visibleCards: Float? = null,
    magnifier: Float? = null,
    shouldFirstSlideDouble: Boolean = false,
) : BaseHorizontalSnapRvData(
    horizontalListItems, dividerColorData, pagerSnapHelper, shouldUseSpanLayout, no_of_items_horizontal, id,
    loadMoreConfig, snippet_view_state, shouldPlayFromStart, bottomText, shouldMagnify, layoutData, bgGradient,
    visibleCards, magnifier, shouldFirstSlideDouble
)
