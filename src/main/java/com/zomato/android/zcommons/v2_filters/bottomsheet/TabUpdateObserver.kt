/*
 * Applies each tab child update to the sheet's adapter, but only when both the adapter and the
 * list exist and the list is not mid-layout.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider

internal class TabUpdateObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (UpdateTabItemChildDataProvider) -> Unit {
    override fun invoke(provider: UpdateTabItemChildDataProvider) {
        fragment.adapter?.let { adapter ->
            if (fragment.recyclerView?.isComputingLayout == false) {
                provider.updateAdapter(adapter)
            }
        }
    }
}
