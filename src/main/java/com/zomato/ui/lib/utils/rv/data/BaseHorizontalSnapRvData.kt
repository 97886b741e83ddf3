package com.zomato.ui.lib.utils.rv.data

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * A horizontal rail that snaps card by card (BaseHorizontalListSnapViewHolder draws it). With a
 * magnifying factor the centre card is drawn larger by a CenterZoomLayoutManager.
 */
abstract class BaseHorizontalSnapRvData(
    horizontalListItems: MutableList<UniversalRvData>? = null,
    // Colour of the line between the rail and the text under it.
    val dividerColorData: ColorData? = null,
    pagerSnapHelper: SnapHelper? = null,
    val shouldUseSpanLayout: Boolean = false,
    val no_of_items_horizontal: Int? = null,
    id: String? = null,
    override val loadMoreConfig: LoadMoreConfig? = null,
    snippet_view_state: UniversalAdapter.LoadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED,
    // Videos in the rail start from the beginning each time they come on screen.
    val shouldPlayFromStart: Boolean = false,
    val bottomText: TextData? = null,
    val shouldMagnify: Boolean = false,
    val layoutData: LayoutData? = null,
    bgGradient: GradientColorData? = null,
    val visibleCards: Float? = null,
    val magnifier: Float? = null,
    // The first card spans two slots.
    val shouldFirstSlideDouble: Boolean = false,
) : HorizontalRvData(horizontalListItems, id = id) {

    private var position: Int = 0

    init {
        snapHelperObject = pagerSnapHelper
        lastRequestLoadMoreRequestState = snippet_view_state
        this.bgGradient = bgGradient
    }

    val magnifyingFactor: Float?
        get() = magnifier

    val shouldUseCenterZoomLayoutManager: Boolean
        get() = shouldMagnify && magnifier != null

    var shouldPivot: Boolean? = null
    var isScrollEnabled: Boolean = true

    // Index of the rail in its page's list, set by the curator.
    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPosition(): Int = position
}
