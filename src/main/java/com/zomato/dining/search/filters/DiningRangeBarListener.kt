/*
 * Relays range bar moves to the fragment: each start or end change stores that index in startIndex
 * or endIndex, then calls onDiscountRangeChanged with the filter items given at construction.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar

class DiningRangeBarListener(val fragment: DiningFilterFragment, val filterItems: List<FilterObject.FilterItem>) : ZVerticalRangeBar.RangeChangeListener {
    override fun onStartIndexChanged(startIndex: Int) { fragment.startIndex = startIndex; DiningFilterFragment.onDiscountRangeChanged(fragment, filterItems) }
    override fun onEndIndexChanged(endIndex: Int) { fragment.endIndex = endIndex; DiningFilterFragment.onDiscountRangeChanged(fragment, filterItems) }
}
