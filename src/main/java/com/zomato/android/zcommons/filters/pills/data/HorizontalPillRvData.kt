/*
 * Holds the data for a horizontally scrolling rail of pill items, bundling its list items with
 * optional leading and trailing filter button states, display options and load-more state. It
 * implements the list, position and identity interfaces so a universal adapter and
 * HorizontalListVR can render it. Fields declared in the body hold mutable per-instance state and
 * are left out of data-class equality.
 */
package com.zomato.android.zcommons.filters.pills.data

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR

/**
 * Only constructor properties count in equals, hashCode and copy, and copy resets the body fields
 * below to their initial values.
 */
data class HorizontalPillRvData(
    override val horizontalListItems: List<UniversalRvData>,
    override val leadFilterButtonState: FilterObject.FilterButtonState?,
    override val trailFilterButtonState: FilterObject.FilterButtonState?,
    override val listType: String? = null,

    // snippet type specific
    var shouldShowGradient: Boolean? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var backgroundColor: ColorData? = null,
    var shouldCenterAlign: Boolean? = null,

    // lib data
    override var id: String? = null,
    override var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = null,
    override var loadMoreConfig: LoadMoreConfig? = null,
    val multiRailFilterData: HorizontalPillMultiRailFilterData? = null,
    val stickyRailFilterListData: List<UniversalRvData>? = null
) : PillButtonStateProvider, UniversalRvData, HorizontalListData, PositionAware, IdentifiableData {

    /**
     * Starts false for every new instance, copies included.
     */
    var isTracked = false
    /**
     * Pending smooth-scroll request for the rail, null when none is set.
     */
    var scrollToPosition: HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload? = null

    /**
     * Starts at Int.MIN_VALUE, outside any valid list index, until a position is assigned.
     */
    override var position: Int = Int.MIN_VALUE
    /**
     * Read from the size_3 dimension resource whenever an instance is created, including through
     * copy.
     */
    var addElevation: Int = getDimensionSize(R.dimen.size_3)
}
