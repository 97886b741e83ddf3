/*
 * Holds one cyclic 3D carousel row: its child items, spacing decoration, current page and layout
 * config, plus the load-more, identification, list-type and position fields that its implemented
 * interfaces require.
 */
package com.zomato.ui.atomiclib.utils.viewpager.data

import com.zomato.ui.atomiclib.data.CarouselDataItem
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * As a data class, equals, hashCode and copy use all ten constructor properties, so rows differing
 * only in currentPagePosition compare unequal; state inherited from BaseTrackingData takes no part
 * in them.
 */
data class Cyclic3DCarouselData(
    override var horizontalListItems: List<UniversalRvData>?,
    var internalSpacingDecoration: SpacingItemDecoration? = null,
    var currentPagePosition: Int? = null,
    override var id: String? = null,
    override var loadMoreConfig: LoadMoreConfig? = null,
    override var lastRequestLoadMoreRequestState: UniversalAdapter.LoadMoreRequestState? = null,
    override var identificationData: IdentificationData? = null,
    var layoutConfigData: LayoutConfigData? = null,
    override val listType: String? = null,
    override var position: Int = 0
) : BaseTrackingData(), UniversalRvData, HorizontalListData, CarouselDataItem, IdentifiableData, PositionAware
