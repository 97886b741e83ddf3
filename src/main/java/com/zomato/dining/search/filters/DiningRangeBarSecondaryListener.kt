/*
 * Relays a second range bar's moves to the fragment: each change stores that index in
 * lastRangeStart or lastRangeEnd, then calls onRatingRangeChanged with the filter items given at
 * construction.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar

class DiningRangeBarSecondaryListener(val fragment: DiningFilterFragment, val filterItems: List<FilterObject.FilterItem>) : ZVerticalRangeBar.RangeChangeListener {
    override fun onStartIndexChanged(startIndex: Int) { fragment.lastRangeStart = startIndex; DiningFilterFragment.onRatingRangeChanged(fragment, filterItems) }
    override fun onEndIndexChanged(endIndex: Int) { fragment.lastRangeEnd = endIndex; DiningFilterFragment.onRatingRangeChanged(fragment, filterItems) }
}
