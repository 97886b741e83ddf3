/*
 * Replaces the sheet's adapter contents with each emitted list, shows the list and hides the
 * shimmer. The first list also schedules SetDataAction to run after the list's next layout pass.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class FilterListObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (List<UniversalRvData>) -> Unit {
    override fun invoke(list: List<UniversalRvData>) {
        fragment.adapter?.clearItems()
        fragment.adapter?.replaceItems(list)

        fragment.setListVisible(true)
        if (!fragment.isInitialDataSet) {
            fragment.recyclerView?.let {
                ViewUtils2.dispatchAfterNextLayoutPass(it, SetDataAction(fragment))
            }
            // The flag is set even when recyclerView is null, so in that case the action is never
            // scheduled on any later list.
            fragment.isInitialDataSet = true
        }
        fragment.setShimmerVisible(false)
    }
}
