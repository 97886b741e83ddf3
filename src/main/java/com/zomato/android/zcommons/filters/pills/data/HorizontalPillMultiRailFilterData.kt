/*
 * Holds items, widths and scroll state for a primary and a secondary horizontal pill rail.
 */
package com.zomato.android.zcommons.filters.pills.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Scrolling defaults to the start at offset zero; both width lists must be given.
 */
data class HorizontalPillMultiRailFilterData(
    val primaryRailFilters: List<UniversalRvData>,
    val secondaryRailFilters: List<UniversalRvData>,
    var scrollToStart: Boolean = true,
    var scrollPositionX: Int = 0,
    var primaryRailWidth: List<Int>,
    var secondaryRailWidth: List<Int>
) : Serializable
