/*
 * Passes each header and footer state from the view model straight to the sheet's
 * updateHeaderAndFooter, with no filtering or state of its own.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.android.zcommons.v2_filters.viewmodel.UpdateHeaderAndFooterState

internal class HeaderFooterStateObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (UpdateHeaderAndFooterState) -> Unit {
    override fun invoke(state: UpdateHeaderAndFooterState) {
        fragment.updateHeaderAndFooter(state)
    }
}
