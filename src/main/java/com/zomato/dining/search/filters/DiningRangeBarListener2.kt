/*
 * Turns a step picked on the vertical range bar into a pending filter item, a header label and a
 * filter change for this bar's key.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.commons.helpers.CollectionHelper

class DiningRangeBarListener2(
    val items: List<FilterObject.FilterItem>,
    val fragment: DiningFilterFragment,
    val key: String
) : ZVerticalRangeBar.OnStepSelectedListener {

    override fun onStepSelected(selectedStep: Int) {
        // Steps count from 1, so step 3 reads items[2]. With no item, the header shows only " +"
        // and no filters change.
        val item = CollectionHelper.getSafely(selectedStep - 1, items)
        fragment.pendingFilterItem = item

        fragment.rangeBarHeaderTitle?.text = "${item?.textData?.text ?: ""} +"

        val paramKey = item?.key
        if (paramKey != null) {
            fragment.filterManager?.applyParamRemoveFiltersFromKeys(
                HashSet<String>().apply {
                    add(key)
                    add(paramKey)
                }
            )
        }
    }
}
